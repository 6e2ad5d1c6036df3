// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.adview;

/**
 * Declares no constants, unlike the SDK's enum.
 */
public enum AppLovinAdViewDisplayErrorCode {
}
