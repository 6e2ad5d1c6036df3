// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): only what AppLovinCrossPromo uses.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
  private AppLovinAdDisplayListener displayListener;
  private AppLovinAdClickListener clickListener;
  private AppLovinAdViewEventListener eventListener;
  private AppLovinAd shownAd;

  public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
    super(context);
    // A tap on a rendered ad sends the user to the promoted app's store page.
    setOnClickListener(view -> {
      // A tap here opens nothing and only calls the click and event listeners; the SDK itself
      // opens the ad's destination.
      if (shownAd != null) {
        clickListener.adClicked(shownAd);
        eventListener.adLeftApplication(shownAd, this);
      }
    });
  }

  public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    displayListener = listener;
  }

  public void setAdClickListener(AppLovinAdClickListener listener) {
    clickListener = listener;
  }

  public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
    eventListener = listener;
  }

  public void renderAd(AppLovinAd ad) {
    shownAd = ad;
    setVisibility(VISIBLE);
    displayListener.adDisplayed(ad);
  }
}
