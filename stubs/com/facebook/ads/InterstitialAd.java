/*
 * Marks an ad as loaded at once, ignoring the placement ID, and shows a plain full-screen dialog
 * that reports only its dismissal to the listener. The service's real interstitial fetches over
 * the network and reports the load through its listener.
 */
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

// Stand-in for the ad service's interstitial: a load succeeds at once, show() opens a plain
// full-screen "Ad" that the person closes; nothing is fetched.
public class InterstitialAd implements Ad {
    private final Context context;
    private boolean loaded, invalidated;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void loadAd() {
        loaded = true;
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loaded = true;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public boolean show() {
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        dialog.show();
        return true;
    }

    public void destroy() {
        invalidated = true;
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
