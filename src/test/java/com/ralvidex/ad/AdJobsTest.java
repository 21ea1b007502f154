/*
 * Runs each of AdHelp's ad jobs once: splash, banner, the banner helper across screens,
 * interstitial, feed, reward video with the once-a-day unlock, and the exit ad, along with the
 * personalised-ads settings screen. Every test starts by resetting AdHelp's static counters
 * through reflection and building a fresh activity. It then pushes a JSON ad config through
 * AdBean.toSynchronization, makes the call, and idles the main looper so posted work runs. Ad
 * views are found by their "AD" and "AD_CLOSE" tags. The static helpers are shared with
 * AdRulesTest, and after each test an empty config turns ads off.
 */
package com.ralvidex.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.ralvidex.ad.base.AdBean;
import com.ralvidex.ad.csj.CsjBannerHelp;
import com.ralvidex.ad.csj.CsjSplashBottomLogoActivity;
import com.ralvidex.ad.csj.CsjStyleSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** One test per ad job, through AdHelp and the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * IDS is a JSON fragment rather than a whole object, so callers wrap it in braces and append
     * per-job sections. It turns the global switch on and gives every ad kind a non-empty code id.
     * AdRulesTest flips that switch or drops the fragment to test the off and empty-id paths.
     */
    static final String IDS = "\"adSwitch\":true,\"CSJ_ZS\":\"app\",\"CSJ_ZS_SPLASH\":\"s\",\"CSJ_ZS_BANNER\":\"b\","
            + "\"CSJ_ZS_CP\":\"c\",\"CSJ_ZS_FEED\":\"f\",\"CSJ_ZS_VIDEO\":\"v\"";

    Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = freshRun();
    }

    @After
    public void adsOff() {
        config("{}"); // leave other tests with ads off
    }

    /** AdHelp counts per process run: each test starts as a fresh run, with an activity. */
    static Activity freshRun() throws Exception {
        // These are AdHelp's per-run counters, times and flags. Unless they are reset, shows and
        // calls from one test would count against the next.
        for (String name : new String[]{"lastShowBannerTime", "bannerNumber", "lastShowCpTime", "cpNumber", "cpMainNumber",
                "cpShowNumber", "cpMainShowNumber", "feedNumber", "isPlaying", "videoNumber", "lastShowVideoCompleteTime"}) {
            Field f = AdHelp.class.getDeclaredField(name);
            f.setAccessible(true);
            // Booleans get false, ints get 0 and every other field gets 0L. A listed field of any
            // type other than boolean, int or long would make Field.set throw.
            f.set(null, f.getType() == boolean.class ? (Object) false : f.getType() == int.class ? (Object) 0 : (Object) 0L);
        }
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void config(String json) {
        // Gson fills an AdBean from the JSON, and toSynchronization stores it for the application.
        // "{}" leaves every field at its default.
        new Gson().fromJson(json, AdBean.class).toSynchronization(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets a placeholder video play to its end. */
    static void playToEnd() {
        // The main looper's clock advances by six seconds of device time, and tasks falling due in
        // that span are run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, String tag) {
        // The view is found by tag in the dialog's window. A missing tag throws a
        // NullPointerException here rather than failing an assertion. The looper is then idled so
        // that work posted by the click runs.
        dialog.getWindow().getDecorView().findViewWithTag(tag).performClick();
        idle();
    }

    @Test
    public void splashShowsAdAndReturnsToCaller() {
        config("{" + IDS + ",\"adSplashSet\":{\"adSwitch\":true}}");
        assertTrue(AdHelp.showSplash(activity, 0, "App"));
        // showSplash returns true once it has started the splash activity for a result. Its intent
        // is taken from the activity's queue of started activities.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CsjSplashBottomLogoActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the splash activity is built by hand from that
        // same intent.
        Activity splash = Robolectric.buildActivity(CsjSplashBottomLogoActivity.class, intent).setup().get();
        idle();
        View skip = splash.findViewById(R.id.frameLayout).findViewWithTag("AD_CLOSE");
        assertNotNull(skip);
        // The app name passed to showSplash must reach the splash screen's name view.
        assertEquals("App", ((TextView) splash.findViewById(R.id.tvAppName)).getText().toString());
        skip.performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerFillsTheBox() {
        config("{" + IDS + ",\"adBannerSet\":{\"adOtherPageSwitch\":true}}");
        LinearLayoutCompat box = new LinearLayoutCompat(activity);
        AdHelp.showBanner(activity, box);
        idle();
        assertNotNull(box.findViewWithTag("AD"));
        // Tapping close on the banner must empty the box.
        box.findViewWithTag("AD_CLOSE").performClick();
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void bannerHelperFollowsTheScreen() {
        config("{" + IDS + "}");
        // The config has no adBannerSet, yet the helper still shows a banner. After the first
        // activity finishes, getInstance with the next activity must fill the new box.
        CsjBannerHelp.getInstance(activity).setBannerContainer(new LinearLayoutCompat(activity)).showBanner(Gravity.BOTTOM);
        idle();
        activity.finish();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayoutCompat box = new LinearLayoutCompat(next);
        CsjBannerHelp.getInstance(next).setBannerContainer(box).showBanner(Gravity.BOTTOM);
        idle();
        assertNotNull(box.findViewWithTag("AD"));
    }

    @Test
    public void interstitialShowsAndDismissesOnClose() {
        config("{" + IDS + ",\"adCpSet\":{\"adOtherPageSwitch\":true}}");
        boolean[] dismissed = {false};
        AdHelp.showCp(activity, () -> dismissed[0] = true);
        idle();
        Dialog ad = latestDialog();
        assertTrue(ad.isShowing());
        // One close tap must both dismiss the dialog and run the dismiss callback.
        click(ad, "AD_CLOSE");
        assertFalse(ad.isShowing());
        assertTrue(dismissed[0]);
    }

    @Test
    public void feedFillsTheContainer() {
        // A frequency of 1 lets the very first feed call show.
        config("{" + IDS + ",\"adFeedSet\":{\"adSwitch\":true,\"frequency\":1}}");
        LinearLayout container = new LinearLayout(activity);
        AdHelp.showFeed(activity, container);
        idle();
        assertNotNull(container.findViewWithTag("AD"));
    }

    @Test
    public void rewardVideoAndOnceADayUnlock() {
        config("{" + IDS + ",\"adVideoSet\":{\"adSwitch\":true}}");
        String[] got = new String[1];
        AdHelp.showVideo(activity, (result, msg) -> got[0] = result + msg);
        idle();
        playToEnd();
        click(latestDialog(), "AD_CLOSE");
        assertEquals("true成功", got[0]);

        // The unlock first asks in a dialog, and tvBtnRight starts the video. The unlock only
        // completes after the video plays to its end and is closed.
        AdHelp.showVideoAlone(activity, "unlockKey", (result, msg) -> got[0] = result + msg);
        Dialog ask = latestDialog();
        ask.findViewById(R.id.tvBtnRight).performClick();
        idle();
        playToEnd();
        click(latestDialog(), "AD_CLOSE");
        assertFalse(ask.isShowing());
        assertEquals("true解锁成功", got[0]);
        // unlocked for today: no dialog, no video
        AdHelp.showVideoAlone(activity, "unlockKey", (result, msg) -> got[0] = result + msg);
        // "true" with nothing appended means the callback ran at once with an empty message, so no
        // dialog and no video were shown.
        assertEquals("true", got[0]);
        // The unlock is kept per key: only "unlockKey" is used up for today.
        assertFalse(AdHelp.canShowVideoAlone(activity, "unlockKey"));
        assertTrue(AdHelp.canShowVideoAlone(activity, "otherKey"));
    }

    @Test
    public void exitAdPlaysVideoThenExits() {
        config("{" + IDS + ",\"adExitSet\":{\"adSwitch\":true,\"adType\":\"video\"}}");
        boolean[] exited = {false};
        AdHelp.showExitAd(activity, () -> exited[0] = true);
        idle();
        // With the video exit ad, the exit callback waits until the ad is closed.
        assertFalse(exited[0]);
        click(latestDialog(), "AD_CLOSE");
        assertTrue(exited[0]);
    }

    @Test
    public void settingsScreenTogglesPersonalisedAds() {
        Activity screen = Robolectric.buildActivity(CsjStyleSetActivity.class).setup().get();
        TextView state = screen.findViewById(R.id.tv_ad_switch_state);
        assertEquals(screen.getString(R.string.is_open), state.getText().toString());
        screen.findViewById(R.id.switch_button).performClick();
        assertEquals(screen.getString(R.string.is_close), state.getText().toString());
        // The choice is stored as switchStyle in the "adSet" preferences.
        assertFalse(screen.getSharedPreferences("adSet", 0).getBoolean("switchStyle", true));
        screen.findViewById(R.id.switch_button).performClick(); // within a second: ignored
        assertEquals(screen.getString(R.string.is_close), state.getText().toString());
        // A newly built screen must read the stored state, not its default.
        Activity reopened = Robolectric.buildActivity(CsjStyleSetActivity.class).setup().get();
        assertEquals(screen.getString(R.string.is_close),
                ((TextView) reopened.findViewById(R.id.tv_ad_switch_state)).getText().toString());
    }
}
