/*
 * Drives AppManage's interstitial flow under Robolectric against the configuration from
 * Harness.config, with ad fill switched off through the SDK noFill flags. Each test resets
 * AppManage's statics, caches a configuration as the last good response and preloads the AdMob and
 * Audience Network Interstitial1 ids. It then calls show_INTERSTIAL and checks how often the
 * callback fired, which releases the screen, and the per-platform counters cnt_admob_fullad and
 * cnt_fb_fullad. The cases cover the count gate, platform order and alternation, alternate ad
 * formats, the own-app dialog, the countdown dialog, failed shows, fall-through when nothing
 * fills, and ads switched off or no network.
 */
package com.downloader.playerhd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * Platform name as it appears in the configuration's PLACEMENT keys and in the sequence
     * strings passed to show_INTERSTIAL.
     */
    private static final String FB = "Facebookaudiencenetwork";
    /**
     * Shared by every call in a test, so its count is cumulative across calls.
     */
    private final Harness.Calls calls = new Harness.Calls();
    private AppManage ads;

    @Before
    public void setUp() throws Exception {
        Harness.reset();
    }

    /** A screen on a fresh process: cached configuration, then loadintertialads with its ids. */
    private Activity preload(JSONObject config) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Harness.cache(activity, config);
        ads = AppManage.getInstance();
        ads.loadintertialads(activity, Harness.placement(config, "Admob").getString("Interstitial1"),
                Harness.placement(config, FB).getString("Interstitial1"));
        // Idling lets the preloaded ads finish loading before the test shows one.
        Harness.idle();
        return activity;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void preloadedAdmobInterstitialShowsAndItsDismissalReleasesTheScreen() throws Exception {
        Activity activity = preload(Harness.config());

        ads.show_INTERSTIAL(activity, calls);
        // The callback waits for the ad's dismissal, which runs on the looper: the count is 0
        // right after the call and 1 after idling.
        assertEquals(0, calls.count);
        Harness.idle();
        assertEquals(1, calls.count);
        assertEquals(1, ads.cnt_admob_fullad);

        // the dismissal reloaded it, so AdMob shows again instead of falling through
        ads.show_INTERSTIAL(activity, calls);
        Harness.idle();
        assertEquals(2, calls.count);
        assertEquals(2, ads.cnt_admob_fullad);
        // Audience Network never ran because AdMob had a loaded ad both times.
        assertEquals(0, ads.cnt_fb_fullad);
    }

    @Test
    public void countGatesWhichCallsShowAndFromPicksThePlatform() throws Exception {
        Activity activity = preload(Harness.config());

        StringBuilder passedAtOnce = new StringBuilder();
        // With a count of 3, the calls that release the screen at once are 2, 3, 5 and 6. Calls 1,
        // 4 and 7 show an AdMob ad, three in all, and wait for its dismissal. Each call still
        // releases the screen exactly once, for a total of 7.
        for (int call = 1; call <= 7; call++) {
            ads.show_INTERSTIAL(activity, calls, 3);
            if (calls.count == call) {
                passedAtOnce.append(call);
            }
            Harness.idle();
        }
        assertEquals("2356", passedAtOnce.toString());
        assertEquals(3, ads.cnt_admob_fullad);
        assertEquals(7, calls.count);

        // Naming FB sends the show to Audience Network whatever the configured sequence is, taking
        // calls to 8 after idling.
        ads.show_INTERSTIAL(activity, calls, FB);
        Harness.idle();
        assertEquals(1, ads.cnt_fb_fullad);

        // Both argument orders are accepted. The FB-then-count call releases the screen at once.
        // The count-then-FB call right after it shows an Audience Network ad that releases the
        // screen only after idling, which brings fb to 2.
        ads.show_INTERSTIAL(activity, calls, FB, 3);
        assertEquals(9, calls.count);
        ads.show_INTERSTIAL(activity, calls, 3, FB);
        assertEquals(9, calls.count);
        Harness.idle();
        assertEquals(10, calls.count);
        assertEquals(2, ads.cnt_fb_fullad);
        assertEquals(3, ads.cnt_admob_fullad);
    }

    @Test
    public void alternateOrderPutsTheRotatingPlatformFirst() throws Exception {
        JSONObject config = Harness.config();
        // app_howShowAdInterstitial 1 switches to taking turns between the platforms listed in
        // app_alernateAdShowInterstitial.
        Harness.settings(config).put("app_howShowAdInterstitial", 1).put("app_alernateAdShowInterstitial", FB + ",Admob");
        Activity activity = preload(config);

        StringBuilder order = new StringBuilder();
        for (int call = 0; call < 3; call++) {
            int fb = ads.cnt_fb_fullad;
            ads.show_INTERSTIAL(activity, calls);
            Harness.idle();
            // A call counts as F when cnt_fb_fullad grew. FAF means the platforms take turns,
            // starting with Audience Network, so AdMob shows only once.
            order.append(ads.cnt_fb_fullad > fb ? "F" : "A");
        }
        assertEquals("FAF", order.toString());
        assertEquals(1, ads.cnt_admob_fullad);
        assertEquals(3, calls.count);
    }

    @Test
    public void alternateFormatsSwitchToRewardedInterstitialAndFullScreenNative() throws Exception {
        JSONObject config = Harness.config();
        // With ad_fullScreen set to alternate, each platform switches format between shows. AdMob
        // alternates between interstitial and rewarded interstitial, Audience Network between
        // interstitial and a full-screen native dialog.
        Harness.placement(config, "Admob").put("ad_fullScreen", "alternate");
        Harness.placement(config, FB).put("ad_fullScreen", "alternate");
        Activity activity = preload(config);
        // used ads are not replaced, so a second AdMob show can only be the rewarded one
        MobileAds.noFill = true;

        ads.show_INTERSTIAL(activity, calls, "Admob");
        Harness.idle();
        // The second AdMob show is the rewarded one, and its callback waits for dismissal, so the
        // count stays 1 until idling.
        ads.show_INTERSTIAL(activity, calls, "Admob");
        assertEquals(1, calls.count);
        Harness.idle();
        assertEquals(2, calls.count);

        ads.show_INTERSTIAL(activity, calls, FB);
        Harness.idle();
        assertEquals(3, calls.count);
        // The first Audience Network show is an SDK interstitial, so no dialog has been opened
        // yet.
        assertNull(ShadowDialog.getLatestDialog());

        ads.show_INTERSTIAL(activity, calls, FB);
        // The second show is the full-screen native dialog, filled from the fan-native-1 ad. The
        // screen is held until its close button is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Advertiser of fan-native-1", text(dialog, R.id.native_ad_title));
        assertEquals("Ad text of fan-native-1", text(dialog, R.id.native_ad_body));
        assertEquals(3, calls.count);
        dialog.findViewById(R.id.ImgClose).performClick();
        Harness.idle();
        assertFalse(dialog.isShowing());
        assertEquals(4, calls.count);
        assertEquals(2, ads.cnt_fb_fullad);
    }

    @Test
    public void ownAppDialogShowsThePromotedAppsInTurnAndOpensThem() throws Exception {
        Activity activity = preload(Harness.config());
        // The own-app promotions in the order the dialog cycles through them, each with its title,
        // subtitle and the link it opens; one link is a market link and one a web link.
        String[][] expected = {
                {"HD Video Player Plus", "Play every video format in full HD", "market://details?id=com.downloader.playerhd.plus"},
                {"Video Cutter & Joiner", "Trim and join clips in seconds", "https://example.com/apps/video-cutter-joiner"}};

        for (String[] app : expected) {
            ads.show_INTERSTIAL(activity, calls, "HKAds");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app[0], text(dialog, R.id.native_ad_title));
            assertEquals(app[1], text(dialog, R.id.native_ad_social_context));

            // The call-to-action opens the app's link with ACTION_VIEW. The screen is released
            // only when the dialog is closed.
            dialog.findViewById(R.id.native_ad_call_to_action).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(app[2], opened.getDataString());

            int before = calls.count;
            dialog.findViewById(R.id.ImgClose).performClick();
            Harness.idle();
            assertFalse(dialog.isShowing());
            assertEquals(before + 1, calls.count);
        }
    }

    @Test
    public void countdownDialogShowsBeforeTheAd() throws Exception {
        JSONObject config = Harness.config();
        // app_dialogBeforeAdShow 1 puts a countdown dialog with a circular progress view in front
        // of the ad.
        Harness.settings(config).put("app_dialogBeforeAdShow", 1);
        Activity activity = preload(config);

        ads.show_INTERSTIAL(activity, calls);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        assertNotNull(countdown.findViewById(R.id.circular_progress));
        // Idling alone does not end the countdown. It needs three seconds of looper time, after
        // which the dialog closes and the AdMob ad runs its course.
        Harness.idle();
        assertEquals(0, calls.count);

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(countdown.isShowing());
        assertEquals(1, calls.count);
        assertEquals(1, ads.cnt_admob_fullad);
    }

    @Test
    public void admobAdsThatFailToShowReleaseTheScreen() throws Exception {
        Activity closing = preload(Harness.config());
        // Finishing the activity first makes the AdMob show fail, and that failure still releases
        // the screen once.
        closing.finish();
        ads.show_INTERSTIAL(closing, calls);
        Harness.idle();
        assertEquals(1, calls.count);

        // the failed ad was dropped, so the next screen falls through to Audience Network
        ads.show_INTERSTIAL(Robolectric.buildActivity(Activity.class).setup().get(), calls);
        Harness.idle();
        assertEquals(2, calls.count);
        // With the failed AdMob ad dropped, Audience Network shows on the new screen.
        assertEquals(1, ads.cnt_fb_fullad);

        Harness.reset();
        JSONObject config = Harness.config();
        // The same failure path, with the AdMob format set to rewarded interstitial, also releases
        // the screen.
        Harness.placement(config, "Admob").put("ad_fullScreen", "RewardedInterstitial");
        closing = preload(config);
        closing.finish();
        ads.show_INTERSTIAL(closing, calls);
        Harness.idle();
        assertEquals(3, calls.count);
    }

    @Test
    public void rewardedInterstitialShowsOverTheScreenThatAsks() throws Exception {
        JSONObject config = Harness.config();
        Harness.placement(config, "Admob").put("ad_fullScreen", "RewardedInterstitial");
        // Ads are preloaded on a screen that is then finished, and the shows go to a new screen
        // passed to show_INTERSTIAL.
        preload(config).finish();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();

        ads.show_INTERSTIAL(next, calls);
        Harness.idle();
        // Turns on the countdown dialog by writing straight into AppManage's preferences, so the
        // second show waits three seconds before the ad.
        AppManage.mysharedpreferences.edit().putInt("app_dialogBeforeAdShow", 1).commit();
        ads.show_INTERSTIAL(next, calls);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, calls.count);
        // Two onAdShowedFullScreenContent lines under the ContentValues tag show that both
        // rewarded ads were really presented.
        assertEquals(2, ShadowLog.getLogsForTag("ContentValues").stream()
                .filter(log -> log.msg.equals("onAdShowedFullScreenContent")).count());
    }

    @Test
    public void platformWithoutAnAdFallsThroughAndWhenAllFailTheScreenContinuesOnce() throws Exception {
        JSONObject config = Harness.config();
        // The sequence tries Audience Network first, then AdMob, then the own-app dialog.
        Harness.settings(config).put("app_adPlatformSequenceInterstitial", FB + ",Admob,HKAds");
        AudienceNetworkAds.noFill = true;
        Activity activity = preload(config);

        ads.show_INTERSTIAL(activity, calls);
        // With Audience Network not filling, the call has already tried it and moved on to AdMob,
        // whose ad shows. Turning AdMob fill off before idling stops a replacement from loading
        // after the dismissal.
        assertEquals(1, ads.cnt_fb_fullad);
        assertEquals(1, ads.cnt_admob_fullad);
        assertEquals(0, calls.count);
        MobileAds.noFill = true;
        Harness.idle();
        assertEquals(1, calls.count);

        ads.show_INTERSTIAL(activity, calls);
        // Neither SDK has an ad now, so the own-app dialog appears and the screen waits for it to
        // close.
        Dialog ownApp = ShadowDialog.getLatestDialog();
        assertTrue(ownApp.isShowing());
        assertEquals(1, calls.count);
        ownApp.dismiss();
        Harness.idle();
        assertEquals(2, calls.count);

        // When no platform in the given sequence has an ad, the screen is released once at once,
        // and idling adds no second callback.
        ads.show_INTERSTIAL(activity, calls, FB + ",Admob");
        assertEquals(3, calls.count);
        Harness.idle();
        assertEquals(3, calls.count);
    }

    @Test
    public void adsOffOrOfflineTheScreenContinuesOnceWithoutAnAd() throws Exception {
        JSONObject off = Harness.config();
        // app_adShowStatus 0 turns ads off: the screen is released once and no ad is shown.
        Harness.settings(off).put("app_adShowStatus", 0);
        Activity activity = preload(off);
        ads.show_INTERSTIAL(activity, calls);
        Harness.idle();
        assertEquals(1, calls.count);
        assertEquals(0, ads.cnt_admob_fullad);

        Harness.reset();
        activity = preload(Harness.config());
        // With no active network the same happens even though ads are on.
        Harness.offline(activity);
        ads.show_INTERSTIAL(activity, calls);
        Harness.idle();
        assertEquals(2, calls.count);
        assertEquals(0, ads.cnt_admob_fullad);
    }
}
