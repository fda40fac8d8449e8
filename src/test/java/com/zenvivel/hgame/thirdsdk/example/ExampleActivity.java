/*
 * Owns one HGameThirdSDKImpl, built in onCreate with this Activity as both its Activity and its
 * callback, and passes every lifecycle step and result on to it. Steps that bring the Activity up
 * reach the SDK after super. onPause, onStop and onDestroy reach it before super, so the SDK acts
 * while the Activity is still in its earlier state.
 */
package com.zenvivel.hgame.thirdsdk.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zenvivel.hgame.thirdsdk.HGameResultCallback;
import com.zenvivel.hgame.thirdsdk.HGameThirdSDK;
import com.zenvivel.hgame.thirdsdk.HGameThirdSDKImpl;

/**
 * The example game's Activity: it creates the SDK with the config JSON from its Intent's "config"
 * extra, forwards its lifecycle to it and prints each answer on a line of its own.
 */
public class ExampleActivity extends Activity implements HGameResultCallback {
    public static final String EXTRA_CONFIG = "config";

    /**
     * Null until onCreate; every forwarder below assumes onCreate ran first.
     */
    private HGameThirdSDK mSdk;

    /**
     * ExampleMain makes its game calls on this same SDK, the one this Activity's lifecycle drives.
     */
    public HGameThirdSDK getSdk() {
        return mSdk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config is read from the Intent on every onCreate, so a recreated Activity builds a
        // new SDK from the same extra.
        mSdk = new HGameThirdSDKImpl(this, this, getIntent().getStringExtra(EXTRA_CONFIG));
        // savedInstanceState is null on a first start and holds the saved state after a recreate.
        mSdk.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mSdk.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSdk.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSdk.onResume();
    }

    @Override
    protected void onPause() {
        // SDK first, then super: the reverse of the start-up steps.
        mSdk.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mSdk.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mSdk.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passed after super has written the Activity's own state, so anything the SDK writes goes
        // into the same Bundle.
        mSdk.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSdk.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSdk.onConfigurationChanged(newConfig);
    }

    @Override
    public void onInitSuccess() {
        // Each answer is printed on its own line.
        System.out.println("onInitSuccess");
    }

    @Override
    public void onLoginSuccess(HGameThirdSDKImpl.PTLoginData loginData) {
        System.out.println("onLoginSuccess " + loginData.toUrl());
    }

    @Override
    public void onExit() {
        System.out.println("onExit");
    }

    @Override
    public void onRelogin() {
        System.out.println("onRelogin");
    }
}
