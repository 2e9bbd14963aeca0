package com.downloader.playerhd.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the language the user chose, stored in the app's own preferences file.
 */
public class AppLangSessionManager {

    private final SharedPreferences pref;

    public AppLangSessionManager(Context context) {
        // The tests write the language under this same file name and key, so renaming either loses
        // the stored choice.
        pref = context.getSharedPreferences("AppLangSession", Context.MODE_PRIVATE);
    }

    /**
     * The stored language code, or "" when none has been chosen.
     */
    public String getLanguage() {
        return pref.getString("language", "");
    }
}
