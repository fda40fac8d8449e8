/*
 * main runs the single test through JUnitCore, handing it the call list by system property. run
 * sets up the Activity and, through it, the Application, then looks each call up on HGameThirdSDK
 * by reflection and invokes it. The first exception ends the run.
 */
package com.zenvivel.hgame.thirdsdk.example;

import android.content.Intent;

import com.zenvivel.hgame.thirdsdk.HGameThirdSDK;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;

/**
 * Plays the game under Robolectric: starts the example Application and Activity, makes the game
 * calls given as arguments on the Activity's SDK, in order, then closes the Activity. Each
 * argument names an HGameThirdSDK method, followed after one space by its JSON string where it
 * takes one; the system property "config" gives the config JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleMain {
    /**
     * Robolectric loads this class anew, so the calls reach the run through a system property,
     * one a line.
     */
    private static final String CALLS = "example.calls";

    /**
     * Exits itself, as Robolectric's main thread would keep the JVM alive: 0 when every call
     * returned, else 1 with the exception shown.
     */
    public static void main(String[] args) {
        // Calls are joined by newlines, so an argument holding a newline would split into two
        // calls.
        System.setProperty(CALLS, String.join("\n", args));
        Result result = JUnitCore.runClasses(ExampleMain.class);
        if (!result.wasSuccessful()) {
            // Only the first failure is printed; runClasses runs just the one test here.
            result.getFailures().get(0).getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Throwable {
        Intent intent = new Intent().putExtra(ExampleActivity.EXTRA_CONFIG, System.getProperty("config"));
        ActivityController<ExampleActivity> controller =
                Robolectric.buildActivity(ExampleActivity.class, intent).setup();
        HGameThirdSDK sdk = controller.get().getSdk();
        // With no arguments the property is empty and the split yields one empty string, skipped
        // below.
        for (String call : System.getProperty(CALLS, "").split("\n")) {
            if (call.isEmpty()) {
                continue;
            }
            // The limit of 2 splits at the first space only, so spaces inside the JSON stay in
            // parts[1].
            String[] parts = call.split(" ", 2);
            try {
                if (parts.length == 1) {
                    // An unknown name or wrong number of arguments makes getMethod throw
                    // NoSuchMethodException, failing the test directly.
                    HGameThirdSDK.class.getMethod(parts[0]).invoke(sdk);
                } else {
                    HGameThirdSDK.class.getMethod(parts[0], String.class).invoke(sdk, parts[1]);
                }
            } catch (InvocationTargetException e) {
                // Rethrowing the cause makes the SDK's own exception, such as JsonSyntaxException,
                // the failure that main prints.
                throw e.getCause();
            }
        }
        // Reached only when every call returned; a failure leaves the Activity open.
        controller.pause().stop().destroy();
    }
}
