/*
 * Robolectric tests of how AppManage fills ad containers: banner, native, adapter-native and
 * native-banner placements take a platform from the configured sequence or alternation. They fall
 * through when a platform has no ID, fills nothing, is turned off, or, for the own-app card from
 * MORE_APP, cannot load its image. Each case edits config, calls freshProcess to reset and cache
 * it, and then calls a show_ method on a new on-screen container. shown waits for the first child,
 * and the static noFill flags on MobileAds and AudienceNetworkAds make loads on that platform
 * fail.
 */
package com.downloader.playerhd;

import static com.downloader.playerhd.AppManage.ADMOB;
import static com.downloader.playerhd.AppManage.FACEBOOK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class PlacementTest {
    /**
     * Banner views are told apart by their exact class to show which platform filled the
     * container.
     */
    private static final Class<?> ADMOB_BANNER = com.google.android.gms.ads.AdView.class;
    private static final Class<?> FB_BANNER = com.facebook.ads.AdView.class;

    private Activity activity;
    /**
     * A per-test copy of Harness.config; edits only reach AppManage through the next freshProcess.
     */
    private JSONObject config;
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        Harness.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        config = Harness.config();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Releases Glide's state, because the own-app cards load their images through it.
        Glide.tearDown();
    }

    @Test
    public void bannerShowsTheFirstPlatformOfTheSequence() throws Exception {
        freshProcess();
        assertEquals(ADMOB_BANNER, shown(banner(id(ADMOB, "Banner1"))).getClass());
    }

    @Test
    public void nativeRendersTheAdmobAdIntoItsLayout() throws Exception {
        freshProcess();
        ViewGroup container = container();
        AppManage.getInstance().show_NATIVE(activity, container, id(ADMOB, "Native1"), id(FACEBOOK, "Native1"));

        View ad = shown(container);
        assertEquals(R.id.uadview, ad.getId());
        assertEquals("AdMob ad " + id(ADMOB, "Native1"), text(ad, R.id.ad_headline));
        assertEquals("Native ad loaded for " + id(ADMOB, "Native1"), text(ad, R.id.ad_body));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        assertTrue(((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable() instanceof ColorDrawable);
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_advertiser).getVisibility());
    }

    @Test
    public void nativeBannerShowsAnAdmobBanner() throws Exception {
        freshProcess();
        assertEquals(ADMOB_BANNER, shown(nativeBanner()).getClass());
    }

    @Test
    public void bannerFallsThroughWhenAPlatformHasNoIdFailsOrIsOff() throws Exception {
        freshProcess();
        // An empty AdMob ID moves straight on to Audience Network.
        assertEquals(FB_BANNER, shown(banner("")).getClass());

        freshProcess();
        MobileAds.noFill = true;
        assertEquals(FB_BANNER, shown(banner(id(ADMOB, "Banner1"))).getClass());

        // This turns off only the AdMob placement, and it is edited before freshProcess so the
        // cached copy includes it.
        Harness.placement(config, ADMOB).put("ad_showAdStatus", 0);
        freshProcess();
        assertEquals(FB_BANNER, shown(banner(id(ADMOB, "Banner1"))).getClass());
    }

    @Test
    public void nativeFallsThroughToAudienceNetworkThenTheOwnAppCard() throws Exception {
        server = Harness.server(activity, Harness.DATA);
        freshProcess();
        MobileAds.noFill = true;
        View fb = shown(nativeAd(0));
        assertEquals(R.id.nativview, fb.getId());
        assertEquals("Advertiser of " + id(FACEBOOK, "Native2"), text(fb, R.id.native_ad_title));
        assertEquals("Ad text of " + id(FACEBOOK, "Native2"), text(fb, R.id.native_ad_body));

        AudienceNetworkAds.noFill = true;
        ViewGroup container = nativeAd(0);
        View card = shown(container);
        ImageView image = card.findViewById(R.id.media_view);
        // The card counts as rendered once its image has been decoded into a BitmapDrawable.
        Harness.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        // Still the same first child, so the card was kept once its image loaded.
        assertSame(card, container.getChildAt(0));
        assertEquals(promoted("app_name"), text(card, R.id.primary));
        assertEquals(promoted("app_shortDecription"), text(card, R.id.body));
    }

    @Test
    public void ownAppCardWhoseImageFailsIsClearedAndTheNextPlatformTried() throws Exception {
        // no stand-in running, so the card's images cannot load
        Harness.settings(config).put("app_adPlatformSequenceNative", "HKAds,Admob");
        freshProcess();
        ViewGroup container = nativeAd(0);
        assertNotNull(container.findViewById(R.id.media_view));
        Harness.idleUntil(() -> container.findViewById(R.id.uadview) != null);

        MobileAds.noFill = true;
        ViewGroup cleared = nativeAd(0);
        assertNotNull(cleared.findViewById(R.id.media_view));
        Harness.idleUntil(() -> cleared.getChildCount() == 0);
    }

    @Test
    public void nativeBannerFallsThroughToAudienceNetworkThenTheOwnAppCard() throws Exception {
        server = Harness.server(activity, Harness.DATA);
        freshProcess();
        MobileAds.noFill = true;
        View fb = shown(nativeBanner());
        assertNotNull(fb.findViewById(R.id.native_icon_view));
        assertEquals("Advertiser of " + id(FACEBOOK, "NativeBanner1"), text(fb, R.id.native_ad_title));
        assertEquals("Ad text of " + id(FACEBOOK, "NativeBanner1"), text(fb, R.id.native_ad_social_context));
        assertEquals("Install Now", text(fb, R.id.b_name));

        AudienceNetworkAds.noFill = true;
        ViewGroup container = nativeBanner();
        View card = shown(container);
        ImageView logo = card.findViewById(R.id.icon);
        // Waits for the logo to be decoded, as the native card waits for its media image.
        Harness.idleUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
        assertSame(card, container.getChildAt(0));
        assertEquals(promoted("app_name"), text(card, R.id.primary));
        assertEquals(promoted("app_shortDecription"), text(card, R.id.secondary));
    }

    @Test
    public void alternateOrderRotatesWithEachPlacementsOwnCounter() throws Exception {
        // Turns banners to alternate mode and sets the native order to Audience Network first,
        // then AdMob.
        Harness.settings(config).put("app_howShowAdBanner", 1)
                .put("app_alernateAdShowNative", FACEBOOK + "," + ADMOB);
        freshProcess();
        // The sequence below is banner AdMob, native banner AdMob, banner Audience Network. The
        // second banner moves on while the native banner between them did not disturb it, so each
        // placement keeps its own count.
        assertEquals(ADMOB_BANNER, shown(banner(id(ADMOB, "Banner1"))).getClass());
        assertEquals(ADMOB_BANNER, shown(nativeBanner()).getClass());
        assertEquals(FB_BANNER, shown(banner(id(ADMOB, "Banner1"))).getClass());

        // app_howShowAdNative is 0 (sequence); the adapter form takes the mode from cnt instead
        assertEquals(R.id.nativview, shown(nativeAd(1)).getId());
        assertEquals(R.id.uadview, shown(nativeAd(1)).getId());
        assertEquals(R.id.uadview, shown(nativeAd(0)).getId());
    }

    @Test
    public void adsOffOrOfflineLeaveTheContainerUntouched() throws Exception {
        // First ads are off in the settings; then they are on again but the device is offline, and
        // in both cases nothing may be added or removed.
        Harness.settings(config).put("app_adShowStatus", 0);
        freshProcess();
        assertAllPlacementsLeaveUntouched();

        Harness.settings(config).put("app_adShowStatus", 1);
        freshProcess();
        Harness.offline(activity);
        assertAllPlacementsLeaveUntouched();
    }

    private void assertAllPlacementsLeaveUntouched() throws Exception {
        // A pre-existing child must survive all four placement calls as the only child, proving
        // that none of them cleared or added views.
        ViewGroup container = container();
        View own = new View(activity);
        container.addView(own);
        AppManage manager = AppManage.getInstance();
        manager.show_BANNER(activity, container, id(ADMOB, "Banner1"), id(FACEBOOK, "Banner1"));
        manager.show_NATIVE(activity, container, id(ADMOB, "Native1"), id(FACEBOOK, "Native1"));
        manager.show_NATIVE_WITH_ADAPTER(activity, container, id(ADMOB, "Native1"), id(FACEBOOK, "Native1"), 0);
        manager.show_NATIVEBANNER(activity, container, id(ADMOB, "Banner1"), id(FACEBOOK, "NativeBanner1"));
        // Drains pending work so that late additions would also show up in the count.
        Harness.idle();
        assertEquals(1, container.getChildCount());
        assertSame(own, container.getChildAt(0));
    }

    /** Caches config and drops AppManage's statics, as after a process restart. */
    private void freshProcess() throws Exception {
        Harness.reset();
        // Runs after the edits to config, since the placements read only the cached copy.
        Harness.cache(activity, config);
    }

    /**
     * The AdMob ID is a parameter so that a test can pass an empty one.
     */
    private ViewGroup banner(String admobId) throws Exception {
        ViewGroup container = container();
        AppManage.getInstance().show_BANNER(activity, container, admobId, id(FACEBOOK, "Banner1"));
        return container;
    }

    /**
     * cnt goes to the adapter form. Audience Network gets the Native2 ID here, unlike
     * show_NATIVE's Native1.
     */
    private ViewGroup nativeAd(int cnt) throws Exception {
        ViewGroup container = container();
        AppManage.getInstance().show_NATIVE_WITH_ADAPTER(activity, container, id(ADMOB, "Native1"), id(FACEBOOK, "Native2"), cnt);
        return container;
    }

    private ViewGroup nativeBanner() throws Exception {
        ViewGroup container = container();
        AppManage.getInstance().show_NATIVEBANNER(activity, container, id(ADMOB, "Banner1"), id(FACEBOOK, "NativeBanner1"));
        return container;
    }

    /** A container on the screen, so that its views are laid out as in the app. */
    private ViewGroup container() {
        ViewGroup container = new FrameLayout(activity);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        activity.addContentView(container, new ViewGroup.LayoutParams(-1, -2));
        return container;
    }

    /**
     * Returns the first child as soon as one exists; later replacements need a separate wait.
     */
    private static View shown(ViewGroup container) throws InterruptedException {
        Harness.idleUntil(() -> container.getChildCount() > 0);
        return container.getChildAt(0);
    }

    private String id(String platform, String key) throws Exception {
        return Harness.placement(config, platform).getString(key);
    }

    private String promoted(String key) throws Exception {
        // The own-app cards are expected to show the first MORE_APP entry.
        return config.getJSONArray("MORE_APP").getJSONObject(0).getString(key);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
