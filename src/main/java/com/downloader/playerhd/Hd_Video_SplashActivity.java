package com.downloader.playerhd;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launch screen: fetches the ad configuration, then shows the main layout.
 */
public class Hd_Video_SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only in the callback, so the screen stays blank until getAppData calls
        // back.
        AppManage.getInstance().getAppData(this, new AppManage.MyCallback() {
            @Override
            public void callbackCall() {
                setContentView(R.layout.activity_main);
            }
        });
    }
}
