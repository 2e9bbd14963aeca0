/*
 * Runs the app's launch path under Robolectric and prints what it did. It takes the Application
 * and has Harness start a configuration server from its test data. It then builds
 * Hd_Video_SplashActivity through setup() and waits until the activity's content root has a child.
 * Finally it reports the query that reached the server, the ad settings held in AppManage's static
 * fields and shared preferences, and the launch view's tag.
 */
package com.downloader.playerhd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;

/**
 * The README's start example: starts the configuration stand-in from stubs/, launches the launch
 * screen as Android does (the Application first) and prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConfigServer server = Harness.server(app, Harness.DATA);
        try {
            System.out.println("Application " + app.getClass().getSimpleName() + " started, language "
                    + app.getResources().getConfiguration().locale.getLanguage());
            System.out.println("Launching Hd_Video_SplashActivity; configuration from " + app.getString(R.string.config_server));
            Hd_Video_SplashActivity activity = Robolectric.buildActivity(Hd_Video_SplashActivity.class).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Waits so that getChildAt(0) further down has a child to read.
            Harness.idleUntil(() -> content.getChildCount() > 0);

            // The preferences file is named after the package, and a missing interstitial order
            // prints as an empty string.
            SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
            System.out.println("Request sent: " + server.lastQuery);
            System.out.println("Configuration applied: ads shown " + AppManage.app_adShowStatus
                    + ", interstitial order " + prefs.getString("app_adPlatformSequenceInterstitial", "")
                    + ", AdMob banner " + AppManage.ADMOB_B1 + ", Audience Network banner " + AppManage.FACEBOOK_B1
                    + ", more apps " + AppManage.getInstance().getMoreApp(app).size());
            System.out.println("Launch screen shows " + content.getChildAt(0).getTag());
        } finally {
            // The stop sits in finally, so the server goes down even when the launch or the wait
            // throws.
            server.stop();
        }
    }
}
