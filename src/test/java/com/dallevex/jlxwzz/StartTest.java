package com.dallevex.jlxwzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.dallevex.jlxwzz.Event.VideoEvent;
import com.dallevex.jlxwzz.databinding.FragmentHomeBinding;
import com.dallevex.jlxwzz.ui.activity.function.AcupointPosterActivity;
import com.dallevex.jlxwzz.ui.activity.function.DiagnosticMethodActivity;
import com.dallevex.jlxwzz.ui.activity.function.DiseaseActivity;
import com.dallevex.jlxwzz.ui.activity.function.FiveMovementsActivity;
import com.dallevex.jlxwzz.ui.activity.function.MedicinalMaterialsActivity;
import com.dallevex.jlxwzz.ui.activity.function.MoreDoctorActivity;
import com.dallevex.jlxwzz.ui.activity.function.PhysicalFitnessTestActivity;
import com.dallevex.jlxwzz.ui.activity.function.PulseConditionActivity;
import com.dallevex.jlxwzz.ui.activity.function.TcmTerminologyActivity;
import com.dallevex.jlxwzz.ui.activity.function.TheoryActivity;
import com.dallevex.jlxwzz.ui.activity.home.MainActivity;
import com.dallevex.jlxwzz.ui.activity.home.MyActivity;
import com.dallevex.jlxwzz.ui.activity.home.SearchActivity;
import com.dallevex.jlxwzz.ui.activity.home.SplashActivity;
import com.dallevex.jlxwzz.ui.fragment.CourseFragment;
import com.dallevex.jlxwzz.ui.fragment.HomeFragment;
import com.dallevex.jlxwzz.ui.fragment.MeridianAcupointFragment;
import com.ralvidex.ad.csj.CsjSplashBottomLogoActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.server().setConfig("adInfo.adSwitch", false);
        TestServer.server().setConfig("info.info.paySwitch", false);
    }

    /** Runs the splash screen until it starts its next screen. */
    private static Intent splash(SplashActivity activity) {
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so a later call sees only screens
        // started after this one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static MainActivity main() {
        // setup() runs create, start and resume; the wait then holds until a stored login reports
        // isLogin, so the startup login call has answered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> SharedPrefUtil.getLoginInfo().isLogin());
        return activity;
    }

    /**
     * Returns the first attached fragment of that type, or null if none is attached yet.
     */
    private static <T> T page(MainActivity activity, Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) return cls.cast(fragment);
        }
        return null;
    }

    @Test
    public void firstRunAsksForTheAgreementAndLaterRunsGoStraightOn() {
        // flag false makes this a first run, so the splash shows the agreement dialog during
        // setup.
        SharedPrefUtil.saveBoolean("flag", false);
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_user_agree).performClick();
        assertEquals(MainActivity.class.getName(), splash(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        // ShadowDialog keeps the latest dialog across launches; without the reset, the first run's
        // dialog would fail the assertNull below.
        ShadowDialog.reset();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), splash(later).getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementCloses() {
        SharedPrefUtil.saveBoolean("flag", false);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_cancel).performClick();
        assertTrue(activity.isFinishing());
        // The flag stays false, so the next launch asks again.
        assertFalse(SharedPrefUtil.getBoolean("flag", false));
    }

    @Test
    public void aFailedConfigOffersARetry() {
        SharedPrefUtil.saveBoolean("flag", true);
        // With no server listening, the splash's config request fails and it shows a dialog
        // instead of moving on.
        TestServer.offline();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The server is restored before the tap so the retried request succeeds; tvBtnCancel is
        // the left button of the base module's shared dialog layout.
        TestServer.start();
        dialog.findViewById(com.ralvidex.basemodule.R.id.tvBtnCancel).performClick();
        assertEquals(MainActivity.class.getName(), splash(activity).getComponent().getClassName());
    }

    @Test
    public void aChangedPaySwitchLogsOut() {
        SharedPrefUtil.saveBoolean("flag", true);
        // The stored switch, false, differs from the server's, true, so the splash stores the new
        // value and clears the login.
        SharedPrefUtil.saveBoolean("paySwitch", false);
        LoginBean user = GsonUtils.fromJson("{\"userId\":42}", LoginBean.class);
        SharedPrefUtil.saveLoginInfo(user);
        TestServer.server().setConfig("info.info.paySwitch", true);
        splash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(SharedPrefUtil.getBoolean("paySwitch"));
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());

        // With the stored and server switches now equal, a second launch keeps the saved user 42.
        SharedPrefUtil.saveLoginInfo(user);
        splash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(42, SharedPrefUtil.getLoginInfo().getUserId());
    }

    @Test
    public void theSplashAdReturnsToTheMainScreen() {
        SharedPrefUtil.saveBoolean("flag", true);
        TestServer.server().setConfig("adInfo.adSwitch", true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ad = splash(activity);
        assertEquals(CsjSplashBottomLogoActivity.class.getName(), ad.getComponent().getClassName());
        // Acts as the ad screen returning RESULT_OK to the splash, which then starts the main
        // screen.
        shadowOf(activity).receiveResult(ad, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenLogsInAgainAsTheSameUser() {
        SharedPrefUtil.outLogin();
        main();
        LoginBean guest = SharedPrefUtil.getLoginInfo();
        main();
        // Compares by reference: the second login stores a new LoginBean, and the check that
        // follows expects it to carry the same userId.
        TestServer.await(() -> SharedPrefUtil.getLoginInfo() != guest);
        assertEquals(guest.getUserId(), SharedPrefUtil.getLoginInfo().getUserId());
    }

    @Test
    public void eachBottomTabShowsItsPage() {
        MainActivity activity = main();
        Class<?>[] pages = {HomeFragment.class, MeridianAcupointFragment.class, CourseFragment.class};
        // Goes from the last tab to the first, checking the ViewPager index and that the tab's
        // fragment is resumed.
        for (int i = pages.length - 1; i >= 0; i--) {
            activity.binding.pnv.getChildAt(i).performClick();
            // An always-true condition idles the looper once, letting the page change and fragment
            // lifecycle run.
            TestServer.await(() -> true);
            assertEquals(i, activity.binding.mainVp.getCurrentItem());
            assertTrue(((Fragment) page(activity, pages[i])).isResumed());
        }
    }

    @Test
    public void eachHomeEntryOpensItsScreen() {
        MainActivity activity = main();
        FragmentHomeBinding home = page(activity, HomeFragment.class).binding;
        Object[][] entries = {
                {home.searchLayout, SearchActivity.class}, {home.ivMy, MyActivity.class},
                {home.tab1, TcmTerminologyActivity.class}, {home.tab2, TheoryActivity.class},
                {home.tab3, DiagnosticMethodActivity.class}, {home.tab4, PulseConditionActivity.class},
                {home.tab5, DiseaseActivity.class}, {home.tab6, MedicinalMaterialsActivity.class},
                {home.tab7, PhysicalFitnessTestActivity.class}, {home.tab8, FiveMovementsActivity.class},
                {home.xuewei2Layout, AcupointPosterActivity.class}, {home.yaocLayout, MedicinalMaterialsActivity.class},
                {home.moreLayout, MoreDoctorActivity.class}};
        // Each entry view is tapped and must start its activity; each intent is consumed, so every
        // assertion sees only the start its own tap caused.
        for (Object[] entry : entries) {
            ((android.view.View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // This entry starts no activity but moves the ViewPager to page 1, the
        // MeridianAcupointFragment tab in the order checked above.
        home.xuewei1Layout.performClick();
        TestServer.await(() -> activity.binding.mainVp.getCurrentItem() == 1);
    }

    @Test
    public void homeShowsTodaysMnemonicAndTheDoctors() {
        FragmentHomeBinding home = page(main(), HomeFragment.class).binding;
        // The title and the doctor list fill in from server answers, so both are awaited before
        // any check.
        TestServer.await(() -> home.tvTitle.length() > 0 && home.doctorView.getAdapter().getItemCount() > 0);
        // LocalDate.toString gives yyyy-MM-dd in the default zone, which the date label must
        // match.
        assertEquals(LocalDate.now().toString(), home.tvTime.getText().toString());
        // the day's stem names its mnemonic
        assertEquals(home.tvLong.getText().charAt(0), home.tvTitle.getText().charAt(0));
        assertEquals(3, home.doctorView.getAdapter().getItemCount());
    }

    @Test
    public void aVideoEventShowsOneFloatingWindowWhichClosesByItsControl() {
        MainActivity activity = main();
        // Grants the overlay permission that a floating window needs.
        ShadowSettings.setCanDrawOverlays(true);
        MyApplication.playUrl = "http://127.0.0.1/video.mp4";
        // straight to this screen's handler: main screens of earlier tests stay registered on the bus
        activity.onEventMainThread(new VideoEvent());
        activity.onEventMainThread(new VideoEvent());
        // Two events still give one window: the second must not add another.
        List<View> windows = floatingWindows();
        assertEquals(1, windows.size());
        windows.get(0).findViewById(R.id.close_floating_view).performClick();
        assertEquals(0, floatingWindows().size());
        // playUrl is static, so it is cleared for the tests that follow.
        MyApplication.playUrl = "";
    }

    /**
     * Reads WindowManagerGlobal's private mViews, the root views of attached windows, by
     * reflection, and keeps those holding the floating close button.
     */
    private static List<View> floatingWindows() {
        TestServer.await(() -> true); // a removed window goes once the looper runs
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.stream().filter(v -> v.findViewById(R.id.close_floating_view) != null).collect(Collectors.toList());
    }

    @Test
    public void doubleBackExits() {
        MainActivity activity = main();
        ToastUtil.showToast("-"); // loads the toast once, so that the two presses come within the second
        // The first press only shows a toast; the second, within the interval, finishes the
        // screen, which may run on a posted step, hence the await.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        TestServer.await(activity::isFinishing);
    }
}
