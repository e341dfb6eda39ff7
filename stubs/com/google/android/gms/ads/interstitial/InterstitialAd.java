// Stand-in for Google Mobile Ads' InterstitialAd. No ad server is here: a load delivers the ad
// that a test supplied, once, and otherwise fails with "no fill". Showing it only marks it shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static InterstitialAd supplied;

    private boolean shown;

    public static void supply(InterstitialAd ad) {
        supplied = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        InterstitialAd ad = supplied;
        supplied = null;
        if (ad != null) {
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailedToLoad(LoadAdError.noFill());
        }
    }

    /**
     * Nothing appears on screen here, while the real ad opens full-screen content over the
     * activity.
     */
    public void show(Activity activity) {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
