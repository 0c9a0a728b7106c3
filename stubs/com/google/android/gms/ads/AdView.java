/*
 * Plain stand-in for the ads service's banner AdView (the ads library is not served here). It is
 * an empty view that layouts can hold; loadAd loads no ad, so the view stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
