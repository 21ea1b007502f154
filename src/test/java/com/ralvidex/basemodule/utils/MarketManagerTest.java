/*
 * Checks that toAutoMarket starts a view intent on the market details URI built from the given
 * package name, read back from Robolectric's record of started activities.
 */
package com.ralvidex.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvidex.basemodule.BaseTestSupport.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketManagerTest {

    @Test
    public void opensTheAppPageInTheMarket() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        MarketManager.toAutoMarket(activity, activity.getPackageName());
        // getNextStartedActivity takes the recorded intent out of the queue, so it can be read
        // only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }
}
