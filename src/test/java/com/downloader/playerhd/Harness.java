package com.downloader.playerhd;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/** What the tests share: a fresh AppManage, the stand-in's configuration, the main looper. */
final class Harness {
    /**
     * A relative path, so tests must run from the directory that holds stubs.
     */
    static final File DATA = new File("stubs/configserver/data");

    /** AppManage keeps its state in statics, which live on from one test to the next. */
    static void reset() throws Exception {
        // Clearing the singleton makes getInstance build a new AppManage for each test.
        Field instance = AppManage.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppManage.mysharedpreferences = null;
        // Every static the tests depend on is put back to its starting value here. A static added
        // to AppManage needs the same, or one test's counts leak into the next.
        AppManage.count_click = AppManage.count_click_for_alt = AppManage.count_banner = -1;
        AppManage.count_native = AppManage.count_nbanner = -1;
        AppManage.count_myAd = 0;
        AppManage.app_adShowStatus = 1;
        AppManage.admob_AdStatus = AppManage.facebook_AdStatus = 1;
        AppManage.HK_AdStatus = 0;
        // Failures forced by one test must not carry into the next.
        MobileAds.noFill = false;
        AudienceNetworkAds.noFill = false;
    }

    /** The configuration that the stand-in serves for this app. */
    static JSONObject config() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(DATA, "com.downloader.playerhd.json").toPath()), StandardCharsets.UTF_8));
    }

    static JSONObject settings(JSONObject config) throws Exception {
        return config.getJSONObject("APP_SETTINGS");
    }

    static JSONObject placement(JSONObject config, String platform) throws Exception {
        return config.getJSONObject("PLACEMENT").getJSONObject(platform);
    }

    /** Stores config as the last good response, as getAppData does with a STATUS true answer. */
    static void cache(Context context, JSONObject config) {
        // commit rather than apply, so the response is on disk before the test goes on.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", config.toString()).commit();
    }

    /** Starts the stand-in at the address of the app's config_server setting. */
    static ConfigServer server(Context context, File dataDir) throws Exception {
        // Only the port is taken from config_server, so the server listens where the app connects.
        return new ConfigServer(Uri.parse(context.getString(R.string.config_server)).getPort(), dataDir);
    }

    static void offline(Context context) {
        // With no active network the tests run as if offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Each pass runs the queued main-looper tasks, then sleeps 10 ms so background work such
        // as the server's reply can post more.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** A MyCallback that counts its calls. */
    static class Calls implements AppManage.MyCallback {
        int count;

        @Override
        public void callbackCall() {
            count++;
        }
    }
}
