// Stand-in for Google Mobile Ads' AdListener: the callbacks of a banner or native ad load.
package com.google.android.gms.ads;

/**
 * This stub has only these two callbacks; Google's AdListener also has others such as onAdLoaded
 * and onAdClosed.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}
