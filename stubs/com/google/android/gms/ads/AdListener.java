/*
 * Plain stand-in for the ads service's AdListener (the ads library is not served here). The
 * stand-in never loads an ad, so onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
