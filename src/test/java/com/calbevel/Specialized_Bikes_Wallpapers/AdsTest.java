/*
 * Checks where MainActivity2 puts its ads under Robolectric, with the ad SDK classes replaced by
 * stubs. launch writes the two native-ad priorities and a banner unit id into the default
 * SharedPreferences and then builds the activity, so every assertion reads native_container1 or
 * banner_container of a freshly started screen. Test ads are supplied to the stubs before a
 * launch, and each supplied ad is taken by the first load that asks for it, so the order of supply
 * and launch decides which screen shows which ad. The cases cover which network wins, how missing
 * ad assets are hidden, what an empty load leaves behind, and the banner and interstitial.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * commit writes synchronously, so the values are in place before the activity reads them; for
     * example launch("1", "") turns the AdMob native ad on and Audience Network off.
     */
    private static MainActivity2 launch(String admobNativePriority, String fbNativePriority) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("admob_native_priority", admobNativePriority)
                .putString("fb_native_priority", fbNativePriority)
                .putString("admob_banner_id", "banner-unit")
                .commit();
        // setup runs create, start and resume, and the assertions that follow expect the ads to be
        // in place as soon as it returns.
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static NativeAd admobAd(String body, String callToAction, Drawable icon) {
        // A null icon leaves the ad with no image at all, not an image whose drawable is null; the
        // missing-assets test expects the icon view to be GONE in that case.
        return new NativeAd("Headline", body, callToAction, icon == null ? null : new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return icon;
            }
        });
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void admobNativeAdComesFirstAndAudienceNetworkOnlyWhenAdmobIsOff() {
        Drawable icon = new ColorDrawable(0xff3366cc);
        // Both networks get an ad before the first launch, with both priorities "1": only one
        // child appears, and it is the AdMob NativeAdView.
        NativeAd.supply(admobAd("Body", "Install", icon));
        com.facebook.ads.NativeAd.supply("Advertiser", "Ad body", "Social", "Open", "Sponsored");

        LinearLayout container = launch("1", "1").findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Headline", text(adView, R.id.primary));
        assertEquals("Body", text(adView, R.id.body));
        assertEquals("Install", text(adView, R.id.cta));
        assertEquals(View.VISIBLE, visibility(adView, R.id.body));
        assertEquals(View.VISIBLE, visibility(adView, R.id.cta));
        // assertSame requires the very Drawable that was supplied to reach the icon view.
        assertSame(icon, ((ImageView) adView.findViewById(R.id.icon)).getDrawable());

        // The Audience Network ad was not requested above, so it is still there for this screen.
        container = launch("true", "1").findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The Audience Network ad sits one level deeper, as the first child of a NativeAdLayout.
        View ad = ((NativeAdLayout) container.getChildAt(0)).getChildAt(0);
        assertEquals("Advertiser", text(ad, R.id.native_ad_title));
        assertEquals("Ad body", text(ad, R.id.native_ad_body));
        assertEquals("Social", text(ad, R.id.native_ad_social_context));
        assertEquals("Open", text(ad, R.id.native_ad_call_to_action));
        assertEquals("Sponsored", text(ad, R.id.native_ad_sponsored_label));
        assertEquals(View.VISIBLE, visibility(ad, R.id.native_ad_call_to_action));
        // Exactly one child is expected in ad_choices_container, so adding a second view there
        // would fail this check.
        assertEquals(1, ((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void missingAssetsAreHiddenAndNoFillLeavesContainerAsItWas() {
        NativeAd.supply(admobAd(null, null, null));
        View adView = ((LinearLayout) launch("1", "").findViewById(R.id.native_container1)).getChildAt(0);
        assertEquals("Headline", text(adView, R.id.primary));
        // A missing body or call to action keeps its space (INVISIBLE), while a missing icon gives
        // its space up (GONE).
        assertEquals(View.INVISIBLE, visibility(adView, R.id.body));
        assertEquals(View.INVISIBLE, visibility(adView, R.id.cta));
        assertEquals(View.GONE, visibility(adView, R.id.icon));

        // A null call to action makes the stub's hasCallToAction return false, and the screen must
        // then hide the button.
        com.facebook.ads.NativeAd.supply("Advertiser", "Ad body", "Social", null, "Sponsored");
        View ad = ((NativeAdLayout) ((LinearLayout) launch("", "1").findViewById(R.id.native_container1))
                .getChildAt(0)).getChildAt(0);
        assertEquals(View.INVISIBLE, visibility(ad, R.id.native_ad_call_to_action));

        // Nothing is supplied any more, so each network's load finds no fill; the container must
        // end up GONE and empty whichever network was asked.
        for (String[] priorities : new String[][] {{"1", ""}, {"", "1"}}) {
            LinearLayout container = launch(priorities[0], priorities[1]).findViewById(R.id.native_container1);
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void noPriorityRequestsNoNativeAd() {
        NativeAd.supply(admobAd("Body", "Install", null));
        // With both priorities empty no load is made, which the next launch proves by still
        // receiving the ad supplied here.
        LinearLayout container = launch("", "").findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        // Still unrequested, so the next screen that asks for it gets it.
        container = launch("1", "").findViewById(R.id.native_container1);
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void bannerGoesIntoItsContainerAndLoadedInterstitialIsShown() {
        InterstitialAd interstitial = new InterstitialAd();
        // The supplied interstitial is the one AdsManager's load callback receives and shows.
        InterstitialAd.supply(interstitial);
        MainActivity2 activity = launch("", "");
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        // The unit id comes from the admob_banner_id value that launch wrote.
        assertEquals("banner-unit", ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertTrue(interstitial.isShown());
    }
}
