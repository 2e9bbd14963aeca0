/*
 * Loads a remote JSON configuration of app and ad settings, caches it in SharedPreferences, and
 * uses it to show full-screen, banner, native and native-banner ads from AdMob, Facebook Audience
 * Network and the app's own promotion list (HKAds). getAppData runs first on the launch activity.
 * It posts the request, and on success or failure getResponseFromPref parses the cached JSON into
 * static fields, starts the ad SDKs, and then either shows an app open ad or runs the caller's
 * callback. Later show_* calls rebuild that state through getResponseFromPref2 when the static
 * preferences are gone. Each ad kind builds an ordered list of platform names from the settings
 * and walks it, dropping the head on any failure. Counters, loaded ads and the pending callback
 * live in static fields or in the singleton, so every activity shares them.
 */
package com.downloader.playerhd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppManage {

    /**
     * Holds the last Activity passed to any entry point. getAppData, loadintertialads,
     * show_BANNER, show_NATIVE and show_NATIVEBANNER overwrite it. The banner, native and dialog
     * builders inflate views with it, so it must be set before they run.
     */
    Activity activity;
    /**
     * Created lazily by getInstance with no locking; every caller that uses getInstance shares
     * this one object and its per-instance state.
     */
    private static AppManage mInstance;
    /**
     * The preferences file is named after the package. It is set by getAppData or lazily by the ad
     * entry points, and it holds the raw "response" JSON plus flattened copies of its settings. It
     * stays static, so a null value means the process was restarted and the cache must be parsed
     * again.
     */
    public static SharedPreferences mysharedpreferences;
    /**
     * Each is refreshed from APP_SETTINGS or the HKAds placement block whenever a cached response
     * is parsed. Each stays empty until then.
     */
    public static String
            app_privacyPolicyLink = "",
            app_accountName = "",
            app_downloadApkLink="",
            app_downloadApkPackageName="",
            app_downloadWebsiteLink="";
    /**
     * An app_adShowStatus of 0 makes every ad entry point return (or release its callback) without
     * loading anything. It defaults to 1, so ads are allowed before any configuration is parsed.
     * The two click counts are parsed and stored but not read in this class.
     */
    public static int app_adShowStatus = 1, app_mainClickCntSwAd = 0, app_innerClickCntSwAd = 0;
    /**
     * Counts own-app promotions shown as an interstitial, native or native banner. getHKAd takes
     * it modulo the promotion list size to rotate through entries.
     */
    public static  int count_myAd=0;


    /**
     * Per-platform switches parsed from each placement block, where 1 enables the platform. AdMob
     * and Facebook default to on. The StartApp and AppNext values are parsed but no display path
     * here reads them.
     */
    public static int
            admob_AdStatus = 1,
            facebook_AdStatus = 1,
            startapp_AdStatus = 0,
            appnext_AdStatus = 0,HK_AdStatus=0;


    /**
     * Set when the configuration step has finished but the app open ad fetch has not. When the
     * fetch callback later sees it true, it shows the ad and releases the callback itself.
     */
    boolean on_sucess=false;

    /**
     * The counters start at -1 so the first increment gives 0. On the first call the alternate
     * list is read at index 0, and count_click % count is 0, so the first interstitial request is
     * never skipped by the frequency check.
     */
    public static int count_click = -1,
            count_click_for_alt = -1,
            count_banner = -1,
            count_native = -1,
            count_nbanner = -1;


    /**
     * Holds the platform names still to try for the current banner request. The head is the one
     * being tried, and nextBannerPlatform removes it on failure.
     */
    ArrayList<String> banner_sequence = new ArrayList<>();
    /**
     * These hold the banner placements passed to show_BANNER. facebook_n is also overwritten with
     * the cached Native1 id on every parse, and it feeds both the full-screen native ad and
     * show_NATIVE.
     */
    String admob_b, facebook_b, facebook_n = "";

    ArrayList<String> native_sequence = new ArrayList<>();
    String admob_n;

    /**
     * bytemode holds the request URL assembled in getAppData. admob_b1 and facebook_nb are the
     * native-banner placements passed to show_NATIVEBANNER.
     */
    String bytemode = "", admob_b1, facebook_nb;

    /**
     * The rewarded interstitial id is read by loadintertialads and by the reload paths after a
     * dismissal or a missed show.
     */
    public static String ADMOB_RI1="";
    /**
     * Placement ids are copied from the PLACEMENT blocks on each parse. They are public and static
     * so screens can pass them to the show_* methods.
     */
    public static String ADMOB_APPID = "", ADMOB_B1 = "", ADMOB_I1 = "", ADMOB_I2 = "", ADMOB_I3 = "", ADMOB_I4 = "", ADMOB_I5 = "", ADMOB_N1 = "", ADMOB_N2 = "", ADMOB_V1 = "";
    public static String FACEBOOK_B1 = "", FACEBOOK_I1 = "", FACEBOOK_I2 = "", FACEBOOK_I3 = "", FACEBOOK_I4 = "", FACEBOOK_I5 = "", FACEBOOK_N1 = "", FACEBOOK_N2 = "", FACEBOOK_V1 = "", FACEBOOK_NB1 = "";

    /**
     * Created by loadFacebookInterstitial and null until then. While it is null,
     * showInterstitialAd skips the Facebook interstitial branch and moves to the next platform.
     */
    private InterstitialAd fbinterstitialAd1;

    // ad platform names
    public static String STARTAPP = "StartApp", APPNEXT = "AppNext", ADMOB = "Admob", FACEBOOK = "Facebookaudiencenetwork",HKAds="HKAds";


    /**
     * Holds the platform names still to try for the current full-screen request. It is rebuilt on
     * each displayInterstitial call and consumed by nextInterstitialPlatform.
     */
    ArrayList<String> interstitial_sequence = new ArrayList<>();
    /**
     * Holds a loaded AdMob interstitial. It is set to null once the ad is shown, fails to show or
     * fails to load, so a non-null value means an unshown ad is ready.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Holds the continuation supplied by the current caller. Every release site calls it and then
     * sets it to null, so it runs at most once. A new request that arrives before release replaces
     * it.
     */
    MyCallback myCallback;
    /**
     * Remember the last interstitial placement requested, so repeated loadintertialads calls with
     * the same id do not start a second load. The AdMob reload paths also reuse google_i_pre.
     */
    String google_i_pre = "", facebook_i_pre = "";

    /**
     * Rebuilt on every showInterstitialAd call. It is shown only when app_dialogBeforeAdShow is 1
     * and an ad is ready.
     */
    private Dialog dialogBeforeAdShow;

    /**
     * Created anew by each loadAppOpenAd call. getResponseFromPref uses it only when the preload
     * path started it.
     */
    private AppOpenManager manager;

    /**
     * Holds the Facebook native ad used as a full-screen interstitial. It is replaced on each
     * load, destroyed when its dialog closes, and checked with isAdLoaded before showing.
     */
    private NativeAd nativeAd_fullscreen;
    /**
     * Accepted values are "interstitial", "alternate" and, in practice, any other string. For
     * Facebook, "native" picks the native full-screen path. For AdMob, "RewardedInterstitial"
     * picks the rewarded path. "alternate" toggles between the two using the counters below.
     */
    public String fb_fullScreen_adFormat = "interstitial", admob_fullScreen_adFormat = "interstitial";
    /**
     * These count attempts on each platform's full-screen branches. With "alternate", an even
     * count picks the interstitial and an odd count picks the other format.
     */
    int cnt_fb_fullad = 0, cnt_admob_fullad = 0;

    /**
     * Holds the platform names still to try for the current native-banner request.
     */
    ArrayList<String> nbanner_sequence = new ArrayList<>();

    /**
     * Asks ConnectivityManager for the active network. It returns false when there is none or when
     * the network is not yet connected, and it does not test whether the network can reach the
     * internet.
     */
    public boolean hasActiveInternetConnection(Activity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Holds a loaded AdMob rewarded interstitial. It is null after showing, after a failure to
     * show, and after a failed load.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static AppManage getInstance() {
        if (mInstance == null)
            mInstance = new AppManage();
        return mInstance;
    }

    /**
     * Takes the first signing certificate of the hard-coded package, hashes it with the JDK "SHA"
     * digest (SHA-1), and Base64-encodes it on one line. Each '+' becomes '*' so the value can go
     * into a query string, where a '+' would be read as a space. It returns null when the package
     * is missing, when there is no signature, or on any other exception, and the caller then
     * appends the text "null".
     */
    private String getKeyHash(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.downloader.playerhd", PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures.length > 0) {
                Signature signature = packageInfo.signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * Starts the launch sequence. It stores the callback and activity, opens the preferences, and
     * may preload an app open ad from last run's settings. It then posts the configuration
     * request, and both the success and the error listener end in getResponseFromPref. If internet
     * is required but absent, it returns early and the callback is never run; checkInternet has
     * already shown an alert whose OK button finishes the activity.
     */
    public void getAppData(final Activity activity, MyCallback myCallback) {
        this.myCallback = myCallback;
        this.activity = activity;
        mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        if (!checkInternet(activity)) {
            return;
        }
        // This local copy shadows the static field but reads the same file, so values are
        // identical.
        SharedPreferences mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean app_AppOpenAdStatus = mysharedpreferences.getBoolean("app_AppOpenAdStatus", false);
        String AppOpenID = mysharedpreferences.getString("AppOpenID", "");
        // These flags come from the previous run's cache, because the new response has not arrived
        // yet. Starting the load here lets the ad finish loading while the request is in flight.
        if (app_AppOpenAdStatus && !AppOpenID.isEmpty() && hasActiveInternetConnection(activity)) {
            loadAppOpenAd(activity,myCallback);
        }
        // The date is formatted as dd-MMM-yyyy with the default locale. Only string equality
        // against the stored "date" is used, so any change of calendar day counts as a new day.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String currentdate = df.format(c);
        String first = mysharedpreferences.getString("firsttime", "true");
        // request code: first launch, first launch of a new day, or same day
        int day = 13421;
        final SharedPreferences.Editor editor = mysharedpreferences.edit();
        // Worked cases: on the very first run "firsttime" is missing, so the code is 13421 and the
        // date is stored. A launch on a later day gives 26894 and updates the date. A second
        // launch on the same day gives 87332.
        if (first.equals("true")) {
            editor.putString("date", currentdate);
            editor.putString("firsttime", "false");
            day = 13421;
        } else if (!currentdate.equals(mysharedpreferences.getString("date", ""))) {
            editor.putString("date", currentdate);
            day = 26894;
        } else {
            day = 87332;
        }
        // commit() writes synchronously, so the new date and flag are on disk before the request
        // starts.
        editor.commit();

        try {
            // The endpoint is stored encrypted and decrypted at runtime by AESSUtils.decryptA. If
            // decryption throws, the stack trace is printed and bytemode keeps whatever value it
            // already had.
            String link = "7712E370A450338345D272D7BC538AE09BF0EBD4EB0BF25F37CDF029C0B57A8EC8C6E8309F66577D8580CBE86B9470C4BE4344E90B6199572EC57C1D12B1B26F";
            bytemode = AESSUtils.decryptA(activity, link);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The query carries the package name, the signing-key hash, the day code chosen above and
        // a fixed token, under the parameter names as written.
        bytemode = bytemode + "?PHSUGSG6783019KG=" + activity.getPackageName();
        bytemode = bytemode + "&AFHJNTGDGD563200K=" + getKeyHash(activity);
        bytemode = bytemode + "&DTNHGNH7843DFGHBSA=" + day;
        bytemode = bytemode + "&DBMNBXRY4500991G=TRSOFTAG82382I";
        // A fresh queue is made for this one request. Both listeners stop it after the single
        // reply.
        RequestQueue queue = Volley.newRequestQueue(activity);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, bytemode, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stopping the queue here ends its dispatcher threads once the only
                        // request has been answered.
                        queue.stop();
                        try {
                            // Only a reply whose STATUS is true replaces the cached "response". On
                            // false, on a missing STATUS, or on any other parse error, the
                            // previous cache stays in place and is used below.
                            boolean status = response.getBoolean("STATUS");
                            if (status) {
                                SharedPreferences.Editor editor = mysharedpreferences.edit();
                                editor.putString("response", response.toString());
                                editor.commit();
                            } else {
                                Log.e("statuss", "Pass Wrong Data");
                            }
                        } catch (Exception e) {
                            Log.e("e", e.getMessage() + "");
                        }
                        // This runs on every successful HTTP reply, so the screen always continues
                        // with the last good configuration even when this reply was rejected.
                        getResponseFromPref();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                // On network or server error, the last cached configuration is applied, so offline
                // launches still get settings from an earlier run.
                getResponseFromPref();
                Log.e("Volley Fail : ", error.getMessage() + "");
            }
        });
        queue.add(jsObjRequest);
    }

    /**
     * Applies the cached configuration and then chooses the next step. It shows the redirect
     * dialog when the server asks for it. Otherwise it starts the SDKs and either shows an app
     * open ad or releases the callback. The two app open values read here are the pre-parse ones,
     * which tells it whether getAppData already started a preload.
     */
    private void getResponseFromPref() {
        SharedPreferences mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean app_AppOpenAdStatus = mysharedpreferences.getBoolean("app_AppOpenAdStatus", false);
        String AppOpenID = mysharedpreferences.getString("AppOpenID", "");
        String response = mysharedpreferences.getString("response", "");
        final SharedPreferences.Editor editor = mysharedpreferences.edit();
        // With no cache (first launch and the request failed), parsing is skipped. The static
        // defaults stay, and the show_* methods find empty sequences and show nothing.
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString and getInt throw on any missing key. The catch then abandons the rest:
                // static fields already assigned keep their new values, but the editor is never
                // committed, so the preferences keep the previous run's flattened settings.
                JSONObject jsonObject_setting = jsonObject.getJSONObject("APP_SETTINGS");
                app_privacyPolicyLink = jsonObject_setting.getString("app_privacyPolicyLink");
                app_adShowStatus = jsonObject_setting.getInt("app_adShowStatus");
                app_mainClickCntSwAd = jsonObject_setting.getInt("app_mainClickCntSwAd");
                app_innerClickCntSwAd = jsonObject_setting.getInt("app_innerClickCntSwAd");
                // The server sends 0 or 1. It is stored as a boolean, which the next launch's
                // getAppData reads.
                boolean app_AppOpenAdStatus_b = jsonObject_setting.getInt("app_AppOpenAdStatus") == 1;
                app_accountName = jsonObject_setting.getString("app_accountName");
                editor.putString("app_accountName", jsonObject_setting.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", app_privacyPolicyLink);
                editor.putInt("app_needInternet", jsonObject_setting.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", jsonObject_setting.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", jsonObject_setting.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", jsonObject_setting.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", jsonObject_setting.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", jsonObject_setting.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", app_adShowStatus);
                editor.putInt("app_howShowAdInterstitial", jsonObject_setting.getInt("app_howShowAdInterstitial"));
                editor.putString("app_adPlatformSequenceInterstitial", jsonObject_setting.getString("app_adPlatformSequenceInterstitial"));
                editor.putString("app_alernateAdShowInterstitial", jsonObject_setting.getString("app_alernateAdShowInterstitial"));
                editor.putInt("app_howShowAdNative", jsonObject_setting.getInt("app_howShowAdNative"));
                editor.putString("app_adPlatformSequenceNative", jsonObject_setting.getString("app_adPlatformSequenceNative"));
                editor.putString("app_alernateAdShowNative", jsonObject_setting.getString("app_alernateAdShowNative"));
                editor.putInt("app_howShowAdBanner", jsonObject_setting.getInt("app_howShowAdBanner"));
                editor.putString("app_adPlatformSequenceBanner", jsonObject_setting.getString("app_adPlatformSequenceBanner"));
                editor.putString("app_alernateAdShowBanner", jsonObject_setting.getString("app_alernateAdShowBanner"));
                editor.putInt("app_mainClickCntSwAd", app_mainClickCntSwAd);
                editor.putInt("app_innerClickCntSwAd", app_innerClickCntSwAd);
                editor.putBoolean("app_AppOpenAdStatus", app_AppOpenAdStatus_b);
                editor.putString("app_gamezopId", jsonObject_setting.getString("app_gamezopId"));
                editor.putString("app_qureka", jsonObject_setting.getString("app_qureka"));

                // Each PLACEMENT sub-object is looked up by the same platform names that appear in
                // the sequence strings, except HKAds, which is looked up through its constant.
                JSONObject admob = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admob_AdStatus = admob.getInt("ad_showAdStatus");
                admob_fullScreen_adFormat = admob.getString("ad_fullScreen");
                ADMOB_APPID = admob.getString("AppID");
                ADMOB_B1 = admob.getString("Banner1");
                ADMOB_I1 = admob.getString("Interstitial1");
                ADMOB_I2 = admob.getString("Interstitial2");
                ADMOB_I3 = admob.getString("Interstitial3");
                ADMOB_I4 = admob.getString("Interstitial4");
                ADMOB_I5 = admob.getString("Interstitial5");
                ADMOB_N1 = admob.getString("Native1");
                ADMOB_N2 = admob.getString("Native2");
                ADMOB_V1 = admob.getString("RewardedVideo1");
                ADMOB_RI1 = admob.getString("RewardedInterstitial1");
                // The app open id is only stored in preferences. The next getAppData call and the
                // branch below read it back.
                editor.putString("AppOpenID", admob.getString("AppOpen"));


                JSONObject facebook = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                facebook_AdStatus = facebook.getInt("ad_showAdStatus");
                fb_fullScreen_adFormat = facebook.getString("ad_fullScreen");
                FACEBOOK_B1 = facebook.getString("Banner1");
                FACEBOOK_NB1 = facebook.getString("NativeBanner1");
                FACEBOOK_I1 = facebook.getString("Interstitial1");
                FACEBOOK_I2 = facebook.getString("Interstitial2");
                FACEBOOK_I3 = facebook.getString("Interstitial3");
                FACEBOOK_I4 = facebook.getString("Interstitial4");
                FACEBOOK_I5 = facebook.getString("Interstitial5");
                FACEBOOK_N1 = facebook.getString("Native1");
                // This feeds the Facebook full-screen native ad. show_NATIVE later overwrites it
                // with its own argument.
                facebook_n = facebook.getString("Native1");
                FACEBOOK_N2 = facebook.getString("Native2");
                FACEBOOK_V1 = facebook.getString("RewardedVideo1");


                JSONObject startapp = jsonObject.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                startapp_AdStatus = startapp.getInt("ad_showAdStatus");
                editor.putString("STARTAPP_ID", startapp.getString("AppID"));

                JSONObject appnext = jsonObject.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                appnext_AdStatus = appnext.getInt("ad_showAdStatus");
                editor.putString("APPNEXT_I1", appnext.getString("Interstitial1"));



                // The HKAds block reuses the Banner1, Interstitial1 and Native1 keys for the
                // package name, APK link and website link fields.
                JSONObject hkIms = jsonObject.getJSONObject("PLACEMENT").getJSONObject(HKAds);
                HK_AdStatus = hkIms.getInt("ad_showAdStatus");
                app_downloadApkPackageName=hkIms.getString("Banner1");
                app_downloadApkLink=hkIms.getString("Interstitial1");
                app_downloadWebsiteLink=hkIms.getString("Native1");


                // Committed only when every key above parsed, so the flattened preferences stay
                // consistent with one response.
                editor.commit();

            }catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }

        }

        // Redirect mode shows the update or install dialog and stops there. It does not start the
        // SDKs, show the app open ad, or release the callback.
        if (mysharedpreferences.getInt("app_redirectOtherAppStatus",0) == 1) {
            showUpdateDialog(mysharedpreferences.getString("app_newPackageName",""));
        } else {
            // Runs with the status flags just parsed, so a platform the server switched off is not
            // started.
            initAd();
            // app open ad
            boolean app_AppOpenAdStatus1 = mysharedpreferences.getBoolean("app_AppOpenAdStatus", false);
            String AppOpenID1 = mysharedpreferences.getString("AppOpenID", "");
            // This branch runs when getAppData already started a preload. If that load has
            // finished, successfully or not, the ad is shown now. Otherwise on_sucess tells the
            // pending fetch callback to show it when the load finishes.
            if (app_AppOpenAdStatus && !AppOpenID.isEmpty() && hasActiveInternetConnection(activity)) {
                if(is_splash_ad_loaded) {
                    // Both listener methods release the callback, so the caller continues whether
                    // the ad is shown or fails.
                    manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                        @Override
                        public void onsuccess() {
                            if (myCallback != null) {
                                myCallback.callbackCall();
                                myCallback = null;
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (myCallback != null) {
                                myCallback.callbackCall();
                                myCallback = null;
                            }
                        }
                    });
                }else{
                    // The fetch has not finished yet, so loadAppOpenAd's listener will see this
                    // flag and handle the show and the callback release.
                    on_sucess=true;
                }
            } else {
                // No preload was started from the old cache, but the new settings enable an app
                // open ad. on_sucess is set before loading so the fetch callback shows the ad as
                // soon as the load ends.
                if (app_AppOpenAdStatus1 && !AppOpenID1.isEmpty() && hasActiveInternetConnection(activity)) {
                    on_sucess=true;
                    loadAppOpenAd(activity,myCallback);
                } else {
                    // When no app open ad applies, the caller continues at once.
                    if (myCallback != null) {
                        myCallback.callbackCall();
                        myCallback = null;
                    }
                }
            }
        }
    }

    /**
     * This becomes true when the app open fetch ends, on success or on error. getResponseFromPref
     * then shows it directly instead of waiting.
     */
    boolean is_splash_ad_loaded=false;

    /**
     * Creates a new AppOpenManager and fetches an ad. When the fetch ends either way, the loaded
     * flag is set, and if configuration is already done the ad is shown through showAdIfAvailable.
     * Both outcomes release the field myCallback, not the callback parameter.
     */
    private void loadAppOpenAd(Activity activity, MyCallback callback) {
        manager=new AppOpenManager(activity);
        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onsuccess() {
                // The flag is set before the on_sucess check, so if configuration finishes later,
                // getResponseFromPref takes the show-now path instead of waiting.
                is_splash_ad_loaded=true;
                if(on_sucess) {
                    manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                        @Override
                        public void onsuccess() {
                            if (myCallback != null) {
                                myCallback.callbackCall();
                                myCallback = null;
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (myCallback != null) {
                                myCallback.callbackCall();
                                myCallback = null;
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                // A failed fetch also sets the flag. The show attempt that follows relies on
                // showAdIfAvailable reporting through one of the two listener methods, both of
                // which release the callback.
                is_splash_ad_loaded=true;
                if(on_sucess) {
                    manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                        @Override
                        public void onsuccess() {
                            if (myCallback != null) {
                                myCallback.callbackCall();
                                myCallback = null;
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (myCallback != null) {
                                myCallback.callbackCall();
                                myCallback = null;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts each SDK whose platform status is 1. The initialisation listener is empty, so loads
     * are not held back until initialisation completes.
     */
    private void initAd() {
        if (admob_AdStatus == 1) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }
        if (facebook_AdStatus == 1) {
            AudienceNetworkAds.initialize(activity);
            // The device id given here is registered with AdSettings as a test device.
            AdSettings.addTestDevice("283b8901-e9d1-4310-9d3a-403c5caa2460");
        }

    }

    /**
     * Opens the store page through the market: scheme. If no app handles it, it falls back to the
     * web store address for the same package.
     */
    public void openPlay(Activity context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    /**
     * Opens the URL in a custom tab coloured with colorPrimary and pinned to the browser package
     * named here. Any exception, including a missing browser, is swallowed, so nothing opens in
     * that case.
     */
    public void openCustomTabPage(Activity activity1, String url) {
        try {
            CustomTabsIntent.Builder toolbarColor = new CustomTabsIntent.Builder();
            toolbarColor.setToolbarColor(ContextCompat.getColor(activity1, R.color.colorPrimary));

            CustomTabsIntent customTabsIntent = toolbarColor.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(activity1, Uri.parse(url));
        } catch (Exception e) {
        }
    }

    public void openPub(Activity context) {

        // The developer page query uses the cached account name with spaces turned into '+' and
        // '&' into %26. For example, "Ab & Co" becomes "Ab+%26+Co". The static preferences must
        // already be set, or this line throws.
        String packname = "https://play.google.com/store/apps/developer?id=" + mysharedpreferences.getString("app_accountName", "").replace(" ", "+").replace("&", "%26");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(packname));
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(packname));
            context.startActivity(intent);
        }
    }

    /**
     * Shares a fixed recommendation text with the app name and store link through the system
     * chooser.
     */
    public void inviteFriends(Activity context) {
        Intent sendIntent = new Intent();
        String msg = "I am using the best of " + context.getString(R.string.app_name) + ", strongly recommend you to experience. " + "Download at: " + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(sendIntent, "Share"));
    }


    /**
     * Reads the MORE_APP array from the cached response into model objects. With no cache it
     * returns an empty list. A malformed entry stops the loop, and the entries read before it are
     * kept.
     */
    public List<Hd_Video_MoreAppModal> getMoreApp(Context context) {
        List<Hd_Video_MoreAppModal> more_app_list = new ArrayList<>();
        SharedPreferences mysharedpreferences1 = AppManage.mysharedpreferences;
        // Lazily fills the static preferences when this is called before getAppData, for example
        // from a screen opened after a process restart.
        if (mysharedpreferences1 == null) {
            mysharedpreferences1 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            this.mysharedpreferences = mysharedpreferences1;
        }
        String response = mysharedpreferences1.getString("response", "");
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("MORE_APP");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String app_name = jsonObject1.getString("app_name");
                    String app_logo = jsonObject1.getString("app_logo");
                    String app_packageName = jsonObject1.getString("app_packageName");
                    String app_banner = jsonObject1.getString("app_banner");
                    String app_shortDecription = jsonObject1.getString("app_shortDecription");
                    String app_fullDecription = jsonObject1.getString("app_fullDecription");
                    int app_adMarketing = jsonObject1.getInt("app_adMarketing");
                    Hd_Video_MoreAppModal moreAppModal = new Hd_Video_MoreAppModal();
                    moreAppModal.setApp_name(app_name);
                    moreAppModal.setApp_logo_url(app_logo);
                    moreAppModal.setApp_Package(app_packageName);
                    moreAppModal.setApp_banner_url(app_banner);
                    moreAppModal.setApp_shortDecription(app_shortDecription);
                    moreAppModal.setApp_fullDecription(app_fullDecription);
                    moreAppModal.setApp_adMarketing(app_adMarketing);
                    more_app_list.add(moreAppModal);
                }
            } catch (Exception e) {
                Log.e("moreapp", e.getMessage());
            }
        }
        return more_app_list;
    }


    /**
     * Returns true only when the update dialog is enabled and the installed versionCode appears in
     * the comma-separated app_versionCode list. For example, the list "12,13" with version 13
     * gives true. Matching is exact string equality, so " 13" with a space would not match. It
     * needs activity and the static preferences set.
     */
    public boolean checkUpdate() {
        if (mysharedpreferences.getInt("app_updateAppDialogStatus",0) == 1) {
            String[] version_code_list = mysharedpreferences.getString("app_versionCode", "").split(",");
            PackageManager manager = activity.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
                int versionCode = info.versionCode;
                if (Arrays.asList(version_code_list).contains("" + versionCode)) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Shows a non-cancelable dialog with a single button. If packag is this app's own package, the
     * wording asks for an update and the button opens the store page. Otherwise packag is treated
     * as a full URI and opened as is. The dialog has no dismiss control, so it stays until the app
     * leaves the screen.
     */
    public void showUpdateDialog(final String packag) {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        View view = activity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(view);
        TextView update = view.findViewById(R.id.update);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_decription = view.findViewById(R.id.txt_decription);

        TextView txt_title_hi = view.findViewById(R.id.txt_title_hi);
        TextView txt_decription_hi = view.findViewById(R.id.txt_decription_hi);
        // The *_hi views get fixed escaped-Unicode text in a second language alongside the English
        // text.
        if (activity.getPackageName().equals(packag)) {
            update.setText("Update Now");
            txt_title.setText("Update our new app now and enjoy");
            txt_decription.setText("");
            txt_decription.setVisibility(View.GONE);

            txt_title_hi.setText("\u0905\u092c \u0939\u092e\u093e\u0930\u0947 \u0928\u090f \u090f\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0906\u0928\u0902\u0926 \u0932\u0947\u0902");
            txt_decription_hi.setText("");
            txt_decription_hi.setVisibility(View.GONE);
        } else {
            update.setText("Install Now");
            txt_title.setText("Install our new app now and enjoy");
            txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

            txt_title_hi.setText("\u0905\u092c \u0939\u092e\u093e\u0930\u0947 \u0928\u090f \u090f\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928 \u0907\u0902\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0906\u0928\u0902\u0926 \u0932\u0947\u0902");
            txt_decription_hi.setText("\u0939\u092e\u0928\u0947 \u0939\u092e\u093e\u0930\u093e \u0938\u0930\u094d\u0935\u0947\u0930 \u091f\u094d\u0930\u093e\u0902\u0938\u092b\u0930 \u0915\u093f\u092f\u093e \u0939\u0948 \u0907\u0938\u0932\u093f\u090f \u0910\u092a \u0915\u0940 \u0928\u0908 \u0938\u0941\u0935\u093f\u0927\u093e\u0913\u0902 \u0915\u093e \u0906\u0928\u0902\u0926 \u0932\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u0940\u091a\u0947 \u0926\u093f\u090f \u0917\u090f \u092c\u091f\u0928 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0915\u0947\u0947 \u0939\u092e\u093e\u0930\u093e \u0928\u092f\u093e \u090f\u092a\u094d\u092a \u0907\u0928\u0938\u094d\u091f\u0949\u0932 \u0915\u0930\u0947");
        }
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri;
                    if (activity.getPackageName().equals(packag)) {
                        uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packag);
                    } else {
                        uri = Uri.parse(packag);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // A missing handler for the URI is ignored, and the dialog remains open.
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        // Width and background are applied after show(), once the dialog's window is in place.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Enforces connectivity only when app_needInternet is 1. On the launch path this is the
     * previous run's cached value, because the new response has not been parsed yet. When offline
     * it shows the alert and returns false.
     */
    private boolean checkInternet(Activity context) {
        if (mysharedpreferences.getInt("app_needInternet",0) == 1) {
            if (hasActiveInternetConnection(context)) {
                return true;
            } else {
                AppManage.internetAlert(context);
                return false;
            }
        }
        return true;
    }

    /**
     * The alert's OK button finishes the given activity. The dialog itself is cancelable, so
     * backing out of it leaves the activity running.
     */
    public static void internetAlert(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Internet Alert");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("You need to internet connection");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.finish();
            }
        });
        builder.show();
    }

    /**
     * Sets the length of the countdown dialog shown before a full-screen ad when
     * app_dialogBeforeAdShow is 1. The progress formula in showInterstitialAd divides by this
     * value, so it must not be 0.
     */
    public int ad_dialog_time_in_second = 2;


    /**
     * Preloads full-screen ads for the given placements. It restores configuration after a process
     * restart, returns when offline or when ads are off, and starts each platform's loads only
     * when that platform is enabled. It does not show anything itself.
     */
    public void loadintertialads(Activity context, String google_i_pre, String facebook_i_pre) {
        activity = context;
        SharedPreferences mysharedpreferences = null;
        if (this.mysharedpreferences == null) {
            mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            this.mysharedpreferences = mysharedpreferences;
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }
        if (!hasActiveInternetConnection(context)) {
            return;
        }
        if (app_adShowStatus == 0) {
            return;
        }

        if (admob_AdStatus == 1) {

            // An empty id skips the load. The same id as last time also skips it, because
            // loadAdmobInterstitial records the id and its own dismissal handler reloads.
            if (!google_i_pre.isEmpty() && !this.google_i_pre.equals(google_i_pre)) {
                loadAdmobInterstitial(context, google_i_pre);
            }
            // The rewarded interstitial is preloaded here only before any AdMob full-screen
            // attempt has been counted. After that, the show path and the dismissal handler load
            // it.
            if (!ADMOB_RI1.isEmpty() && !admob_fullScreen_adFormat.equals("interstitial") && cnt_admob_fullad == 0) {
                loadAdmobRewardedInterstitial(context, ADMOB_RI1);
            }
        }
        if (facebook_AdStatus == 1) {
            if (!facebook_i_pre.isEmpty() && !this.facebook_i_pre.equals(facebook_i_pre)) {
                // The id is recorded before the load, so a repeated call with the same id does not
                // create a second InterstitialAd.
                this.facebook_i_pre = facebook_i_pre;
                loadFacebookInterstitial(context, facebook_i_pre);
            }
            // The native full-screen ad loads whenever the Facebook format is not plain
            // "interstitial", so it is ready for the "native" and "alternate" modes.
            if (!facebook_n.isEmpty() && !fb_fullScreen_adFormat.equals("interstitial")) {
                loadFacebookNativeInterstitial(context, facebook_n);
            }
        }
    }


    // picks the own-app promotion in turn, based on how many have been shown
    private Hd_Video_MoreAppModal getHKAd(Context context) {
        // The promotion list is built once per instance from MORE_APP entries whose
        // app_adMarketing is 1. A configuration refreshed later in the same process is not
        // reflected.
        if (myAppMarketingList.size() == 0) {
            List<Hd_Video_MoreAppModal> moreapp = getMoreApp(context);
            for (int i = 0; i < moreapp.size(); i++) {
                if (moreapp.get(i).getApp_adMarketing() == 1) {
                    myAppMarketingList.add(moreapp.get(i));
                }
            }
        }
        Hd_Video_MoreAppModal moreAppModal = null;
        if (myAppMarketingList.size() != 0) {
            // The remainder count_myAd % size is always below size, so exactly one j matches. For
            // example, with three promotions and count_myAd = 4, entry 1 is returned. With no
            // promotions the method returns null, and callers move to the next platform.
            for (int j = 0; j <= myAppMarketingList.size(); j++) {
                if (count_myAd % myAppMarketingList.size() == j) {
                    moreAppModal = myAppMarketingList.get(j);
                }
            }
        }
        return moreAppModal;
    }

    /**
     * Each call replaces fbinterstitialAd1 with a new ad for the placement. Load errors are
     * ignored; the show path finds isAdLoaded false and moves on.
     */
    private void loadFacebookInterstitial(Activity context, String placementID) {
        fbinterstitialAd1 = new InterstitialAd(context, placementID);
        InterstitialAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // The reload starts before the callback is released, so the same object is
                // preparing its next ad when the caller continues.
                fbinterstitialAd1.loadAd();
                interstitialCallBack();
            }

        };
        InterstitialAd.InterstitialLoadAdConfig config = fbinterstitialAd1.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        fbinterstitialAd1.loadAd(config);
    }

    /**
     * Replaces nativeAd_fullscreen with a new ad and starts loading it. The listener does no work.
     * Readiness is checked later with isAdLoaded in showInterstitialAd.
     */
    private void loadFacebookNativeInterstitial(Activity context, String placementId) {
        try {
            if (!placementId.isEmpty()) {
                nativeAd_fullscreen = new NativeAd(context, placementId);
                nativeAd_fullscreen.loadAd(nativeAd_fullscreen.buildLoadAdConfig().withAdListener(new NativeAdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("eooeoeo",""+adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // A callback from an ad that has since been replaced by a newer load is
                        // ignored.
                        if (nativeAd_fullscreen == null || nativeAd_fullscreen != ad) {
                            return;
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }
                }).build());
            }
        } catch (Exception ignored) {

        }
    }




    /**
     * Renders nativeAd_fullscreen into the given layout. Any exception, such as no native ad being
     * set, is only printed, leaving the layout partly filled, and it does not reach the caller's
     * own catch.
     */
    public void Show_Native_Ads_Dialog(final Activity context, NativeAdLayout nativeAdLayout) {
        try {
            nativeAdLayout.setVisibility(View.VISIBLE);
            if (nativeAd_fullscreen != null) {
                // Detaches the ad from views it was registered with earlier, so it can be
                // registered with the new views below.
                nativeAd_fullscreen.unregisterView();
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.in_fb_netive_add_cusom, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The AdChoices view is added at index 0 after clearing the container, so repeated
            // renders do not stack icons.
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd_fullscreen, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            nativeAdTitle.setText(nativeAd_fullscreen.getAdvertiserName());
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(nativeAd_fullscreen.getAdBodyText());
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContext.setText(nativeAd_fullscreen.getAdSocialContext());
            nativeAdCallToAction.setVisibility(nativeAd_fullscreen.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd_fullscreen.getAdCallToAction());
            nativeAdSponsoredLabel.setText(nativeAd_fullscreen.getSponsoredTranslation());
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and the call-to-action button are registered as clickable, together
            // with the media and icon views.
            nativeAd_fullscreen.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Records the placement for later reloads and loads an interstitial. When the ad is dismissed,
     * a new one is loaded and the callback is released. A failure to show clears the ad and
     * releases the callback. A load failure only clears the ad, and the next show attempt, seeing
     * null, moves to the next platform.
     */
    private void loadAdmobInterstitial(Activity context, String placementId) {
        google_i_pre = placementId;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, placementId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        loadAdmobInterstitial(context, google_i_pre);
                        interstitialCallBack();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        mInterstitialAd = null;
                        interstitialCallBack();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the reference as soon as the ad shows stops the same ad from
                        // being shown a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }


    /**
     * Loads a rewarded interstitial with the same show and dismiss handling as
     * loadAdmobInterstitial. After a dismissal it reloads with ADMOB_RI1, not with the Placment
     * argument.
     */
    private void loadAdmobRewardedInterstitial(Activity context, String Placment) {

        RewardedInterstitialAd.load(context, Placment, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd Interstitialad) {
                rewardedInterstitialAd = Interstitialad;
                Log.e("ContentValues", "onAdLoaded");

                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.i("ContentValues", "onAdFailedToShowFullScreenContent");
                        rewardedInterstitialAd = null;
                        interstitialCallBack();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.i("ContentValues", "onAdShowedFullScreenContent");
                        rewardedInterstitialAd = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.i("ContentValues", "onAdDismissedFullScreenContent");
                        loadAdmobRewardedInterstitial(context, ADMOB_RI1);
                        interstitialCallBack();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {

                Log.e("ContentValues", "onAdFailedToLoad");
                rewardedInterstitialAd = null;
            }
        });
    }

    /**
     * This overload asks for a full-screen ad with no frequency limit and the configured platform
     * order.
     */
    public void show_INTERSTIAL(Activity context, MyCallback myCallback) {
        displayInterstitial(context, myCallback, 0, "");
    }

    /**
     * The from value overrides the configured order with a comma-separated list of platform names.
     */
    public void show_INTERSTIAL(Activity context, MyCallback myCallback, String from) {
        displayInterstitial(context, myCallback, 0, from);
    }


    /**
     * count means at most one ad every count requests. See the check in displayInterstitial.
     */
    public void show_INTERSTIAL(Activity context, MyCallback myCallback, int count) {
        displayInterstitial(context, myCallback, count, "");
    }

    public void show_INTERSTIAL(Activity context, MyCallback myCallback, String from, int count) {
        displayInterstitial(context, myCallback, count, from);
    }

    public void show_INTERSTIAL(Activity context, MyCallback myCallback, int count, String from) {
        displayInterstitial(context, myCallback, count, from);
    }


    /**
     * Shows at most one full-screen ad and guarantees that myCallback runs once: at once when
     * skipped, after dismissal or a failure to show, or after every platform has failed.
     */
    public void displayInterstitial(Activity activity, MyCallback myCallback, int count, String from) {
        this.myCallback = myCallback;
        getInstance();
        // A null static value means the process was restarted after launch, so the cached response
        // is parsed again to restore the static settings.
        if (AppManage.mysharedpreferences == null) {
            mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }
        // The counter advances before the connectivity and status checks, so skipped requests
        // still count. With count = 3, count_click runs 0, 1, 2, 3, ...; requests at 0 and 3 go on
        // to show an ad, while 1 and 2 release the callback at once.
        count_click++;

        if (!hasActiveInternetConnection(activity)) {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
            return;
        }
        if (app_adShowStatus == 0) {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
            return;
        }

        // A count of 0 turns off the frequency check, so every request is attempted.
        if (count != 0 && count_click % count != 0) {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
            return;
        }


        // This counter only advances for requests that reach platform selection. It rotates the
        // alternate list independently of count_click.
        count_click_for_alt++;
        int app_howShowAdInterstitial = mysharedpreferences.getInt("app_howShowAdInterstitial",0);
        String app_adPlatformSequenceInterstitial = mysharedpreferences.getString("app_adPlatformSequenceInterstitial", "");
        String app_alernateAdShowInterstitial = mysharedpreferences.getString("app_alernateAdShowInterstitial", "");

        // A non-empty from forces fixed-order mode with the caller's list, ignoring the configured
        // mode and sequence.
        if (!from.isEmpty()) {
            app_howShowAdInterstitial = 0;
            app_adPlatformSequenceInterstitial = from;
        }


        interstitial_sequence = new ArrayList<>();
        // Mode 0 tries the configured platforms in the listed order.
        if (app_howShowAdInterstitial == 0 && !app_adPlatformSequenceInterstitial.isEmpty()) {
            String[] split = app_adPlatformSequenceInterstitial.split(",");
            for (int i = 0; i < split.length; i++) {
                interstitial_sequence.add(split[i]);
            }
        } else if (app_howShowAdInterstitial == 1 && !app_alernateAdShowInterstitial.isEmpty()) {
            String[] split = app_alernateAdShowInterstitial.split(",");
            for (int j = 0; j <= 10; j++) {
                if (count_click_for_alt % split.length == j) {
                    interstitial_sequence.add(split[j]);
                }
            }
            String[] split1 = app_adPlatformSequenceInterstitial.split(",");
            for (int i = 0; i < split1.length; i++) {
                if (interstitial_sequence.size() != 0) {
                    if (!interstitial_sequence.get(0).equals(split1[i])) {
                        interstitial_sequence.add(split1[i]);
                    }
                }
            }
        } else {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
        }


        // Starts the chain at the head. From here the callback is released by an ad's dismissal, a
        // failure to show, or the end of the list.
        if (interstitial_sequence.size() != 0) {
            showInterstitialAd(interstitial_sequence.get(0), activity);
        }
    }


    /**
     * Tries one platform from the head of interstitial_sequence. Every branch either shows an ad,
     * whose dismissal or failure to show releases the callback, or calls nextInterstitialPlatform.
     */
    private void showInterstitialAd(String platform, Activity context) {
        // Restores configuration after a process restart, for when this runs through
        // nextInterstitialPlatform on a fresh instance.
        if (mysharedpreferences == null) {
            AppManage.mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }

        // The countdown dialog is built here even when it will not be shown. It cannot be
        // cancelled, so it stays until its timer dismisses it.
        int app_dialogBeforeAdShow = mysharedpreferences.getInt("app_dialogBeforeAdShow",0);
        dialogBeforeAdShow = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.ad_progress_dialog, null);
        dialogBeforeAdShow.setContentView(dialogView);
        dialogBeforeAdShow.setCancelable(false);
        dialogBeforeAdShow.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // In "alternate" mode, cnt_fb_fullad 0, 2, 4 pick the interstitial and 1, 3, 5 pick the
        // native full-screen ad. Only the Facebook branches below advance that counter.
        String fb_ad_format = fb_fullScreen_adFormat;
        if (fb_fullScreen_adFormat.equals("alternate")) {
            if (cnt_fb_fullad % 2 == 0) {
                fb_ad_format = "interstitial";
            } else {
                fb_ad_format = "native";
            }
        }
        // AdMob alternates the same way on cnt_admob_fullad, between the interstitial and the
        // rewarded interstitial.
        String admob_ad_format = admob_fullScreen_adFormat;
        if (admob_fullScreen_adFormat.equals("alternate")) {
            if (cnt_admob_fullad % 2 == 0) {
                admob_ad_format = "interstitial";
            } else {
                admob_ad_format = "RewardedInterstitial";
            }
        }

        // The reward is not used, so the rewarded interstitial behaves like an ordinary
        // full-screen ad.
        OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

            }
        };
        if (platform.equals(ADMOB) && admob_AdStatus == 1 && admob_ad_format.equals("interstitial")) {
            // The counter advances before the readiness check, so in "alternate" mode a miss still
            // switches the format for the next request.
            cnt_admob_fullad++;
            if (mInterstitialAd != null) {
                // The countdown is skipped when the activity is finishing, so no dialog is
                // attached to a closing window. The ad is then shown directly.
                if (app_dialogBeforeAdShow == 1 && !context.isFinishing()) {
                    dialogBeforeAdShow.show();
                    CircularProgressIndicator circular_progress = dialogView.findViewById(R.id.circular_progress);
                    circular_progress.setProgress(0, 100);
                    // The timer runs for ad_dialog_time_in_second × 1000 ms with 10 ms ticks. With
                    // 2 seconds and 1500 ms left, progress is (1500 / 10) / 2 = 75, so the ring
                    // falls from 100 to 0 as the ad nears. The division is done in long arithmetic
                    // before widening to double.
                    new CountDownTimer(ad_dialog_time_in_second * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            double progress = (millisUntilFinished / 10) / ad_dialog_time_in_second;
                            circular_progress.setProgress(progress, 100);
                        }

                        @Override
                        public void onFinish() {
                            dialogBeforeAdShow.dismiss();
                            // The field is read when the timer ends. The ad's own content callback
                            // then releases the caller.
                            mInterstitialAd.show(context);
                        }
                    }.start();
                } else {
                    mInterstitialAd.show(context);
                }
            } else {
                // Nothing was ready. A reload starts for the next request, and this one moves to
                // the next platform.
                if (!google_i_pre.isEmpty()) {
                    loadAdmobInterstitial(context, google_i_pre);
                }
                nextInterstitialPlatform(context);
            }
        } else if (platform.equals(ADMOB) && admob_AdStatus == 1 && admob_ad_format.equals("RewardedInterstitial")) {
            // Handles the rewarded interstitial format with the same countdown and release rules
            // as the plain interstitial branch.
            cnt_admob_fullad++;
            if (rewardedInterstitialAd != null) {
                if (app_dialogBeforeAdShow == 1 && !context.isFinishing()) {
                    dialogBeforeAdShow.show();
                    CircularProgressIndicator circular_progress = dialogView.findViewById(R.id.circular_progress);
                    circular_progress.setProgress(0, 100);
                    new CountDownTimer(ad_dialog_time_in_second * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Uses the same progress formula as the interstitial countdown.
                            double progress = (millisUntilFinished / 10) / ad_dialog_time_in_second;
                            circular_progress.setProgress(progress, 100);
                        }

                        @Override
                        public void onFinish() {
                            dialogBeforeAdShow.dismiss();
                            rewardedInterstitialAd.show(context, onUserEarnedRewardListener);
                        }
                    }.start();
                } else {
                    rewardedInterstitialAd.show(context, onUserEarnedRewardListener);
                }
            } else {
                // When no rewarded ad is ready, a loaded plain interstitial is shown in its place.
                if(mInterstitialAd!=null){
                    mInterstitialAd.show(context);
                }else {
                    // Only missing ads are reloaded. The request then falls through to the next
                    // platform.
                    if (!ADMOB_RI1.isEmpty() && rewardedInterstitialAd == null) {
                        loadAdmobRewardedInterstitial(context, ADMOB_RI1);
                    }
                    if (!google_i_pre.isEmpty() && mInterstitialAd == null) {
                        loadAdmobInterstitial(context, google_i_pre);
                    }
                    nextInterstitialPlatform(context);
                }
            }

        } else if (platform.equals(FACEBOOK) && facebook_AdStatus == 1 && fbinterstitialAd1 != null && fb_ad_format.equals("interstitial")) {
            cnt_fb_fullad++;
            if (fbinterstitialAd1.isAdLoaded()) {
                if (app_dialogBeforeAdShow == 1 && !context.isFinishing()) {
                    dialogBeforeAdShow.show();
                    CircularProgressIndicator circular_progress = dialogView.findViewById(R.id.circular_progress);
                    circular_progress.setProgress(0, 100);
                    new CountDownTimer(ad_dialog_time_in_second * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Uses the same progress formula as the AdMob countdown.
                            double progress = (millisUntilFinished / 10) / ad_dialog_time_in_second;
                            circular_progress.setProgress(progress, 100);
                        }

                        @Override
                        public void onFinish() {
                            dialogBeforeAdShow.dismiss();
                            fbinterstitialAd1.show();
                        }
                    }.start();
                } else {
                    fbinterstitialAd1.show();
                }
            } else {
                // Restarts loading on the existing object for a later request, then moves on.
                fbinterstitialAd1.loadAd();
                nextInterstitialPlatform(context);
            }
        } else if (platform.equals(FACEBOOK) && facebook_AdStatus == 1 && nativeAd_fullscreen != null && fb_ad_format.equals("native")) {
            cnt_fb_fullad++;
            if (nativeAd_fullscreen.isAdLoaded() && !context.isFinishing()) {
                showFBFullNative(context);
            } else if (fbinterstitialAd1 != null && fbinterstitialAd1.isAdLoaded()) {
                fbinterstitialAd1.show();
            } else {
                if (fbinterstitialAd1 != null && !fbinterstitialAd1.isAdLoaded()) {
                    fbinterstitialAd1.loadAd();
                }
                if (!nativeAd_fullscreen.isAdLoaded()) {
                    loadFacebookNativeInterstitial(context, facebook_n);
                }
                nextInterstitialPlatform(context);
            }
        } else if (platform.equals(HKAds) && HK_AdStatus == 1) {
            if (!context.isFinishing()) {
                showHKInterstitial(context);
            } else {
                nextInterstitialPlatform(context);
            }
        } else {
            // Unknown names, disabled platforms and a format whose ad object is null all end here.
            nextInterstitialPlatform(context);
        }
    }


    /**
     * Drops the failed head and tries the next name. When the list runs out, the caller's callback
     * is released, so a request never ends without its callback unless a shown ad never reports
     * back.
     */
    private void nextInterstitialPlatform(Activity context) {
        if (interstitial_sequence.size() != 0) {
            interstitial_sequence.remove(0);
            if (interstitial_sequence.size() != 0) {
                showInterstitialAd(interstitial_sequence.get(0), context);
            } else {
                interstitialCallBack();
            }
        } else {
            interstitialCallBack();
        }
    }

    /**
     * Public so code outside this class can release a pending callback. It runs the callback at
     * most once and then clears it.
     */
    public void interstitialCallBack() {
        if (myCallback != null) {
            myCallback.callbackCall();
            myCallback = null;
        }
    }

    /**
     * Shows the native ad in a full-screen dialog whose close icon dismisses it. Dismissal
     * destroys the ad, starts loading the next one and releases the callback. An exception before
     * the dialog is shown moves to the next platform.
     */
    private void showFBFullNative(Activity context) {
        try {
            Dialog interstitial_native_dialog = new Dialog(context, R.style.interstitial_full_screen_theme);
            interstitial_native_dialog.setContentView(R.layout.interstitial_dialog);
            ImageView ImgClose = interstitial_native_dialog.findViewById(R.id.ImgClose);
            FrameLayout ad = interstitial_native_dialog.findViewById(R.id.native_ad_container);
            // The container found as native_ad_container must be a NativeAdLayout in the layout
            // file; otherwise the cast throws and the catch moves to the next platform.
            Show_Native_Ads_Dialog(context, (NativeAdLayout) ad);
            ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    interstitial_native_dialog.dismiss();
                }
            });
            interstitial_native_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    nativeAd_fullscreen.destroy();
                    loadFacebookNativeInterstitial(context, facebook_n);
                    interstitialCallBack();
                }
            });
            interstitial_native_dialog.show();
        } catch (Exception e) {
            nextInterstitialPlatform(context);
        }
    }

    /**
     * Caches the MORE_APP entries marked for promotion. It is filled on the first getHKAd call.
     */
    List<Hd_Video_MoreAppModal> myAppMarketingList = new ArrayList<>();

    /**
     * Shows the current promotion in a dialog. Its dismissal, whether from the close icon or back,
     * releases the callback. The call-to-action opens the package string as a URL when it contains
     * "http", otherwise as a market: link, and leaves the dialog open.
     */
    private void showHKInterstitial(Activity context) {
        Hd_Video_MoreAppModal hkAd = getHKAd(context);
        if (hkAd != null) {
            Dialog mBottomSheetDialog = new Dialog(context, R.style.Theme_Dialog);
            mBottomSheetDialog.setContentView(R.layout.cust_int);
            ImageView logo = mBottomSheetDialog.findViewById(R.id.native_ad_icon);
            ImageView banner = mBottomSheetDialog.findViewById(R.id.native_ad_media);
            TextView TextTitle = mBottomSheetDialog.findViewById(R.id.native_ad_title);
            TextView TextSecondary = mBottomSheetDialog.findViewById(R.id.native_ad_social_context);
            Glide.with(context).load(hkAd.getApp_logo_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(logo);
            Glide.with(context).load(hkAd.getApp_banner_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(banner);
            TextTitle.setText(hkAd.getApp_name());
            TextSecondary.setText(hkAd.getApp_shortDecription());

            mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    interstitialCallBack();
                }
            });

            mBottomSheetDialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String app_Package = hkAd.getApp_Package();
                    if (app_Package.contains("http")) {
                        Uri uri = Uri.parse(app_Package);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(i);
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_Package)));
                    }
                }
            });
            ImageView ImgClose = mBottomSheetDialog.findViewById(R.id.ImgClose);
            ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
            // Counted before show, so the next HKAds request rotates to the following promotion
            // even if this dialog fails to appear.
            count_myAd++;

            mBottomSheetDialog.show();
        } else {
            nextInterstitialPlatform(context);
        }
    }


    /**
     * Fills the container with a banner, walking the configured banner sequence the same way as
     * displayInterstitial but with no callback. When offline or with ads off, the container is
     * left untouched.
     */
    public void show_BANNER(Activity context, ViewGroup banner_container, String admob, String fb) {
        this.activity = context;
        this.admob_b = admob;
        this.facebook_b = fb;
        if (AppManage.mysharedpreferences == null) {
            mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }

        if (!hasActiveInternetConnection(context)) {
            return;
        }
        if (app_adShowStatus == 0) {
            return;
        }

        // This counter selects the alternate entry in mode 1, as count_click_for_alt does for
        // interstitials.
        count_banner++;
        int app_howShowAdBanner = mysharedpreferences.getInt("app_howShowAdBanner",0);
        String app_adPlatformSequenceBanner = mysharedpreferences.getString("app_adPlatformSequenceBanner", "");
        String app_alernateAdShowBanner = mysharedpreferences.getString("app_alernateAdShowBanner", "");

        banner_sequence = new ArrayList<>();

        if (app_howShowAdBanner == 0 && !app_adPlatformSequenceBanner.isEmpty()) {
            String[] split = app_adPlatformSequenceBanner.split(",");
            for (int i = 0; i < split.length; i++) {
                banner_sequence.add(split[i]);
            }

        } else if (app_howShowAdBanner == 1 && !app_alernateAdShowBanner.isEmpty()) {

            String[] split = app_alernateAdShowBanner.split(",");
            // Worked example: alternate "Facebookaudiencenetwork,Admob" with count_banner 2 gives
            // index 0, so Facebook is tried first.
            for (int j = 0; j <= 10; j++) {
                if (count_banner % split.length == j) {
                    banner_sequence.add(split[j]);
                }
            }
            String[] split1 = app_adPlatformSequenceBanner.split(",");
            for (int i = 0; i < split1.length; i++) {
                if (banner_sequence.size() != 0) {
                    if (!banner_sequence.get(0).equals(split1[i])) {
                        banner_sequence.add(split1[i]);
                    }
                }
            }
        }


        if (banner_sequence.size() != 0) {
            showBanner(banner_sequence.get(0), banner_container);
        }
    }

    /**
     * Only AdMob and Facebook banners exist. Any other name, including HKAds, is skipped.
     */
    public void showBanner(String platform, ViewGroup banner_container) {
        if (platform.equals(ADMOB) && admob_AdStatus == 1) {
            showAdmobBanner(banner_container);
        } else if (platform.equals(FACEBOOK) && facebook_AdStatus == 1) {
            showFacebookBanner(banner_container);
        } else {
            nextBannerPlatform(banner_container);
        }
    }

    /**
     * When the list runs out, nothing more happens. The container keeps whatever it showed before,
     * unless an AdMob failure already cleared it.
     */
    private void nextBannerPlatform(ViewGroup banner_container) {
        if (banner_sequence.size() != 0) {
            banner_sequence.remove(0);
            if (banner_sequence.size() != 0) {
                showBanner(banner_sequence.get(0), banner_container);
            }
        }
    }

    /**
     * Uses the placement passed to show_BANNER. The view is added only after a successful load, so
     * the container keeps its old content until then.
     */
    private void showFacebookBanner(final ViewGroup banner_container) {
        if (facebook_b.isEmpty() || facebook_AdStatus == 0) {
            nextBannerPlatform(banner_container);
            return;
        }
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, facebook_b, AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                nextBannerPlatform(banner_container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                banner_container.removeAllViews();
                banner_container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        };
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);
    }

    /**
     * Loads a SMART_BANNER for the given unit. A successful load replaces the container's content,
     * and a failure clears the container before the next platform is tried.
     */
    private void showAdmobBanner(final ViewGroup banner_container) {
        if (admob_b.isEmpty() || admob_AdStatus == 0) {
            nextBannerPlatform(banner_container);
            return;
        }
        final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        mAdView.setAdUnitId(admob_b);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                banner_container.removeAllViews();
                nextBannerPlatform(banner_container);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                banner_container.removeAllViews();
                banner_container.addView(mAdView);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * Fills the container with a native ad using the configured native mode and sequence. The
     * AdMob placement comes from the admob argument, and the Facebook one from fb.
     */
    public void show_NATIVE(Activity context, final ViewGroup native_container, String admob, String fb) {
        this.activity = context;
        this.admob_n = admob;
        if (AppManage.mysharedpreferences == null) {
            mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }
        // Set after the rebuild above, which would otherwise replace it with the cached Native1.
        this.facebook_n = fb;
        if (!hasActiveInternetConnection(context)) {
            return;
        }
        if (app_adShowStatus == 0) {
            return;
        }
        // show_NATIVE and show_NATIVE_WITH_ADAPTER share this counter, so both rotate the same
        // alternate list.
        count_native++;
        int app_howShowAdNative = mysharedpreferences.getInt("app_howShowAdNative",0);
        String app_adPlatformSequenceNative = mysharedpreferences.getString("app_adPlatformSequenceNative", "");
        String app_alernateAdShowNative = mysharedpreferences.getString("app_alernateAdShowNative", "");

        native_sequence = new ArrayList<>();

        if (app_howShowAdNative == 0 && !app_adPlatformSequenceNative.isEmpty()) {
            String[] split = app_adPlatformSequenceNative.split(",");
            for (int i = 0; i < split.length; i++) {
                native_sequence.add(split[i]);
            }
        } else if (app_howShowAdNative == 1 && !app_alernateAdShowNative.isEmpty()) {
            String[] split = app_alernateAdShowNative.split(",");
            for (int j = 0; j <= 10; j++) {
                if (count_native % split.length == j) {
                    native_sequence.add(split[j]);
                }
            }
            String[] split1 = app_adPlatformSequenceNative.split(",");
            for (int i = 0; i < split1.length; i++) {
                if (native_sequence.size() != 0) {
                    if (!native_sequence.get(0).equals(split1[i])) {
                        native_sequence.add(split1[i]);
                    }
                }
            }
        }
        if (native_sequence.size() != 0) {
            showNative(native_sequence.get(0), native_container);
        }
    }

    /**
     * Works like show_NATIVE except that cnt replaces the configured mode: 0 means fixed order, 1
     * means alternate, and any other value shows nothing.
     */
    public void show_NATIVE_WITH_ADAPTER(Activity context, final ViewGroup native_container, String admob, String fb, int cnt) {
        this.activity = context;
        this.admob_n = admob;
        if (AppManage.mysharedpreferences == null) {
            mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }
        // Set after the rebuild above, which would otherwise replace it with the cached Native1.
        this.facebook_n = fb;
        if (!hasActiveInternetConnection(context)) {
            return;
        }
        if (app_adShowStatus == 0) {
            return;
        }
        count_native++;
        int app_howShowAdNative = cnt;
        String app_adPlatformSequenceNative = mysharedpreferences.getString("app_adPlatformSequenceNative", "");
        String app_alernateAdShowNative = mysharedpreferences.getString("app_alernateAdShowNative", "");

        native_sequence = new ArrayList<>();

        if (app_howShowAdNative == 0 && !app_adPlatformSequenceNative.isEmpty()) {
            String[] split = app_adPlatformSequenceNative.split(",");
            for (int i = 0; i < split.length; i++) {
                native_sequence.add(split[i]);
            }
        } else if (app_howShowAdNative == 1 && !app_alernateAdShowNative.isEmpty()) {
            String[] split = app_alernateAdShowNative.split(",");
            for (int j = 0; j <= 10; j++) {
                if (count_native % split.length == j) {
                    native_sequence.add(split[j]);
                }
            }
            String[] split1 = app_adPlatformSequenceNative.split(",");
            for (int i = 0; i < split1.length; i++) {
                if (native_sequence.size() != 0) {
                    if (!native_sequence.get(0).equals(split1[i])) {
                        native_sequence.add(split1[i]);
                    }
                }
            }
        }
        if (native_sequence.size() != 0) {
            showNative(native_sequence.get(0), native_container);
        }
    }


    /**
     * HKAds is accepted here, so the own-app card can fill a native slot.
     */
    private void showNative(String platform, final ViewGroup native_container) {
        if (platform.equals(ADMOB) && admob_AdStatus == 1) {
            showAdmobNative(native_container);
        } else if (platform.equals(FACEBOOK) && facebook_AdStatus == 1) {
            showFacebookNative(native_container);
        } else if (platform.equals(HKAds) && HK_AdStatus == 1) {
            showHKNative(native_container);

        } else {
            nextNativePlatform(native_container);
        }
    }

    /**
     * Drops the failed head and tries the next platform. An exhausted list leaves the container as
     * it is.
     */
    private void nextNativePlatform(ViewGroup native_container) {
        if (native_sequence.size() != 0) {
            native_sequence.remove(0);
            if (native_sequence.size() != 0) {
                showNative(native_sequence.get(0), native_container);
            }
        }
    }


    /**
     * Builds a large own-app card, adds it at once, and loads its banner and logo asynchronously.
     * If the banner image fails, the card is removed and the next platform is tried. Both the
     * call-to-action and the icon open the package string as a URL or a market: link.
     */
    private void showHKNative(final ViewGroup native_container) {
        Hd_Video_MoreAppModal hkAd = getHKAd(activity);
        if (hkAd != null) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.cust_large, native_container, false);
            ImageView mediaview = inflate.findViewById(R.id.media_view);
            ImageView icon = inflate.findViewById(R.id.icon);
            TextView Primary = inflate.findViewById(R.id.primary);
            TextView Body = inflate.findViewById(R.id.body);
            Primary.setText(hkAd.getApp_name());
            Body.setText(hkAd.getApp_shortDecription());
            inflate.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String app_Package = hkAd.getApp_Package();
                    if (app_Package.contains("http")) {
                        Uri uri = Uri.parse(app_Package);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(i);
                    } else {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_Package)));
                    }
                }
            });
            Glide.with(activity)
                    .load(hkAd.getApp_banner_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The card is already in the container by the time this runs, so it is
                            // cleared before the fallback.
                            native_container.removeAllViews();
                            nextNativePlatform(native_container);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(mediaview);
            Glide.with(activity)
                    .load(hkAd.getApp_logo_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String app_Package = hkAd.getApp_Package();
                    if (app_Package.contains("http")) {
                        Uri uri = Uri.parse(app_Package);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(i);
                    } else {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_Package)));
                    }
                }
            });

            // The card is added before its images arrive, so the slot shows its text at once.
            native_container.removeAllViews();
            native_container.addView(inflate);
            count_myAd++;

        } else {
            nextNativePlatform(native_container);
        }
    }

    /**
     * Creates a new native ad per call with the current facebook_n and renders it only after it
     * loads. An error moves to the next platform.
     */
    private void showFacebookNative(final ViewGroup native_container) {
        if (facebook_n.isEmpty() || facebook_AdStatus == 0) {
            nextNativePlatform(native_container);
            return;
        }


        final NativeAd nativeAd = new NativeAd(activity, facebook_n);
        final NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                nextNativePlatform(native_container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A callback whose ad does not match this call's instance is ignored.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateN_FB(nativeAd, native_container);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        NativeAd.NativeAdLoadConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(adListener).build();
        nativeAd.loadAd(loadAdConfig);
    }

    /**
     * Requests one AdMob native ad for admob_n. A load renders it into the container, and a
     * failure moves to the next platform.
     */
    private void showAdmobNative(final ViewGroup native_container) {
        if (admob_n.isEmpty() || admob_AdStatus == 0) {
            nextNativePlatform(native_container);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, admob_n);
        AdLoader adLoader = builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                inflateN_ADMOB(nativeAd, native_container);
            }
        })
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        nextNativePlatform(native_container);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Inflates the AdMob layout, registers each asset view with NativeAdView, fills each optional
     * asset and hides those the ad lacks. setNativeAd comes last, after every asset view is
     * registered and filled. The headline is set without a null check.
     */
    private void inflateN_ADMOB(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup native_container) {
        native_container.setVisibility(View.VISIBLE);
        View admobview = LayoutInflater.from(activity).inflate(R.layout.ads_native_admob, null);
        native_container.removeAllViews();
        native_container.addView(admobview);
        NativeAdView adView = admobview.findViewById(R.id.uadview);
        com.google.android.gms.ads.nativead.MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Renders a loaded Facebook native ad. unregisterView comes first so the ad can be registered
     * with the new view. Title, body, call-to-action, icon and social text are all registered as
     * clickable.
     */
    private void inflateN_FB(NativeAd nativeAd, ViewGroup native_container) {
        native_container.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        View fbview = LayoutInflater.from(activity).inflate(R.layout.ads_native_fb, null);
        native_container.removeAllViews();
        native_container.addView(fbview);
        NativeAdLayout layout = fbview.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = fbview.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        com.facebook.ads.MediaView nativeAdIcon = fbview.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fbview.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = fbview.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fbview.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fbview.findViewById(R.id.native_ad_body);
        TextView nativeAdSponsoredLabel = fbview.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = fbview.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);
        nativeAd.registerViewForInteraction(fbview, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Fills a native-banner slot. It reads the banner mode and sequence settings, but keeps its
     * own counter and list, so banners and native banners rotate independently.
     */
    public void show_NATIVEBANNER(Activity context, ViewGroup nbanner_container, String admob_b1, String facebook_nb) {
        this.activity = context;
        this.admob_b1 = admob_b1;
        this.facebook_nb = facebook_nb;
        if (AppManage.mysharedpreferences == null) {
            mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!mysharedpreferences.getString("response", "").isEmpty()) {
                getResponseFromPref2();
            }
        }
        if (!hasActiveInternetConnection(context)) {
            return;
        }
        if (app_adShowStatus == 0) {
            return;
        }
        // Worked example: alternate "Admob,HKAds,Facebookaudiencenetwork" with count_nbanner 4
        // gives index 1, so HKAds leads.
        count_nbanner++;
        int app_howShowAdBanner = mysharedpreferences.getInt("app_howShowAdBanner",0);
        String app_adPlatformSequenceBanner = mysharedpreferences.getString("app_adPlatformSequenceBanner", "");
        String app_alernateAdShowBanner = mysharedpreferences.getString("app_alernateAdShowBanner", "");

        nbanner_sequence = new ArrayList<>();

        if (app_howShowAdBanner == 0 && !app_adPlatformSequenceBanner.isEmpty()) {
            String[] split = app_adPlatformSequenceBanner.split(",");
            for (int i = 0; i < split.length; i++) {
                nbanner_sequence.add(split[i]);
            }
        } else if (app_howShowAdBanner == 1 && !app_alernateAdShowBanner.isEmpty()) {
            String[] split = app_alernateAdShowBanner.split(",");
            for (int j = 0; j <= 10; j++) {
                if (count_nbanner % split.length == j) {
                    nbanner_sequence.add(split[j]);
                }
            }
            String[] split1 = app_adPlatformSequenceBanner.split(",");
            for (int i = 0; i < split1.length; i++) {
                if (nbanner_sequence.size() != 0) {
                    if (!nbanner_sequence.get(0).equals(split1[i])) {
                        nbanner_sequence.add(split1[i]);
                    }
                }
            }
        }

        if (nbanner_sequence.size() != 0) {
            showNativeBanner(nbanner_sequence.get(0), nbanner_container);

        }
    }

    /**
     * Accepts AdMob, Facebook and HKAds. Any other name is skipped.
     */
    public void showNativeBanner(String platform, ViewGroup nbanner_container) {
        if (platform.equals(ADMOB) && admob_AdStatus == 1) {
            showAdmobNativeBanner(nbanner_container);
        } else if (platform.equals(FACEBOOK) && facebook_AdStatus == 1) {
            showFacebookNativeBanner(nbanner_container);
        } else if (platform.equals(HKAds) && HK_AdStatus == 1) {
            showHKNativeBanner(nbanner_container);
        } else {
            nextNativeBannerPlatform(nbanner_container);

        }
    }

    /**
     * Drops the failed head and tries the next platform. An exhausted list leaves the container as
     * it is.
     */
    private void nextNativeBannerPlatform(ViewGroup nbanner_container) {
        if (nbanner_sequence.size() != 0) {
            nbanner_sequence.remove(0);
            if (nbanner_sequence.size() != 0) {
                showNativeBanner(nbanner_sequence.get(0), nbanner_container);
            }
        }
    }

    /**
     * Builds a small own-app card and adds it at once. If the logo fails to load, the card is
     * removed and the next platform is tried.
     */
    private void showHKNativeBanner(final ViewGroup nbanner_container) {
        Hd_Video_MoreAppModal hkAd = getHKAd(activity);
        if (hkAd != null) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.cust_small, nbanner_container, false);
            ImageView icon = inflate.findViewById(R.id.icon);
            TextView Primary = inflate.findViewById(R.id.primary);
            TextView Body = inflate.findViewById(R.id.secondary);

            Glide.with(activity)
                    .load(hkAd.getApp_logo_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            nbanner_container.removeAllViews();
                            nextNativeBannerPlatform(nbanner_container);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(icon);
            Primary.setText(hkAd.getApp_name());
            Body.setText(hkAd.getApp_shortDecription());

            inflate.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String app_Package = hkAd.getApp_Package();
                    if (app_Package.contains("http")) {
                        Uri uri = Uri.parse(app_Package);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(i);
                    } else {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_Package)));
                    }
                }
            });

            nbanner_container.removeAllViews();
            nbanner_container.addView(inflate);
            count_myAd++;

        } else {
            nextNativeBannerPlatform(nbanner_container);
        }
    }

    /**
     * Rendering waits for media. The load handler starts downloadMedia, and onMediaDownloaded
     * clears the container and inflates the ad, so nothing appears until the icon media has been
     * fetched.
     */
    private void showFacebookNativeBanner(final ViewGroup nbanner_container) {
        if (facebook_nb.isEmpty() || facebook_AdStatus == 0) {
            nextNativeBannerPlatform(nbanner_container);
            return;
        }
        final NativeBannerAd nativeAd = new NativeBannerAd(activity, facebook_nb);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                nbanner_container.removeAllViews();
                nbanner_container.setVisibility(View.VISIBLE);
                inflateNB_FB(nativeAd, nbanner_container);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                nextNativeBannerPlatform(nbanner_container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd != null) {
                    if (nativeAd == ad) {
                        // Media is requested only for the ad created by this call.
                        nativeAd.downloadMedia();
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(adListener).build();
        nativeAd.loadAd(loadAdConfig);
    }

    /**
     * Despite the native-banner slot, this loads a standard SMART_BANNER AdView with admob_b1. A
     * failure clears the container before falling back.
     */
    private void showAdmobNativeBanner(final ViewGroup nbanner_container) {
        if (admob_b1.isEmpty() || admob_AdStatus == 0) {
            nextNativeBannerPlatform(nbanner_container);
            return;
        }
        final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        mAdView.setAdUnitId(admob_b1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                nbanner_container.removeAllViews();
                nextNativeBannerPlatform(nbanner_container);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nbanner_container.removeAllViews();
                nbanner_container.addView(mAdView);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * Appends the view without clearing the container, which relies on onMediaDownloaded having
     * just cleared it. Title, call-to-action, icon and body text are registered as clickable.
     */
    private void inflateNB_FB(NativeBannerAd nativeAd, ViewGroup nbanner_container) {
        nativeAd.unregisterView();
        View nbview = LayoutInflater.from(activity).inflate(R.layout.ads_nb_fb, null);
        nbanner_container.addView(nbview);
        NativeAdLayout layout = nbview.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = nbview.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nbview.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nbview.findViewById(R.id.native_ad_social_context);
        MediaView nativeIconView = nbview.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = nbview.findViewById(R.id.b_name);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdBodyText());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeIconView);
        clickableViews.add(nativeAdSocialContext);
        nativeAd.registerViewForInteraction(nbview, nativeIconView, clickableViews);
    }

    /**
     * The continuation that runs after an app open or full-screen ad flow ends. It runs at most
     * once for each stored instance.
     */
    public interface MyCallback {
        void callbackCall();
    }



    /**
     * Parses the cached response the same way getResponseFromPref does, but with no redirect or
     * app open step. It is used when the static preferences were lost, so static settings,
     * placement ids and the SDKs are restored. It also resets facebook_n to the cached Native1 id.
     */
    private void getResponseFromPref2() {
        String response = mysharedpreferences.getString("response", "");
        final SharedPreferences.Editor editor = mysharedpreferences.edit();
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject jsonObject_setting = jsonObject.getJSONObject("APP_SETTINGS");
                app_privacyPolicyLink = jsonObject_setting.getString("app_privacyPolicyLink");
                app_adShowStatus = jsonObject_setting.getInt("app_adShowStatus");
                app_mainClickCntSwAd = jsonObject_setting.getInt("app_mainClickCntSwAd");
                app_innerClickCntSwAd = jsonObject_setting.getInt("app_innerClickCntSwAd");
                boolean app_AppOpenAdStatus_b = jsonObject_setting.getInt("app_AppOpenAdStatus") == 1;
                app_accountName = jsonObject_setting.getString("app_accountName");
                editor.putString("app_accountName", jsonObject_setting.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", app_privacyPolicyLink);
                editor.putInt("app_needInternet", jsonObject_setting.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", jsonObject_setting.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", jsonObject_setting.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", jsonObject_setting.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", jsonObject_setting.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", jsonObject_setting.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", app_adShowStatus);
                editor.putInt("app_howShowAdInterstitial", jsonObject_setting.getInt("app_howShowAdInterstitial"));
                editor.putString("app_adPlatformSequenceInterstitial", jsonObject_setting.getString("app_adPlatformSequenceInterstitial"));
                editor.putString("app_alernateAdShowInterstitial", jsonObject_setting.getString("app_alernateAdShowInterstitial"));
                editor.putInt("app_howShowAdNative", jsonObject_setting.getInt("app_howShowAdNative"));
                editor.putString("app_adPlatformSequenceNative", jsonObject_setting.getString("app_adPlatformSequenceNative"));
                editor.putString("app_alernateAdShowNative", jsonObject_setting.getString("app_alernateAdShowNative"));
                editor.putInt("app_howShowAdBanner", jsonObject_setting.getInt("app_howShowAdBanner"));
                editor.putString("app_adPlatformSequenceBanner", jsonObject_setting.getString("app_adPlatformSequenceBanner"));
                editor.putString("app_alernateAdShowBanner", jsonObject_setting.getString("app_alernateAdShowBanner"));
                editor.putInt("app_mainClickCntSwAd", app_mainClickCntSwAd);
                editor.putInt("app_innerClickCntSwAd", app_innerClickCntSwAd);
                editor.putBoolean("app_AppOpenAdStatus", app_AppOpenAdStatus_b);
                editor.putString("app_gamezopId", jsonObject_setting.getString("app_gamezopId"));
                editor.putString("app_qureka", jsonObject_setting.getString("app_qureka"));

                JSONObject admob = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admob_AdStatus = admob.getInt("ad_showAdStatus");
                admob_fullScreen_adFormat = admob.getString("ad_fullScreen");
                ADMOB_APPID = admob.getString("AppID");
                ADMOB_B1 = admob.getString("Banner1");
                ADMOB_I1 = admob.getString("Interstitial1");
                ADMOB_I2 = admob.getString("Interstitial2");
                ADMOB_I3 = admob.getString("Interstitial3");
                ADMOB_I4 = admob.getString("Interstitial4");
                ADMOB_I5 = admob.getString("Interstitial5");
                ADMOB_N1 = admob.getString("Native1");
                ADMOB_N2 = admob.getString("Native2");
                ADMOB_V1 = admob.getString("RewardedVideo1");
                ADMOB_RI1 = admob.getString("RewardedInterstitial1");
                editor.putString("AppOpenID", admob.getString("AppOpen"));


                JSONObject facebook = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                facebook_AdStatus = facebook.getInt("ad_showAdStatus");
                fb_fullScreen_adFormat = facebook.getString("ad_fullScreen");
                FACEBOOK_B1 = facebook.getString("Banner1");
                FACEBOOK_NB1 = facebook.getString("NativeBanner1");
                FACEBOOK_I1 = facebook.getString("Interstitial1");
                FACEBOOK_I2 = facebook.getString("Interstitial2");
                FACEBOOK_I3 = facebook.getString("Interstitial3");
                FACEBOOK_I4 = facebook.getString("Interstitial4");
                FACEBOOK_I5 = facebook.getString("Interstitial5");
                FACEBOOK_N1 = facebook.getString("Native1");
                facebook_n = facebook.getString("Native1");

                FACEBOOK_N2 = facebook.getString("Native2");
                FACEBOOK_V1 = facebook.getString("RewardedVideo1");

                JSONObject startapp = jsonObject.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                startapp_AdStatus = startapp.getInt("ad_showAdStatus");
                editor.putString("STARTAPP_ID", startapp.getString("AppID"));

                JSONObject appnext = jsonObject.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                appnext_AdStatus = appnext.getInt("ad_showAdStatus");
                editor.putString("APPNEXT_I1", appnext.getString("Interstitial1"));


                JSONObject hkIms= jsonObject.getJSONObject("PLACEMENT").getJSONObject(HKAds);
                HK_AdStatus = hkIms.getInt("ad_showAdStatus");
                app_downloadApkPackageName=hkIms.getString("Banner1");
                app_downloadApkLink=hkIms.getString("Interstitial1");
                app_downloadWebsiteLink=hkIms.getString("Native1");


                editor.commit();


                // Inside the try, the SDKs start only when the whole response parsed. A partial
                // parse leaves them as they were.
                initAd();

            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }

        }
    }

}
