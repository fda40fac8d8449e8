/*
 * Checks that each game call on HGameThirdSDKImpl gets exactly one answer, that PTLoginData
 * renders its pairs as a query string, and that JSON of the wrong shape makes the SDK throw
 * JsonSyntaxException. The recording callback appends one line per answer to mCalls. Every test
 * builds its SDK through newSdk, so a set-up Activity always comes first. Tests that check several
 * calls clear mCalls between them.
 */
package com.zenvivel.hgame.thirdsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK built as a game builds it: an Activity, a callback that records what it is given and a
 * config JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class HGameThirdSDKImplTest {
    /**
     * One entry per answer, in order; JUnit makes a fresh instance per test, so each test starts
     * with it empty.
     */
    private final List<String> mCalls = new ArrayList<>();
    private final HGameResultCallback mCallback = new HGameResultCallback() {
        @Override
        public void onInitSuccess() {
            mCalls.add("onInitSuccess");
        }

        @Override
        public void onLoginSuccess(HGameThirdSDKImpl.PTLoginData loginData) {
            // The query string follows a space, so empty login data leaves "onLoginSuccess " with
            // a trailing space.
            mCalls.add("onLoginSuccess " + loginData.toUrl());
        }

        @Override
        public void onExit() {
            mCalls.add("onExit");
        }

        @Override
        public void onRelogin() {
            mCalls.add("onRelogin");
        }
    };

    private HGameThirdSDKImpl newSdk(String config) {
        // setup() takes the Activity through create, start and resume before the SDK receives it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new HGameThirdSDKImpl(activity, mCallback, config);
    }

    @Test
    public void eachGameCallGetsItsOneAnswer() {
        HGameThirdSDKImpl sdk = newSdk("{\"channel\":\"demo\"}");
        sdk.init();
        assertEquals(List.of("onInitSuccess"), mCalls);
        // Cleared so each assertion sees only the answer to the one call before it.
        mCalls.clear();
        sdk.switchAccount();
        assertEquals(List.of("onRelogin"), mCalls);
        mCalls.clear();
        sdk.exitApplication();
        assertEquals(List.of("onExit"), mCalls);
    }

    @Test
    public void loginAnswersWithEmptyLoginData() {
        newSdk("{}").login();
        // The trailing space alone means toUrl() returned the empty string, with no "?", when no
        // pair was set.
        assertEquals(List.of("onLoginSuccess "), mCalls);
    }

    @Test
    public void loginDataJoinsPairsAsQuery() {
        HGameThirdSDKImpl.PTLoginData data = newSdk("{}").new PTLoginData();
        data.setValue(BuildConfig.LOGIN_UID, "7");
        data.setValue(BuildConfig.LOGIN_TOKEN, "ab");
        String url = data.toUrl();
        // Either order passes; only the leading "?" and the "&" between the pairs are required.
        assertTrue(url, url.equals("?uid=7&token=ab") || url.equals("?token=ab&uid=7"));
        // Setting a key again replaces its value: the string still holds one uid pair, now 8.
        data.setValue(BuildConfig.LOGIN_UID, "8");
        url = data.toUrl();
        assertTrue(url, url.equals("?uid=8&token=ab") || url.equals("?token=ab&uid=8"));
    }

    @Test
    public void payReadsThePayKeys() {
        HGameThirdSDKImpl sdk = newSdk("{}");
        sdk.pay("{\"orderId\":\"A1\",\"price\":6,\"serverId\":\"s1\",\"serverName\":\"One\","
                + "\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"3\"}");
        // The full set of keys with a whole price passes, while a price of 6.5 makes pay throw to
        // its caller.
        assertThrows(JsonSyntaxException.class, () -> sdk.pay("{\"price\":6.5}"));
    }

    @Test
    public void reportRoleInfoTakesEveryTypeNumber() {
        HGameThirdSDKImpl sdk = newSdk("{}");
        // The type numbers 0, 1, 2 and 9 must all be accepted without an exception.
        for (int type : new int[] {0, 1, 2, 9}) {
            sdk.reportRoleInfo("{\"type\":" + type + ",\"serverid\":\"s1\",\"rolelevel\":3}");
        }
        // A string where the type number belongs throws.
        assertThrows(JsonSyntaxException.class, () -> sdk.reportRoleInfo("{\"type\":\"login\"}"));
    }

    @Test
    public void configIsParsedAtConstruction() {
        // Malformed config throws from the constructor itself, before any call; an empty string is
        // accepted and init still answers.
        assertThrows(JsonSyntaxException.class, () -> newSdk("{\"channel\":"));
        newSdk("").init();
        assertEquals(List.of("onInitSuccess"), mCalls);
    }
}
