/*
 * Starts the stub server, then checks that App.instance already has a request queue and that
 * SplashActivity runs in it. Once splash finishes, the activity it started is built. This test
 * logs no user in, and that screen must be LoginActivity.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.galbelia.reward.activity.LoginActivity;
import com.galbelia.reward.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromSplashOnTheStubServer() throws Exception {
        Host.server();
        assertNotNull(App.instance.getRequestQueue());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(App.instance, splash.getApplication());
        Host.await(splash::isFinishing);
        Activity next = Host.next(splash);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
