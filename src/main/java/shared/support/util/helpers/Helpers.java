/*
 * checkNotNull throws NullPointerException with the message on null; loadInterstitialAd creates an
 * interstitial for the activity with the id in R.string.slider_interstitial_ad and starts loading
 * it.
 */
package shared.support.util.helpers;

import android.app.Activity;

import com.bribezo.freeffwallpapers.wallpapershd.R;
import com.facebook.ads.InterstitialAd;

import java.util.Objects;

public class Helpers {
    public static void checkNotNull(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    public static InterstitialAd loadInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.slider_interstitial_ad));
        interstitialAd.loadAd();
        return interstitialAd;
    }
}
