package com.fenvabex.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;

public class AppLovinCrossPromo implements
    AppLovinAdLoadListener, AppLovinAdDisplayListener,
    AppLovinAdClickListener, AppLovinAdViewEventListener {

  /**
   * Bound to the main looper so all view work runs on the UI thread, whatever thread calls in.
   */
  private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

  private static final String TAG = "AppLovinCrossPromo";

  // Insert your AppLovin SDK key and zone ids here.
  private static final String SDK_KEY = "YOUR_APPLOVIN_SDK_KEY";
  private static final String ZONE_ID = "YOUR_APPLOVIN_ZONE_ID";
  private static final String ZONE_ID_INTER = "YOUR_APPLOVIN_INTER_ZONE_ID";

  private final AppLovinSdk sdk;

  private AppLovinAdView adView;
  private final Activity parentActivity;
  private boolean adVisible;
  private final AppLovinInterstitialAdDialog interstitialAd;
  private AppLovinAd loadedInterAd;

  private RelativeLayout mainLayout;

  public AppLovinCrossPromo(final Activity currentActivity) {
    sdk = AppLovinSdk.getInstance(SDK_KEY, new AppLovinSdkSettings(),
        currentActivity);
    parentActivity = currentActivity;
    // The view is built later on the UI thread, so adView and mainLayout stay null until this
    // runnable runs.
    UI_HANDLER.post(new Runnable() {

      @Override
      public void run() {
        // Create AppLovinAdView with SDK object, AppLovinAdSize, and your
        // current activity.
        adView = new AppLovinAdView(sdk, AppLovinAdSize.MREC, currentActivity);

        // Set our custom ad listeners
        adView.setAdDisplayListener(AppLovinCrossPromo.this);
        adView.setAdClickListener(AppLovinCrossPromo.this);
        adView.setAdViewEventListener(AppLovinCrossPromo.this);

        adView.setBackgroundColor(Color.TRANSPARENT);

        mainLayout = new RelativeLayout(currentActivity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
             AppLovinSdkUtils.dpToPx(currentActivity, AppLovinAdSize.MREC.getWidth()),
            AppLovinSdkUtils.dpToPx(currentActivity, AppLovinAdSize.MREC.getHeight()));
        // Pinning to top-left makes the margins set in updateAdPosition act as x/y offsets.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        mainLayout.addView(adView, layoutParams);

        mainLayout.setBackgroundColor(Color.TRANSPARENT);
        // Adds a full-screen transparent layer over the activity's existing content instead of
        // replacing it.
        currentActivity.addContentView(mainLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }

    });
    loadAd();

    // Create the interstitial ad dialog
    interstitialAd = AppLovinInterstitialAd.create(sdk, currentActivity);
    // Shares the display listener with the banner, so adDisplayed also fires for interstitials.
    interstitialAd.setAdDisplayListener(this);
  }

  /**
   * This method will use the AppLovin SDK to load a cross promo.
   */
  private void loadAd() {
    // Loads the next available ad for the zone and notifies
    // AppLovinAdLoadListener with the result.
    sdk.getAdService().loadNextAdForZoneId(ZONE_ID, this);
  }

  public void showCrossPromo(final float x, final float y, final float width, final float height, final float rotation) {
    UI_HANDLER.post(new Runnable() {

      @Override
      public void run() {

        if (adView != null) {
          // Set before the view changes, so a later adDisplayed sees the requested state.
          adVisible = true;
          adView.setVisibility(View.VISIBLE);
          updateAdPosition(x, y, width, height, rotation);
        }
      }

    });

  }

  public void hideCrossPromo() {
    UI_HANDLER.post(new Runnable() {

      @Override
      public void run() {

        if (adView != null) {
          // Set on the UI thread, in the order of the calls, like showCrossPromo.
          adVisible = false;
          adView.setVisibility(View.INVISIBLE);
        }
      }

    });

  }

  /**
   * This method will use the AppLovin SDK to load an interstitial.
   */
  public void loadInterstitialAd() {
    // Loads the next available ad for the interstitial zone and notifies
    // AppLovinAdLoadListener with the result.
    sdk.getAdService().loadNextAdForZoneId(ZONE_ID_INTER, this);
  }

  /**
   * This method will show a preloaded interstitial.
   */
  public void showInterstitialAd() {

    // Here we will show an interstitial ad that we have loaded beforehand
    // (preloaded) to reduce latency.
    if (loadedInterAd != null) {
      interstitialAd.showAndRender(loadedInterAd);
      // Cleared so an ad is shown only once; call loadInterstitialAd again before the next show.
      loadedInterAd = null;
    }
  }

  /**
   * This method will be invoked by the AppLovin SDK when we have successfully
   * loaded an ad.
   */
  @Override
  public void adReceived(final AppLovinAd ad) {
    Log.d(TAG, "Cross Promo Ad Load Success.");
    // One listener serves both zones, so ads are routed by zone id; ads from other zones are
    // ignored.
    if (ZONE_ID.equalsIgnoreCase(ad.getZoneId())) {
    adView.renderAd(ad);
    } else if (ZONE_ID_INTER.equalsIgnoreCase(ad.getZoneId())) {
      loadedInterAd = ad;
    }

   }

  /**
   * This method will be invoked by the AppLovin SDK when we have failed to load
   * an ad.
   */
  @Override
  public void failedToReceiveAd(final int errorCode) {
    Log.d(TAG, "Cross Promo Ad Load Failed. Error Code : " + errorCode
        + ". Retrying in 10 seconds...");
    // No retry on NO_FILL; other errors reload the cross-promo zone after 10,000 ms, even when the
    // interstitial load failed.
    if (errorCode != AppLovinErrorCodes.NO_FILL) {
      UI_HANDLER.postDelayed(new Runnable() {
        @Override
        public void run() {
          loadAd();
        }
      }, 1000 * 10);
    }
  }

  // Cross Promo AD Callbacks

  @Override
  public void adDisplayed(final AppLovinAd ad) {
    Log.d(TAG, "Cross Promo Ad Displayed.");
    // Keeps a freshly rendered ad hidden unless showCrossPromo was called more recently than
    // hideCrossPromo.
    if (!adVisible) {
      adView.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void adHidden(final AppLovinAd ad) {
    Log.d(TAG, "Cross Promo Ad Hidden.");
  }

  @Override
  public void adClicked(final AppLovinAd ad) {
    Log.d(TAG, "Cross Promo Ad Clicked.");
  }

  // Invoked when the ad view presents a full screen view.
  @Override
  public void adOpenedFullscreen(final AppLovinAd ad, final AppLovinAdView adView) {
    Log.d(TAG, "Cross Promo Ad Did Present Full Screen.");
  }

  // Invoked when the full screen view has been closed.
  @Override
  public void adClosedFullscreen(final AppLovinAd ad, final AppLovinAdView adView) {
  }

  // Invoked when an ad has been clicked and the user will leave the
  // application.
  @Override
  public void adLeftApplication(final AppLovinAd ad, final AppLovinAdView adView) {
    Log.d(TAG, "Cross Promo Ad Clicked. Will Leave Application. Loading Next Ad.");

    // Reach out to AppLovin again for a new ad
    loadAd();
  }

  @Override
  public void adFailedToDisplay(
      final AppLovinAd ad, final AppLovinAdView adView,
      final AppLovinAdViewDisplayErrorCode errorCode) {
  }

  private void updateAdPosition(float x, float y, float width, float height, float rotation) {
    // The cast holds because adView was added to the RelativeLayout with
    // RelativeLayout.LayoutParams.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.getLayoutParams();
    // Values are truncated to whole dp before conversion, e.g. 10.7 becomes 10 dp.
    layoutParams.setMargins(AppLovinSdkUtils.dpToPx(parentActivity, (int) x), AppLovinSdkUtils.dpToPx(parentActivity, (int) y), 0, 0);
    layoutParams.width = AppLovinSdkUtils.dpToPx(parentActivity, (int) width);
    layoutParams.height = AppLovinSdkUtils.dpToPx(parentActivity, (int) height);

    // Degrees, turned around the view's pivot, which defaults to its centre.
    adView.setRotation(rotation);
    // Needed so the changed layout params take effect.
    mainLayout.requestLayout();
  }
}
