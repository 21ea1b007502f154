/*
 * Checks AdHelp's gating rules: the global and per-page switches, frequency, time-off gaps and
 * daily caps, plus the paths for empty code ids and permission results. It reuses AdJobsTest's
 * config, idle, click, latestDialog and per-run reset. cpShown and bannersShown call a job
 * repeatedly and count what appeared. For interstitials a newly latest dialog counts, and it is
 * closed each time before the next call. For banners the count is the children of a fresh box.
 * Each test then compares those counts against the config it pushed.
 */
package com.ralvidex.ad;

import static com.ralvidex.ad.AdJobsTest.IDS;
import static com.ralvidex.ad.AdJobsTest.click;
import static com.ralvidex.ad.AdJobsTest.config;
import static com.ralvidex.ad.AdJobsTest.idle;
import static com.ralvidex.ad.AdJobsTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvidex.ad.base.AdPermissionUtils;
import com.ralvidex.ad.csj.CsjSplashBottomLogoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** AdHelp's switches, frequency, interval and cap rules, and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = AdJobsTest.freshRun();
    }

    @After
    public void adsOff() {
        config("{}"); // leave other tests with ads off
    }

    /** Calls showCp n times and counts the interstitials that were shown. */
    private int cpShown(boolean mainPage, int calls) {
        int shown = 0;
        for (int i = 0; i < calls; i++) {
            // A dialog object other than the one seen before the call means this call showed an
            // interstitial.
            Dialog before = latestDialog();
            AdHelp.showCp(activity, mainPage, () -> { });
            idle();
            if (latestDialog() != before) {
                shown++;
                click(latestDialog(), "AD_CLOSE");
            }
        }
        return shown;
    }

    private int bannersShown(boolean mainPage, int calls) {
        int shown = 0;
        for (int i = 0; i < calls; i++) {
            LinearLayoutCompat box = new LinearLayoutCompat(activity);
            if (mainPage) {
                AdHelp.showMainBanner(activity, box);
            } else {
                AdHelp.showBanner(activity, box);
            }
            idle();
            // Each call gets a fresh box, so the child count is what that single call added.
            shown += box.getChildCount();
        }
        return shown;
    }

    @Test
    public void switchesTurnAdsOff() {
        // Only the global adSwitch is false here. Every per-job switch is on, yet nothing may
        // show.
        config("{" + IDS.replace("\"adSwitch\":true", "\"adSwitch\":false") + ",\"adCpSet\":{\"adOtherPageSwitch\":true},"
                + "\"adBannerSet\":{\"adOtherPageSwitch\":true},\"adSplashSet\":{\"adSwitch\":true},\"adVideoSet\":{\"adSwitch\":true}}");
        assertEquals(0, cpShown(false, 2));
        assertEquals(0, bannersShown(false, 2));
        assertFalse(AdHelp.showSplash(activity, 0, ""));
        // With ads off, canShowVideo answers 1. The other answers asserted in videoCapAndGap are 2
        // for a used cap and 3 for a gap not yet passed.
        assertEquals(1, AdHelp.canShowVideo());
        String[] got = new String[1];
        AdHelp.showVideoAlone(activity, "k", (result, msg) -> got[0] = result + msg);
        // With ads off, the locked action runs at once with an empty message and no dialog.
        assertEquals("true", got[0]);

        // Only the main-page switches are on. Other-page calls therefore show nothing, while
        // main-page calls show one.
        config("{" + IDS + ",\"adCpSet\":{\"adMainPageSwitch\":true},\"adBannerSet\":{\"adMainPageSwitch\":true}}");
        assertEquals(0, cpShown(false, 1));
        assertEquals(1, cpShown(true, 1));
        assertEquals(0, bannersShown(false, 1));
        assertEquals(1, bannersShown(true, 1));
    }

    @Test
    public void interstitialFrequencyIntervalAndCap() {
        config("{" + IDS + ",\"adCpSet\":{\"adOtherPageSwitch\":true,\"adOtherPageMaxForDay\":2}}");
        assertEquals(2, cpShown(false, 4));      // at most 2 a run
        // With frequency 3, only the 3rd and 6th of the six other-page calls show. The main-page
        // time-off of 60000 then counts from those shows.
        config("{" + IDS + ",\"adCpSet\":{\"adOtherPageSwitch\":true,\"adOtherPageFrequency\":3,\"adMainPageSwitch\":true,"
                + "\"adMainPageTimeOff\":60000}}");
        assertEquals(2, cpShown(false, 6));      // every third call
        assertEquals(0, cpShown(true, 3));       // a minute must pass since the last one
    }

    @Test
    public void interstitialCapCountsShowsOfEachPage() throws Exception {
        config("{" + IDS + ",\"adCpSet\":{\"adOtherPageSwitch\":true,\"adOtherPageMaxForDay\":2,\"adOtherPageTimeOff\":60000,"
                + "\"adMainPageSwitch\":true,\"adMainPageMaxForDay\":1}}");
        assertEquals(1, cpShown(false, 3));      // calls within the minute do not use up the cap
        // Setting lastShowCpTime back to 0 makes the last interstitial appear a minute old without
        // waiting.
        Field last = AdHelp.class.getDeclaredField("lastShowCpTime");
        last.setAccessible(true);
        last.set(null, 0L);                      // the minute has passed
        // The first call shows and the second falls inside the new minute. Together with the
        // earlier show, this reaches the other-page cap of 2.
        assertEquals(1, cpShown(false, 2));
        assertEquals(1, cpShown(true, 2));       // the other pages' shows leave the main page's cap
    }

    @Test
    public void bannerMainPageUsesMainValues() {
        config("{" + IDS + ",\"adBannerSet\":{\"adMainPageSwitch\":true,\"adOtherPageSwitch\":true,"
                + "\"adOtherPageFrequency\":5,\"adOtherPageTimeOff\":60000}}");
        // Main-page banners ignore the other-page frequency and time-off, so both calls show.
        assertEquals(2, bannersShown(true, 2));
        // Under the other-page frequency of 5 and the 60000 time-off, neither of these two calls
        // shows.
        assertEquals(0, bannersShown(false, 2));
    }

    @Test
    public void feedUsesFeedFrequencyAndCap() {
        // The adCpSet frequency and cap are set too, to prove the feed ignores them and uses its
        // own values.
        config("{" + IDS + ",\"adFeedSet\":{\"adSwitch\":true,\"frequency\":2,\"maxForDay\":4},"
                + "\"adCpSet\":{\"frequency\":1,\"adOtherPageMaxForDay\":1}}");
        int shown = 0;
        for (int i = 0; i < 8; i++) {
            LinearLayout container = new LinearLayout(activity);
            AdHelp.showFeed(activity, container);
            idle();
            shown += container.getChildCount();
        }
        // Only two were shown, yet calls 6 and 8 still show nothing, so the feed cap of 4 is
        // counted in calls rather than in shows.
        assertEquals(2, shown); // the 2nd and 4th of the first 4 calls
        config("{" + IDS + ",\"adFeedSet\":{\"adSwitch\":true}}"); // no frequency: every call
        LinearLayout container = new LinearLayout(activity);
        AdHelp.showFeed(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void videoCapAndGap() {
        config("{" + IDS + ",\"adVideoSet\":{\"adSwitch\":true,\"maxForDay\":\"1\"}}");
        String[] got = new String[1];
        AdHelp.showVideo(activity, (result, msg) -> got[0] = result + msg);
        idle();
        click(latestDialog(), "AD_CLOSE");      // skipped: no reward, not counted
        assertEquals("false", got[0]);
        AdHelp.showVideo(activity, (result, msg) -> got[0] = result + msg);
        idle();
        AdJobsTest.playToEnd();
        click(latestDialog(), "AD_CLOSE");
        assertEquals("true成功", got[0]);
        // The one completed video used up the cap of 1.
        assertEquals(2, AdHelp.canShowVideo());
        config("{" + IDS + ",\"adVideoSet\":{\"adSwitch\":true,\"frequency\":60000}}");
        // The new config has no cap, but its frequency of 60000 with a video just completed gives
        // the gap answer instead.
        assertEquals(3, AdHelp.canShowVideo());
    }

    @Test
    public void emptyCodeIdReportsErrors() {
        config("{\"adSwitch\":true,\"adSplashSet\":{\"adSwitch\":true},\"adBannerSet\":{\"adOtherPageSwitch\":true},"
                + "\"adCpSet\":{\"adOtherPageSwitch\":true},\"adVideoSet\":{\"adSwitch\":true},"
                + "\"adExitSet\":{\"adSwitch\":true,\"adType\":\"video\"}}");
        // The splash is built directly, without showSplash. With no code ids, it must finish on
        // its own.
        Intent intent = new Intent(activity, CsjSplashBottomLogoActivity.class);
        Activity splash = Robolectric.buildActivity(CsjSplashBottomLogoActivity.class, intent).setup().get();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(0, bannersShown(false, 1));
        int[] calls = {0};
        AdHelp.showCp(activity, () -> calls[0]++);
        AdHelp.showExitAd(activity, () -> calls[0]++);
        idle();
        // Even when the ad fails, the interstitial and exit callbacks must each run once, so
        // callers are never left waiting.
        assertEquals(2, calls[0]);
        String[] got = new String[1];
        for (int i = 0; i < 2; i++) { // the second call is not blocked by the first
            got[0] = null;
            AdHelp.showVideo(activity, (result, msg) -> got[0] = result + msg);
            idle();
            // Each failed load reports false. The second call still gets an answer, so the failure
            // must clear whatever marks a video as playing.
            assertTrue(String.valueOf(got[0]).startsWith("false"));
        }
        AdHelp.showVideoAlone(activity, "k", (result, msg) -> got[0] = result + msg);
        Dialog ask = latestDialog();
        ask.findViewById(R.id.tvBtnRight).performClick();
        idle();
        assertFalse(ask.isShowing());
        // Confirming the unlock with no video id closes the dialog and reports the failure with
        // the message asserted here.
        assertEquals("false中途退出", got[0]);
    }

    @Test
    public void installPermissionResultReachesCallback() {
        boolean[] granted = {false};
        AdPermissionUtils.requestInstallPermissionWithO(activity, hasPermission -> granted[0] = hasPermission);
        assertEquals(AdPermissionUtils.REQUEST_CODE_APP_INSTALL, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The result is fed back under the install request code, as the hosting activity would
        // forward it, and RESULT_OK grants the permission.
        AdPermissionUtils.onActivityResult(AdPermissionUtils.REQUEST_CODE_APP_INSTALL, Activity.RESULT_OK);
        assertTrue(granted[0]);
    }

    @Test
    public void permissionResultsReachTheirOwnRequest() {
        String[] gps = {Manifest.permission.ACCESS_FINE_LOCATION};
        Boolean[] got = {null};
        AdPermissionUtils.requestPermission(activity, gps, hasPermission -> got[0] = hasPermission);
        int asked = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Empty grant results count as a refusal for the request that asked.
        AdPermissionUtils.onRequestPermissionsResult(asked, gps, new int[0]); // the prompt was interrupted
        assertEquals(false, got[0]);
        got[0] = null;
        // The permission is still not granted, so applyFiltratePermission returns false and asks
        // again under a new request code. The grant for that code must not reach the first
        // request's callback.
        assertFalse(AdPermissionUtils.applyFiltratePermission(activity, gps));
        asked = shadowOf(activity).getLastRequestedPermission().requestCode;
        AdPermissionUtils.onRequestPermissionsResult(asked, gps, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(got[0]); // not the earlier request's callback
    }
}
