/*
 * Builds its SDK with the no-argument constructor, apart from the Activity's SDK. It passes
 * Application-level steps in order: attachBaseContext, then initInApplication in onCreate, then
 * configuration changes.
 */
package com.zenvivel.hgame.thirdsdk.example;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zenvivel.hgame.thirdsdk.HGameThirdSDK;
import com.zenvivel.hgame.thirdsdk.HGameThirdSDKImpl;

/**
 * The example game's Application: it forwards its own lifecycle to an SDK of its own.
 */
public class ExampleApplication extends Application {
    private final HGameThirdSDK mSdk = new HGameThirdSDKImpl();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // After super, so the base Context is set before the SDK receives this.
        mSdk.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSdk.initInApplication(this, getPackageName());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSdk.onApplicationConfigurationChanged(newConfig);
    }
}
