/*
 * Defines the calls between a game and a third-party platform layer. The account actions (init,
 * login, relogin, account switch, exit) take no data, while payment and role reporting take JSON
 * strings. The remaining methods are hooks named after Activity and Application lifecycle
 * callbacks.
 */
package com.zenvivel.hgame.thirdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface HGameThirdSDK {
    void init();

    void login();

    /**
     * payStr and rolInfoStr are JSON text, which HGameThirdSDKImpl decodes with Gson into
     * PTPayData and PTRoleInfo.
     */
    void pay(String payStr);

    void reportRoleInfo(String rolInfoStr);

    void switchAccount();

    void exitApplication();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onResume();

    void onPause();

    void onNewIntent(Intent intent);

    void onRestart();

    void onStart();

    public void onSaveInstanceState(Bundle outState);

    public void onRestoreInstanceState(Bundle savedInstanceState);

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    void onStop();

    void attachBaseContext(final Application base);

    void initInApplication(final Application context, final String packageName);

    void onApplicationConfigurationChanged(Configuration newConfig);

    void initLogin();

    void initPay();

    void relogin();

    void onCreate(final Activity context, final Bundle savedInstanceState);
}
