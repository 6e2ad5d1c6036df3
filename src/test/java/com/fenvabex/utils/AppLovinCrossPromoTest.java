/*
 * Robolectric tests of AppLovinCrossPromo at xhdpi, where density is 2, so each dp becomes two
 * pixels. Each test starts from a promo whose first ad is already loaded and rendered. It then
 * makes public calls and feeds load failures through failedToReceiveAd. Finally it checks the ad
 * view's layout and visibility, or counts the promo's log lines. Timed steps such as the 10 s
 * retry run only when idle advances the main looper.
 */
package com.fenvabex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinErrorCodes;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AppLovinCrossPromoTest {
  /**
   * These are the exact messages counted for a received ad and for a rendered ad; banner and
   * interstitial displays both add to DISPLAYED.
   */
  private static final String LOADED = "Cross Promo Ad Load Success.";
  private static final String DISPLAYED = "Cross Promo Ad Displayed.";

  private AppLovinCrossPromo crossPromo;
  private ViewGroup layer;
  private View adView;

  @Before
  public void setUp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    crossPromo = new AppLovinCrossPromo(activity);
    // Runs the posted adReceived, so every test starts with LOADED and DISPLAYED at 1.
    idle(Duration.ZERO);
    // Every test depends on this placement: the promo's layer is the content frame's first child,
    // and the ad view is the layer's first child.
    layer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    adView = layer.getChildAt(0);
  }

  private static void idle(Duration time) {
    // Advances the main looper's clock by time and runs tasks that fall due; ZERO runs only what
    // is already due.
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  private static long count(String message) {
    // Matches whole messages under the tag AppLovinCrossPromo, so any change of wording breaks the
    // counts.
    return ShadowLog.getLogsForTag("AppLovinCrossPromo").stream().filter(l -> l.msg.equals(message)).count();
  }

  @Test
  public void startLaysHiddenRenderedAdViewOverContent() {
    assertTrue(layer instanceof RelativeLayout);
    assertTrue(adView instanceof AppLovinAdView);
    // MREC is 300 x 250 dp, which doubles to 600 x 500 px.
    assertEquals(600, adView.getLayoutParams().width);
    assertEquals(500, adView.getLayoutParams().height);
    assertEquals(1, count(LOADED));
    assertEquals(1, count(DISPLAYED));
    // The stub's renderAd sets VISIBLE, yet the ad stays invisible until showCrossPromo is called.
    assertEquals(View.INVISIBLE, adView.getVisibility());
  }

  @Test
  public void showPlacesAdViewInWholeDp() {
    // The arguments are x, y, width and height in dp, then rotation. 10.7 gives 20 px rather than
    // round(21.4) = 21, so dp are cut to whole numbers before doubling; 150.9 gives 300.
    crossPromo.showCrossPromo(10.7f, 20f, 150.9f, 100f, 45f);
    idle(Duration.ZERO);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
    assertEquals(View.VISIBLE, adView.getVisibility());
    assertEquals(20, params.leftMargin);
    assertEquals(40, params.topMargin);
    assertEquals(300, params.width);
    assertEquals(200, params.height);
    assertEquals(45f, adView.getRotation(), 0f);
  }

  @Test
  public void hideKeepsLaterAdsHiddenWhileShowKeepsThemVisible() {
    crossPromo.showCrossPromo(0, 0, 300, 250, 0);
    idle(Duration.ZERO);
    adView.performClick();
    idle(Duration.ZERO);
    assertEquals(View.VISIBLE, adView.getVisibility());
    crossPromo.hideCrossPromo();
    idle(Duration.ZERO);
    assertEquals(View.INVISIBLE, adView.getVisibility());
    // Any other failure reloads after 10 s; that third display arrives while hidden and stays
    // invisible.
    crossPromo.failedToReceiveAd(-1);
    idle(Duration.ofSeconds(10));
    assertEquals(3, count(DISPLAYED));
    assertEquals(View.INVISIBLE, adView.getVisibility());
    // Show followed by hide before the looper runs leaves the next ad hidden, so the later call
    // wins.
    crossPromo.showCrossPromo(0, 0, 300, 250, 0);
    crossPromo.hideCrossPromo();
    adView.performClick();
    idle(Duration.ZERO);
    assertEquals(4, count(DISPLAYED));
    assertEquals(View.INVISIBLE, adView.getVisibility());
  }

  @Test
  public void interstitialShowsOnlyItsLoadedAdOnce() {
    // With no interstitial loaded nothing is shown. The stub dialog reports at once, so no idle is
    // needed before counting.
    crossPromo.showInterstitialAd();
    assertEquals(1, count(DISPLAYED));
    crossPromo.loadInterstitialAd();
    idle(Duration.ZERO);
    crossPromo.showInterstitialAd();
    // The loaded interstitial is shown only once; this second call adds no display.
    crossPromo.showInterstitialAd();
    assertEquals(2, count(DISPLAYED));
  }

  @Test
  public void failedLoadRetriesAfterTenSecondsUnlessNoFill() {
    // NO_FILL never retries, not even after 60 s.
    crossPromo.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
    idle(Duration.ofSeconds(60));
    assertEquals(1, count(LOADED));
    crossPromo.failedToReceiveAd(-1);
    // Other codes retry at exactly 10 s: nothing at 9999 ms, a second load 1 ms later.
    idle(Duration.ofMillis(9999));
    assertEquals(1, count(LOADED));
    idle(Duration.ofMillis(1));
    assertEquals(2, count(LOADED));
  }

  @Test
  public void tapLogsClickAndRendersNextAd() {
    // The tap logs a click, then loads and renders one more ad.
    adView.performClick();
    idle(Duration.ZERO);
    assertEquals(1, count("Cross Promo Ad Clicked."));
    assertEquals(2, count(LOADED));
    assertEquals(2, count(DISPLAYED));
  }
}
