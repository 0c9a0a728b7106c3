package ralridex.com.Tools.Calendar.Oromoo_Calendar.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class AdsController {

    /**
     * The layout root must contain native_ads, or findViewById gives null and loadAd throws.
     */
    public static void displayNativeAds(View root) {
        NativeExpressAdView adView = root
                .findViewById(R.id.native_ads);

        // Create an ad request.
        AdRequest request = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(request);
    }

    public static void displayNativeAdsHolidayTab(View root) {
        NativeExpressAdView adView = root
                .findViewById(R.id.holiday_tab_native_ads);

        // Create an ad request.
        AdRequest request = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(request);
    }

    /**
     * The activity's content must hold a view with id banner.
     */
    public static void displayBannerAds(Activity context) {
        // ADS
        AdView mAdView = context.findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // END ADS
    }

    public static void displayBannerAdsEventsTab(View root) {
        AdView mAdView = root.findViewById(R.id.banner_events);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
    }

    public static void displayInterstitialAds(Activity context) {
        // Built on the application context. Each call makes a new interstitial that shows itself
        // as soon as it loads, so every call can show one ad.
        final InterstitialAd interstitial = new InterstitialAd(context.getApplicationContext());
        interstitial.setAdUnitId(context.getString(R.string.interstitial_id));
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set Ad Listener to use the callbacks below
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial as soon as it has loaded
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }
}
