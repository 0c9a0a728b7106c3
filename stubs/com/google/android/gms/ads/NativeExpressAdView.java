/*
 * Plain stand-in for the ads service's NativeExpressAdView (the ads library is not served here).
 * It is an empty view that layouts can hold; loadAd loads no ad, so the view stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
