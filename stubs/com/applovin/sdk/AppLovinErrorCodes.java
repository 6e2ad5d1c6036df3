// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.sdk;

public class AppLovinErrorCodes {
  public static final int NO_FILL = 204;
}
