/*
 * Robolectric tests of the startup flow, in which AppManage.getAppData requests a configuration
 * from a local ConfigServer, caches it in the app's SharedPreferences and copies its values into
 * AppManage's static fields before calling back. Each test starts from Harness.reset and serves
 * either Harness.DATA or a temp-folder JSON written by serve. It then starts a request through
 * launch or launchScreen and drives the main looper until the callback counter, a dialog or a flag
 * changes. Assertions read the server's lastQuery, the preferences and AppManage's fields, and
 * tearDown stops whatever server is still held.
 */
package com.downloader.playerhd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Fresh directory per test; serve writes "<package>.json" into its root and hands that root to
     * Harness.server as the data to answer with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context app;
    /**
     * Set by a test or by serve and stopped in tearDown; a test that stops it early must also null
     * it.
     */
    private ConfigServer server;
    /**
     * The activity built by the latest launch; the need-internet test checks that this one
     * finishes.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before every test so AppManage's static state from an earlier test cannot leak into
        // this one.
        Harness.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launchFetchesCachesAndAppliesTheConfiguration() throws Exception {
        server = Harness.server(app, Harness.DATA);
        JSONObject config = Harness.config();
        Harness.Calls calls = launch();
        // The callback can fire before every post-response step has run, so idle drains the
        // remaining looper work before anything is asserted.
        Harness.idleUntil(() -> calls.count > 0);
        Harness.idle();

        // The query names this package under a fixed key, and the trailing '&' shows that further
        // parameters follow it.
        assertTrue(server.lastQuery.contains("PHSUGSG6783019KG=com.downloader.playerhd&"));
        assertEquals("13421", dayCode());
        assertEquals(config.toString(), prefs().getString("response", ""));
        assertEquals(Harness.placement(config, "Admob").getString("Banner1"), AppManage.ADMOB_B1);
        assertEquals(Harness.placement(config, "Facebookaudiencenetwork").getString("NativeBanner1"), AppManage.FACEBOOK_NB1);
        assertEquals(1, AppManage.HK_AdStatus);
        assertEquals(Harness.settings(config).getInt("app_innerClickCntSwAd"), AppManage.app_innerClickCntSwAd);
        assertEquals(Harness.settings(config).getString("app_adPlatformSequenceBanner"), prefs().getString("app_adPlatformSequenceBanner", ""));
        assertEquals(Harness.placement(config, "Admob").getString("AppOpen"), prefs().getString("AppOpenID", ""));
        // With the default configuration no splash ad has been loaded by the time of the callback.
        assertFalse(AppManage.getInstance().is_splash_ad_loaded);
        // The callback fires exactly once per request.
        assertEquals(1, calls.count);
    }

    @Test
    public void launchScreenSendsTheDayCodeOfFirstSameDayAndNewDayLaunches() throws Exception {
        server = Harness.server(app, Harness.DATA);
        launchScreen();
        assertEquals("13421", dayCode());
        launchScreen();
        assertEquals("87332", dayCode());
        // commit writes synchronously, so the next launch is certain to read the old date.
        prefs().edit().putString("date", "01-Jan-2000").commit();
        launchScreen();
        assertEquals("26894", dayCode());
    }

    @Test
    public void rejectedOrUnansweredRequestKeepsTheCachedConfiguration() throws Exception {
        JSONObject cached = Harness.config();
        Harness.placement(cached, "Admob").put("Banner1", "cached-banner");
        Harness.cache(app, cached);
        serve(new JSONObject().put("STATUS", false));
        Harness.Calls rejected = launch();
        Harness.idleUntil(() -> rejected.count > 0);
        assertEquals(cached.toString(), prefs().getString("response", ""));
        assertEquals("cached-banner", AppManage.ADMOB_B1);

        server.stop();
        // Nulled so tearDown does not stop the same server a second time.
        server = null;
        Harness.placement(cached, "Admob").put("Banner1", "cached-banner-2");
        Harness.cache(app, cached);
        Harness.Calls unanswered = launch();
        Harness.idleUntil(() -> unanswered.count > 0);
        Harness.idle();
        assertEquals(cached.toString(), prefs().getString("response", ""));
        assertEquals("cached-banner-2", AppManage.ADMOB_B1);
        assertEquals(1, rejected.count);
        assertEquals(1, unanswered.count);
    }

    @Test
    public void redirectShowsTheInstallDialogAndNeverReleasesTheCallback() throws Exception {
        JSONObject config = Harness.config();
        Harness.settings(config).put("app_redirectOtherAppStatus", 1);
        serve(config);
        Harness.Calls calls = launch();
        Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Harness.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Install Now", ((TextView) dialog.findViewById(R.id.update)).getText().toString());
        assertEquals(0, calls.count);
    }

    @Test
    public void needInternetWhileOfflineShowsAnAlertWhoseOkFinishesTheActivity() throws Exception {
        JSONObject config = Harness.config();
        Harness.settings(config).put("app_needInternet", 1);
        serve(config);
        Harness.Calls online = launch();
        Harness.idleUntil(() -> online.count > 0);

        Harness.offline(app);
        Harness.Calls offline = launch();
        Harness.idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(0, offline.count);

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpenAdIsShownBeforeTheCallback() throws Exception {
        JSONObject config = Harness.config();
        Harness.settings(config).put("app_AppOpenAdStatus", 1);
        serve(config);
        Harness.Calls calls = launch();
        // Steps one task at a time; idleUntil could run straight past the moment between the ad
        // loading and the callback.
        runTasksUntil(() -> AppManage.getInstance().is_splash_ad_loaded);
        // The ad has loaded and is being shown; the callback waits for its dismissal.
        assertEquals(0, calls.count);
        Harness.idleUntil(() -> calls.count > 0);

        // A later launch (new process) preloads the ad from the cached setting.
        Harness.reset();
        Harness.Calls relaunch = launch();
        Harness.idleUntil(() -> relaunch.count > 0);
        Harness.idle();
        assertTrue(AppManage.getInstance().is_splash_ad_loaded);
        assertEquals(1, calls.count);
        assertEquals(1, relaunch.count);
    }

    /**
     * Builds a new plain activity per call and passes a fresh Calls counter, which only moves when
     * AppManage calls back.
     */
    private Harness.Calls launch() {
        Harness.Calls calls = new Harness.Calls();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManage.getInstance().getAppData(activity, calls);
        return calls;
    }

    /**
     * Starts the real splash screen, which sends the request itself, and returns once its content
     * view has a child.
     */
    private void launchScreen() throws InterruptedException {
        ViewGroup content = Robolectric.buildActivity(Hd_Video_SplashActivity.class).setup().get().findViewById(android.R.id.content);
        Harness.idleUntil(() -> content.getChildCount() > 0);
    }

    /**
     * Publishes config as "<package>.json" under the temp root and starts a server over that root,
     * so the next request receives exactly this JSON.
     */
    private void serve(JSONObject config) throws Exception {
        File file = new File(folder.getRoot(), app.getPackageName() + ".json");
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        server = Harness.server(app, folder.getRoot());
    }

    /**
     * Keeps only the digits after the day-code key; if the key is absent, replaceAll returns the
     * whole query, so the assertion shows the query.
     */
    private String dayCode() {
        return server.lastQuery.replaceAll(".*DTNHGNH7843DFGHBSA=(\\d+).*", "$1");
    }

    /**
     * The store the code under test writes "response", "date" and the copied settings into: named
     * after the package and private.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Runs main-looper tasks one at a time until done holds, so a state between tasks can be seen. */
    private static void runTasksUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(getMainLooper());
        // A ten-second deadline, after which the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                // An idle looper may still be waiting on background work, so the loop sleeps
                // briefly rather than spinning.
                Thread.sleep(10);
            } else {
                // Exactly one task runs per pass, so done is checked between every pair of tasks.
                looper.runOneTask();
            }
        }
    }
}
