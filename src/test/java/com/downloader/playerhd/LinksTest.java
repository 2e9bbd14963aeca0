/*
 * Robolectric tests of AppManage's link and list helpers: the more-apps list, the update check and
 * dialog, and the store, developer, custom-tab and share intents. Most tests put a configuration
 * into the cache with cached, which has loadintertialads rebuild AppManage from it using empty
 * IDs. The intents that the helpers start are then read back from the activity's shadow, mostly
 * through startedUri. setUp resets Harness and builds one plain activity per test.
 */
package com.downloader.playerhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Harness.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void moreAppsListEveryEntryOfTheFetchedConfiguration() throws Exception {
        ConfigServer server = Harness.server(activity, Harness.DATA);
        try {
            Harness.Calls calls = new Harness.Calls();
            AppManage.getInstance().getAppData(activity, calls);
            Harness.idleUntil(() -> calls.count == 1);
        } finally {
            // In finally, so the server stops even when the wait fails.
            server.stop();
        }

        List<Hd_Video_MoreAppModal> apps = AppManage.getInstance().getMoreApp(activity);
        JSONArray expected = Harness.config().getJSONArray("MORE_APP");
        assertEquals(expected.length(), apps.size());
        for (int i = 0; i < apps.size(); i++) {
            JSONObject entry = expected.getJSONObject(i);
            Hd_Video_MoreAppModal app = apps.get(i);
            assertEquals(entry.getString("app_name"), app.getApp_name());
            assertEquals(entry.getString("app_logo"), app.getApp_logo_url());
            assertEquals(entry.getString("app_packageName"), app.getApp_Package());
            assertEquals(entry.getString("app_banner"), app.getApp_banner_url());
            assertEquals(entry.getString("app_shortDecription"), app.getApp_shortDecription());
            assertEquals(entry.getString("app_fullDecription"), app.getApp_fullDecription());
            assertEquals(entry.getInt("app_adMarketing"), app.getApp_adMarketing());
        }
    }

    @Test
    public void moreAppsAreEmptyWithoutACachedConfiguration() {
        // With nothing cached, the result is an empty list rather than null.
        assertTrue(AppManage.getInstance().getMoreApp(activity).isEmpty());
    }

    @Test
    public void updateCheckIsTrueWhenTheDialogIsOnAndThisVersionIsListed() throws Exception {
        // The dialog flag is on and the comma-separated version list is expected to include this
        // build's version code.
        assertTrue(cached(1, "0,1").checkUpdate());
    }

    @Test
    public void updateCheckIsFalseWithTheDialogOffOrThisVersionNotListed() throws Exception {
        // With the dialog flag off, the check is false even though "1" is listed.
        assertFalse(cached(0, "1").checkUpdate());
        // Resets between the two cases, so the second cached call starts from cleared statics.
        Harness.reset();
        // "10" contains "1" but is another version
        assertFalse(cached(1, "10,11").checkUpdate());
    }

    @Test
    public void updateDialogForThisAppOpensItsStorePage() throws Exception {
        // Passing this app's own package gives the "Update Now" form with the description hidden,
        // and its button opens the store's web page for the package.
        cached(1, "1").showUpdateDialog(activity.getPackageName());
        // Goes from the button to its root view so that the other views in the dialog can be
        // looked up.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.update).getRootView();

        assertEquals("Update Now", text(dialog, R.id.update));
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_decription).getVisibility());
        dialog.findViewById(R.id.update).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), startedUri());
    }

    @Test
    public void updateDialogForAnotherLinkOffersTheInstallAndOpensTheLink() throws Exception {
        String link = "https://example.com/apps/video-cutter-joiner";
        // A value other than this package is treated as a link: the dialog offers an install,
        // shows the transfer notice, and its button opens the link unchanged.
        cached(1, "1").showUpdateDialog(link);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.update).getRootView();

        assertEquals("Install Now", text(dialog, R.id.update));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_decription).getVisibility());
        assertTrue(text(dialog, R.id.txt_decription).startsWith("We have transferred our server"));
        dialog.findViewById(R.id.update).performClick();
        assertEquals(link, startedUri());
    }

    @Test
    public void openPlayOpensTheStoreApp() {
        // With no resolution checks, the market: URI is started as is.
        AppManage.getInstance().openPlay(activity, "com.downloader.statussaver");
        assertEquals("market://details?id=com.downloader.statussaver", startedUri());
    }

    @Test
    public void openPlayFallsBackToTheWebPageWhenNoStoreAppAnswers() {
        String web = "http://play.google.com/store/apps/details?id=com.downloader.statussaver";
        // checkActivities(true) makes starting an intent that nothing resolves throw, so the
        // market: intent fails. Only the http store page, given a browser ResolveInfo below, can
        // be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        AppManage.getInstance().openPlay(activity, "com.downloader.statussaver");
        assertEquals(web, startedUri());
    }

    @Test
    public void openPubOpensTheDeveloperPageWithTheNameEscaped() throws Exception {
        JSONObject config = Harness.config();
        // The space and '&' must be form-encoded in the developer URL, as "+" and "%26".
        Harness.settings(config).put("app_accountName", "A & B Apps");
        Harness.cache(activity, config);
        // Empty IDs; the call is used to rebuild AppManage from the cached configuration.
        AppManage.getInstance().loadintertialads(activity, "", "");

        AppManage.getInstance().openPub(activity);
        assertEquals("https://play.google.com/store/apps/developer?id=A+%26+B+Apps", startedUri());
    }

    @Test
    public void customTabPageOpensTheAddressWithTheAppColour() {
        AppManage.getInstance().openCustomTabPage(activity, "https://example.com/hd-video-player");
        Intent intent = shadowOf(activity).getNextStartedActivity();

        assertEquals("https://example.com/hd-video-player", intent.getDataString());
        // getIntExtra defaults to 0, so a missing toolbar-colour extra fails the comparison.
        assertEquals(activity.getColor(R.color.colorPrimary), intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void inviteFriendsSharesTheAppNameAndItsStoreLink() {
        AppManage.getInstance().inviteFriends(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message, so a failing run shows the whole message.
        assertTrue(text, text.contains(activity.getString(R.string.app_name)));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    /** AppManage after a screen's call has rebuilt it from a cached configuration with these update settings. */
    private AppManage cached(int updateDialog, String versionCodes) throws Exception {
        JSONObject config = Harness.config();
        // put returns the same object, so both update settings are chained onto the settings
        // object.
        Harness.settings(config).put("app_updateAppDialogStatus", updateDialog).put("app_versionCode", versionCodes);
        Harness.cache(activity, config);
        AppManage.getInstance().loadintertialads(activity, "", "");
        return AppManage.getInstance();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String startedUri() {
        // Takes the next started intent from the shadow's queue, so each call consumes one start.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }
}
