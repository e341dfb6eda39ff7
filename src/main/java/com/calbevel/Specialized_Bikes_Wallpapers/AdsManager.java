/*
 * Puts AdMob ads on a screen: a banner view is attached to a caller-given LinearLayout and then
 * loaded, and an interstitial is loaded and shown as soon as its load succeeds. Both methods read
 * their unit ids by key through PreferenceManager, so a key that was never stored gives an empty
 * unit id. Each call works on its own and keeps no ad object between calls.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob banner and interstitial, with unit ids from the ad settings. A failed load only logs.
 */
public class AdsManager {

    public static void BannerAdManager(Activity activity, LinearLayout bannerContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        // The unit id must be set before loadAd is called; it is read fresh on each call, so a
        // changed preference applies to the next banner.
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.e("AdsImplementation", "Banner onAdFailedToLoad: " + adError.getMessage());
            }
        });
        // The view is attached before loading, so the container gains one child per call even when
        // the load later fails.
        bannerContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial and shows it as soon as it has loaded.
     */
    public static void ShowInterstitialAd(Activity activity) {
        String unitId = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Shown straight from the load callback against the activity passed in; the ad is
                // not kept, so every call loads and shows a new one.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.e("AdsImplementation", "Interstitial onAdFailedToLoad: " + adError.getMessage());
            }
        });
    }
}
