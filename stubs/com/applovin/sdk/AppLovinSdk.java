// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
  private final AppLovinAdService adService = new AppLovinAdService();

  /** Any key is taken: it is the app's configuration, not a licence. */
  public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
    // Returns a new instance on each call, where the SDK returns a shared one.
    return new AppLovinSdk();
  }

  public AppLovinAdService getAdService() {
    return adService;
  }
}
