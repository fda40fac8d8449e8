/*
 * Drives ExampleActivity, given a channel config, through every step it forwards, under
 * ExampleApplication so the Application forwarders run too. It passes when no step throws.
 */
package com.zenvivel.hgame.thirdsdk.example;

import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The example game's Activity, with the SDK inside, through its whole lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class ExampleActivityTest {
    @Test
    public void wholeLifecycleRuns() {
        Intent intent = new Intent().putExtra(ExampleActivity.EXTRA_CONFIG, "{\"channel\":\"demo\"}");
        // recreate() destroys the Activity and builds a new SDK from the saved Bundle.
        Robolectric.buildActivity(ExampleActivity.class, intent).setup()
                .newIntent(new Intent())
                .configurationChange(new Configuration())
                .recreate()
                .pause().stop().restart().start().resume()
                .pause().stop().destroy();
    }
}
