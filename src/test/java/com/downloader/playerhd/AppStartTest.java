/*
 * Robolectric tests of app start-up: the application picks its locale from the stored language,
 * and the launch screen waits for the ad configuration from a local ConfigServer before it
 * inflates activity_main. Before each test, Harness.reset clears AppManage's static state. When a
 * test starts the server, tearDown stops it.
 */
package com.downloader.playerhd;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        Harness.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void applicationAppliesTheStoredLanguageAndEnglishWhenNone() {
        Hd_Video_MyApplication app = (Hd_Video_MyApplication) RuntimeEnvironment.getApplication();
        // With nothing stored under language, the application has already applied English when it
        // was created.
        assertEquals("en", app.getResources().getConfiguration().locale.getLanguage());

        app.getSharedPreferences("AppLangSession", Context.MODE_PRIVATE).edit().putString("language", "ar").commit();
        // Running onCreate again makes the application reread the stored value, so the locale
        // becomes ar.
        app.onCreate();
        assertEquals("ar", app.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void launchScreenShowsTheMainLayoutOnceTheConfigurationArrives() throws Exception {
        server = Harness.server(RuntimeEnvironment.getApplication(), Harness.DATA);
        Hd_Video_SplashActivity activity = Robolectric.buildActivity(Hd_Video_SplashActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The configuration arrives asynchronously, so the looper is idled until setContentView
        // has added a child. The tag layout/activity_main_0 shows that the default layout variant
        // was inflated.
        Harness.idleUntil(() -> content.getChildCount() > 0);
        assertEquals("layout/activity_main_0", content.getChildAt(0).getTag());
    }
}
