// Stand-in for Google Mobile Ads' NativeAd: a native ad's assets. No ad server is here, so only
// a test's own call to supply gives AdLoader an ad to deliver, once.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private static NativeAd supplied;

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    /**
     * Only this stub has a public constructor; the real NativeAd is abstract and built by the SDK.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public static void supply(NativeAd ad) {
        supplied = ad;
    }

    public static NativeAd take() {
        NativeAd ad = supplied;
        supplied = null;
        return ad;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
