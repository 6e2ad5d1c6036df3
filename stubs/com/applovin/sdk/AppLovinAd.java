// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.sdk;

public interface AppLovinAd {
  String getZoneId();
}
