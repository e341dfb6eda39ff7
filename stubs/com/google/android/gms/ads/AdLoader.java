// Stand-in for Google Mobile Ads' AdLoader of native ads. No ad server is here: a load delivers
// the ad that a test supplied with NativeAd.supply, and otherwise fails with "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        onNativeAdLoaded = builder.onNativeAdLoaded;
        adListener = builder.adListener;
    }

    /**
     * Callbacks run at once inside this call, while the real SDK sends them later.
     */
    public void loadAd(AdRequest request) {
        NativeAd ad = NativeAd.take();
        if (ad != null && onNativeAdLoaded != null) {
            onNativeAdLoaded.onNativeAdLoaded(ad);
        } else if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
        private AdListener adListener;

        /**
         * The context and ad unit id are dropped in this stub, while the real builder uses them to
         * request ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
