// Stand-in for Google Mobile Ads' AdSize: a banner's size, which the stand-in banner never shows.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * This BANNER has no width or height, unlike the real one, which is 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
