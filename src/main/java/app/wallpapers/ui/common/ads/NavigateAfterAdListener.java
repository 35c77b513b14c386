/*
 * Opens the given intent from the given activity only after the user closes the interstitial, so
 * navigation waits for the ad to finish.
 */
package app.wallpapers.ui.common.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class NavigateAfterAdListener implements InterstitialAdListener {
    private final Activity activity;
    private final Intent intent;

    public NavigateAfterAdListener(InterstitialAd interstitialAd, Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(intent);
    }
}
