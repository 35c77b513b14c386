package com.facebook.ads;

// Stand-in for the ad service's ad; nothing is fetched.
public interface Ad {
    void loadAd();
}
