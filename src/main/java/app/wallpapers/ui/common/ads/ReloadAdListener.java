/*
 * Each time an interstitial is dismissed, starts loading that same ad object again.
 */
package app.wallpapers.ui.common.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

public class ReloadAdListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
        ad.loadAd();
    }
}
