// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
  private AppLovinAdDisplayListener displayListener;

  public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    displayListener = listener;
  }

  public void showAndRender(AppLovinAd ad) {
    // Shows no full-screen ad as the SDK does; it only calls adDisplayed.
    displayListener.adDisplayed(ad);
  }
}
