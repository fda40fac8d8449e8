/*
 * Links the HGameThirdSDK calls to a host HGameResultCallback. The main constructor stores the
 * Activity, the callback and the raw config JSON, which parseConfig turns into a PTConfig. init,
 * login, exitApplication and switchAccount answer at once through the callback, while pay and
 * reportRoleInfo decode their JSON arguments with Gson into inner classes. The lifecycle hooks
 * have empty bodies.
 */
package com.zenvivel.hgame.thirdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class HGameThirdSDKImpl implements HGameThirdSDK {
    private Activity mContext;
    private String mConfigJsonStr;
    private PTConfig mConfig;

    private HGameResultCallback mResultCallback;

    public HGameThirdSDKImpl(Activity context, HGameResultCallback resultCallback, String configJsonStr) {
        mResultCallback = resultCallback;
        mContext = context;
        mConfigJsonStr = configJsonStr;

        mConfig = parseConfig(configJsonStr);
    }

    /**
     * Leaves every field null, so init, login, exitApplication or switchAccount on an instance
     * built this way throws NullPointerException.
     */
    public HGameThirdSDKImpl() {
    }

    @Override
    public void init() {
        mResultCallback.onInitSuccess();
    }

    @Override
    public void login() {
        // The login data holds no pairs, so its toUrl returns an empty string.
        mResultCallback.onLoginSuccess(new PTLoginData());
    }

    @Override
    public void pay(String payJsonStr) {

        // The JSON keys come from BuildConfig, so {"price":600,"orderId":"a1"} sets price to 600
        // and orderId to "a1". Fields missing from the JSON stay null or 0.
        PTPayData payData = new Gson().fromJson(payJsonStr, PTPayData.class);
    }

    @Override
    public void reportRoleInfo(String rolInfoStr) {
        // Gson returns null for an empty string, so rolInfoStr must hold a JSON object, or reading
        // type below throws NullPointerException.
        PTRoleInfo ptRoleInfo = new Gson().fromJson(rolInfoStr, PTRoleInfo.class);
        // A JSON object without "type" leaves the int at 0, which selects ROLE_TYPE_LOGIN. Any
        // value other than 0, 1 or 2 reaches the default branch.
        switch (ptRoleInfo.type) {
            case PTRoleInfo.ROLE_TYPE_LOGIN:

                break;
            case PTRoleInfo.ROLE_TYPE_CREATE:

                break;
            case PTRoleInfo.ROLE_TYPE_UPGRADE:

                break;
            default:
                break;
        }
    }

    @Override
    public void exitApplication() {
        mResultCallback.onExit();
    }

    @Override
    public void switchAccount() {
        // The account switch reaches the host as onRelogin, not through this class's relogin
        // method.
        mResultCallback.onRelogin();
    }

    /**
     * This method and the remaining lifecycle and setup overrides have no body, so passing host
     * events to them has no effect here.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void attachBaseContext(Application base) {

    }

    @Override
    public void initInApplication(Application context, String packageName) {

    }

    @Override
    public void onApplicationConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void initLogin() {

    }

    @Override
    public void initPay() {

    }

    @Override
    public void relogin() {

    }

    @Override
    public void onCreate(Activity context, Bundle savedInstanceState) {

    }


    public class PTLoginData {
        private HashMap<String, String> keyValueMap = new HashMap<>();

        public PTLoginData() {

        }

        public void setValue(String key, String value) {
            keyValueMap.put(key, value);
        }

        /**
         * Puts "?" before the first pair and "&" before each later one, and appends keys and
         * values as given. Pairs uid=7 and token=ab yield "?uid=7&token=ab" or "?token=ab&uid=7",
         * because HashMap order is not insertion order. An empty map yields "".
         */
        public String toUrl() {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            for (Map.Entry<String, String> entry : keyValueMap.entrySet()) {
                if (i == 0) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                i++;
            }
            return sb.toString();
        }
    }

    private PTConfig parseConfig(String configJsonStr) {
        // TextUtils.isEmpty treats null and "" alike, so both leave mConfig null without a Gson
        // parse.
        if (TextUtils.isEmpty(configJsonStr)) {
            return null;
        } else {
            return new Gson().fromJson(configJsonStr, PTConfig.class);
        }
    }

    public class PTConfig {
    }

    public class PTPayData {
        @SerializedName(BuildConfig.PAY_PRICE)
        public int price;
        @SerializedName(BuildConfig.PAY_ORDERID)
        public String orderId;
        @SerializedName(BuildConfig.PAY_SERVERID)
        public String serverId;
        @SerializedName(BuildConfig.PAY_SERVERNAME)
        public String serverName;
        @SerializedName(BuildConfig.PAY_ROLEID)
        public String roleId;
        @SerializedName(BuildConfig.PAY_ROLENAME)
        public String roleName;
        @SerializedName(BuildConfig.PAY_ROLELEVEL)
        public String roleLevel;
    }

    /**
     * reportRoleInfo reads only type from this class. Unlike PTPayData, the level here is an int,
     * and every key is lower case.
     */
    public class PTRoleInfo {
        /**
         * 角色进入游戏
         */
        public static final int ROLE_TYPE_LOGIN = 0;
        /**
         * 角色创建
         */
        public static final int ROLE_TYPE_CREATE = 1;
        /**
         * 角色升级
         */
        public static final int ROLE_TYPE_UPGRADE = 2;

        /**
         * 数据类型<br>
         * 此处取值为以下三个中之一:<br>
         * ROLE_TYPE_LOGIN:角色登陆<br>
         * ROLE_TYPE_CREATE:角色创建<br>
         * ROLE_TYPE_UPGRADE:角色升级<br>
         */
        @SerializedName("type")
        public int type;

        // 服务器Id
        @SerializedName("serverid")
        public String serverid = "";
        // 服务器名称
        @SerializedName("servername")
        public String servername = "";
        // 角色id
        @SerializedName("roleid")
        public String roleid = "";
        // 角色名称
        @SerializedName("rolename")
        public String rolename = "";
        // 角色等级
        @SerializedName("rolelevel")
        public int rolelevel;
        // 玩家vip等级<br>
        // 注: 无vip 等级, 返回空字符串即可
        @SerializedName("score")
        public String score;

    }
}
