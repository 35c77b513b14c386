package com.facebook.ads;

// Stand-in for the ad service's interstitial listener.
public interface InterstitialAdListener {
    void onInterstitialDismissed(Ad ad);
}
