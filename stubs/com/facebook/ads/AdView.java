package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

// Stand-in for the ad service's banner: a plain bar with the word "Ad"; nothing is fetched.
public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
