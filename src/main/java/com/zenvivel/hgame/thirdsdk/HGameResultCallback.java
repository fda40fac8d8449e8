package com.zenvivel.hgame.thirdsdk;

/**
 * How the SDK answers the game's calls. The game that loads this SDK hands in its own
 * implementation through the HGameThirdSDKImpl constructor.
 */
public interface HGameResultCallback {
    /**
     * Answers init.
     */
    void onInitSuccess();

    /**
     * Answers login; loginData.toUrl() gives the login values as a query string.
     */
    void onLoginSuccess(HGameThirdSDKImpl.PTLoginData loginData);

    /**
     * Answers exitApplication.
     */
    void onExit();

    /**
     * Answers switchAccount: the game returns to its login.
     */
    void onRelogin();
}
