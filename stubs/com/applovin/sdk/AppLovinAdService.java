// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** Answers later on the main thread, as the SDK does after its network load, with an ad of the zone. */
  public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
    // Never fails, unlike the SDK, which can call failedToReceiveAd.
    AppLovinAd ad = () -> zoneId;
    mainHandler.post(() -> listener.adReceived(ad));
  }
}
