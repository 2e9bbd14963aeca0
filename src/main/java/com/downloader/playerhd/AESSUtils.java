package com.downloader.playerhd;

import android.content.Context;

/**
 * Gives AppManage the base address of the ad configuration server. The hex link that AppManage
 * passes in is hidden by the code and is not decoded here: this class holds no decoder. The
 * address comes from the app's setting config_server (res/values/strings.xml), which points at
 * the configuration stand-in on this machine; AppManage appends the query to it.
 */
public class AESSUtils {

    /**
     * The link argument is never read; every call returns the config_server string, whatever link
     * holds.
     */
    public static String decryptA(Context context, String link) {
        return context.getString(R.string.config_server);
    }
}
