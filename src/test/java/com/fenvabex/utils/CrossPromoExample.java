/*
 * Makes the calls a game engine would make on AppLovinCrossPromo, one after another. After each
 * call it prints the ad view's visibility, margins, size and rotation.
 */
package com.fenvabex.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start example: does the game engine's part, calling AppLovinCrossPromo, and prints each step. */
@RunWith(RobolectricTestRunner.class)
public class CrossPromoExample {
  private Activity activity;
  private AppLovinCrossPromo crossPromo;

  @Test
  public void run() {
    // Sends the promo's log lines to the console, so they appear between the printed steps.
    ShadowLog.stream = System.out;
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    step("new AppLovinCrossPromo(activity)", () -> crossPromo = new AppLovinCrossPromo(activity));
    // At the default mdpi density of 1, the test's rule of whole dp times density predicts margins
    // 20 and 40, a size of 150 x 125 and rotation 15.
    step("showCrossPromo(20, 40, 150, 125, 15)", () -> crossPromo.showCrossPromo(20, 40, 150, 125, 15));
    step("hideCrossPromo()", () -> crossPromo.hideCrossPromo());
    // The interstitial is loaded before it is shown; the test shows that a show with nothing
    // loaded displays nothing.
    step("loadInterstitialAd()", () -> crossPromo.loadInterstitialAd());
    step("showInterstitialAd()", () -> crossPromo.showInterstitialAd());
  }

  private void step(String call, Runnable engineCall) {
    System.out.println("> " + call);
    engineCall.run();
    // Runs every main-thread task that is due, so posted ad callbacks land before the state is
    // printed.
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // Uses the same path as AppLovinCrossPromoTest: the content frame's first child, then its
    // first child.
    View adView = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
    System.out.printf("  ad view %s, margins left %d top %d px, size %d x %d px, rotation %.0f%n",
        adView.getVisibility() == View.VISIBLE ? "VISIBLE" : "INVISIBLE", params.leftMargin,
        params.topMargin, params.width, params.height, adView.getRotation());
  }
}
