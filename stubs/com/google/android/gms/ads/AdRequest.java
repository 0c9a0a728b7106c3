/*
 * Plain stand-in for the ads service's AdRequest (the ads library is not served here). It carries
 * nothing: no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
