// Stand-in for Meta Audience Network's NativeAd. No ad server is here: a load delivers the texts
// that a test supplied, once, and otherwise fails with "No fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private static String[] supplied;

    private String[] texts;

    /**
     * Context and placementId are ignored; no request is ever made.
     */
    public NativeAd(Context context, String placementId) {
        texts = new String[5];
    }

    /**
     * Gives the next load an ad; a null call to action means the ad has none.
     */
    public static void supply(String advertiserName, String bodyText, String socialContext,
            String callToAction, String sponsoredTranslation) {
        supplied = new String[] {advertiserName, bodyText, socialContext, callToAction, sponsoredTranslation};
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        String[] ad = supplied;
        supplied = null;
        if (ad != null) {
            texts = ad;
            // The listener is called synchronously inside loadAd, whereas the library reports from
            // a network load later.
            config.listener.onAdLoaded(this);
        } else {
            config.listener.onError(this, new AdError("No fill"));
        }
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdBodyText() {
        return texts[1];
    }

    public String getAdSocialContext() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[3] != null;
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public String getSponsoredTranslation() {
        return texts[4];
    }

    /**
     * This stub has an empty body, while the library registers the views for clicks and
     * impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /**
     * The load's settings, built in place: only its listener.
     */
    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
