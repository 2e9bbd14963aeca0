/*
 * Sets up the app process: it initializes the Audience Network ads SDK, then applies the language
 * stored by AppLangSessionManager to the app's resources.
 */
package com.downloader.playerhd;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.downloader.playerhd.util.AppLangSessionManager;
import com.facebook.ads.AudienceNetworkAds;

import java.util.Locale;

public class Hd_Video_MyApplication extends Application {
    public static int CPOSITION=0;
    AppLangSessionManager appLangSessionManager;
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        appLangSessionManager = new AppLangSessionManager(getApplicationContext());
        setLocale(appLangSessionManager.getLanguage());
    }


    /**
     * lang must not be null because lang.equals is called on it. An empty code becomes en, and
     * updateConfiguration then applies the changed Configuration so later resource lookups use
     * that locale.
     */
    public void setLocale(String lang) {

        if (lang.equals("")) {
            lang = "en";
        }
        Log.d("Support", "" + lang);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

    }
}
