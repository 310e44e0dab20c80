/*
 * Checks MainActivity after a real login against the local server. It covers choosing an
 * organisation or project in the popup wheel, the figures that follow, a relaunch, a slow network,
 * swipe refresh and server errors. The helpers open the popup from a label, press one of its
 * buttons and read the wheel's visible texts. They assert that the window dims to 0.5 alpha while
 * the popup shows and returns to 1 after. Waiting goes through AppRun.await, which runs the main
 * looper in 10 ms steps for up to 10 seconds.
 */
package com.jallero.countrygarden.activities;

import static com.jallero.countrygarden.AppRun.app;
import static com.jallero.countrygarden.AppRun.await;
import static com.jallero.countrygarden.AppRun.drag;
import static com.jallero.countrygarden.AppRun.field;
import static com.jallero.countrygarden.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.jallero.countrygarden.AppRun;
import com.jallero.countrygarden.R;
import com.jallero.countrygarden.models.OrganizationModel;
import com.jallero.countrygarden.utils.CookiesUtil;
import com.jallero.countrygarden.utils.OrgAndProStoreUtil;
import com.jallero.countrygarden.wheelview.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.List;

/** Organisation, project, figures and errors on MainActivity, with the wheel popup as the user sees it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppRun run = new AppRun();

    public MainActivityTest() throws Exception {
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private MainActivity loggedIn() {
        return loggedIn(run);
    }

    /**
     * Public and static so other test classes can log in with their own AppRun. It returns only
     * once the private orgList, read by reflection, holds data for the wheel.
     */
    public static MainActivity loggedIn(AppRun run) {
        MainActivity main = (MainActivity) run.login("admin", "123456");
        await(() -> !((List<?>) field(main, "orgList")).isEmpty());
        return main;
    }

    public static WheelView open(MainActivity main, TextView label) {
        label.performClick();
        AppRun.idle();
        assertTrue(main.popupWindow.isShowing());
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0);
        return main.popupWindow.getContentView().findViewById(R.id.wheel_view);
    }

    private static int itemHeight(WheelView wheel) {
        // Read after layout, so a drag of this many pixels moves the wheel by one item, as the
        // tests expect.
        return wheel.getChildAt(0).getHeight();
    }

    public static void press(MainActivity main, int button) {
        main.popupWindow.getContentView().findViewById(button).performClick();
        AppRun.idle();
        assertFalse(main.popupWindow.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0);
    }

    /**
     * The wheel keeps five children centred on the current item, so index 2 of this list is the
     * current item's text.
     */
    private static List<String> shown(WheelView wheel) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < wheel.getChildCount(); i++) {
            texts.add(((TextView) wheel.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void chooseOrganisationLoadsItsProjectsAndFigures() {
        MainActivity main = loggedIn();
        WheelView wheel = open(main, main.currentOrgTv);
        assertEquals("华南区域", shown(wheel).get(2));
        assertTrue(shown(wheel).containsAll(List.of("华东区域", "西北区域")));
        // Dragging up by one item height moves from item 0 to item 1, which then sits in the
        // centre child.
        drag(wheel, -itemHeight(wheel));
        assertEquals(1, wheel.getCurrentItem());
        assertEquals("华东区域", shown(wheel).get(2));
        press(main, R.id.btn_ok);

        assertEquals("华东区域", main.currentOrgTv.getText().toString());
        assertEquals("全部项目", main.currentProjectTv.getText().toString());
        assertEquals("华东区域", OrgAndProStoreUtil.getCurrentOrganization(app()).getName());
        assertEquals("000000000000000000000000", OrgAndProStoreUtil.getCurrentProject(app()).getId());
        // The figures come from a request, so the test waits for the first one and then expects
        // the rest to be shown already.
        await(() -> text(main, R.id.projects_tv).equals("在建工程个数：1个"));
        assertEquals("持卡人数：200人", text(main, R.id.card_employees_tv));
        assertEquals("实时在场人数：150人", text(main, R.id.live_employees_tv));
        assertEquals("合作分包商：9个", text(main, R.id.companies_tv));
        assertEquals("160人", text(main, R.id.in_employees_tv));
        assertEquals("10人", text(main, R.id.out_employees));
        await(() -> ((List<?>) field(main, "projectList")).size() == 1);
        // The project list arrives on its own, hence the separate wait before its wheel is opened.
        assertEquals("上海浦东项目", shown(open(main, main.currentProjectTv)).get(2));
    }

    @Test
    public void chooseProjectReloadsFiguresAndIsShownAtNextStart() {
        MainActivity main = loggedIn();
        open(main, main.currentOrgTv);
        // OK with the wheel untouched keeps the first organisation, whose three projects the next
        // wait expects.
        press(main, R.id.btn_ok);
        await(() -> ((List<?>) field(main, "projectList")).size() == 3);
        WheelView wheel = open(main, main.currentProjectTv);
        drag(wheel, -itemHeight(wheel));
        press(main, R.id.btn_ok);
        assertEquals("佛山顺德项目", main.currentProjectTv.getText().toString());
        await(() -> text(main, R.id.card_employees_tv).equals("持卡人数：80人"));

        // A new launch shows the stored organisation and project, and loads that project's
        // figures.
        MainActivity again = (MainActivity) run.launch();
        assertEquals("华南区域", again.currentOrgTv.getText().toString());
        assertEquals("佛山顺德项目", again.currentProjectTv.getText().toString());
        await(() -> text(again, R.id.projects_tv).equals("在建工程个数：1个"));
        assertEquals("持卡人数：80人", text(again, R.id.card_employees_tv));

        // The user leaves at once, before the lists and figures come.
        run.holdRequests();
        run.launch().onBackPressed();
        run.follow();
        run.release();
        assertTrue(run.crashes.isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void swipeDownReloadsFiguresUnderLoadingDialog() {
        // The window draws real frames, as on a device; the spinner's animation ends in one and starts the reload.
        ShadowView.setUseRealDrawTraversals(true);
        MainActivity main = loggedIn();
        open(main, main.currentOrgTv);
        press(main, R.id.btn_ok);
        await(() -> text(main, R.id.projects_tv).equals("在建工程个数：3个"));
        // Lets the earlier loading dialog settle as the latest one, so a different dialog after
        // the drag shows that the swipe started its own load.
        AppRun.idle();
        Dialog before = ShadowDialog.getLatestDialog();
        drag(main.refresh, 800);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertEquals("加载项目信息...", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString());
        await(() -> !main.refresh.isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wheelWrapsRoundAndOkOnEmptyWheelOrCancelChangesNothing() {
        MainActivity main = loggedIn();
        WheelView wheel = open(main, main.currentOrgTv);
        // The organisation wheel wraps round: one item down from item 0 of three gives wrap(-1, 3)
        // = ((-1 % 3) + 3) % 3 = 2, the last organisation.
        drag(wheel, itemHeight(wheel));
        assertEquals(2, wheel.getCurrentItem());
        press(main, R.id.btn_ok);
        assertEquals("西北区域", main.currentOrgTv.getText().toString());
        // This organisation has no projects; the wait lasts until its empty list has come and the
        // project label takes clicks again.
        await(() -> main.currentProjectTv.isClickable() && ((List<?>) field(main, "projectList")).isEmpty());

        wheel = open(main, main.currentProjectTv);
        assertEquals(0, wheel.getViewAdapter().getItemsCount());
        // OK on a wheel with no items leaves the project label as it was.
        press(main, R.id.btn_ok);
        assertEquals("全部项目", main.currentProjectTv.getText().toString());

        open(main, main.currentOrgTv);
        press(main, R.id.btn_cancel);
        assertEquals("西北区域", main.currentOrgTv.getText().toString());
    }

    @Test
    public void endedSessionSendsUserBackToLogin() throws Exception {
        MainActivity main = loggedIn();
        // The new server on the same port has forgotten the session, so the next request sent with
        // the saved cookies is refused.
        run.restartServer();
        open(main, main.currentOrgTv);
        press(main, R.id.btn_ok);
        await(main::isFinishing);
        assertEquals(LoginActivity.class, run.follow().getClass());
        assertTrue(CookiesUtil.loadCookies(app(), "admin").isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void otherHttpCodeShowsToastAlsoOnSwipe() {
        ShadowView.setUseRealDrawTraversals(true);
        loggedIn();
        OrganizationModel gone = new OrganizationModel();
        gone.setId("100000000000000000000099");
        gone.setName("已撤销区域");
        // An organisation id the server does not know, stored as the current one before the
        // relaunch.
        OrgAndProStoreUtil.saveCurrentOrganization(app(), gone);
        MainActivity main = (MainActivity) run.launch();
        // The server's 404 reaches the user as this toast, and the screen stays open.
        await(() -> "Error code:404".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());
        // The swipe meets the same 404 and must still end its refreshing.
        drag(main.refresh, 800);
        await(() -> !main.refresh.isRefreshing());
    }

    @Test
    public void failedListWithNothingLoadedLeavesLabelUnclickable() {
        MainActivity main = loggedIn();
        // Storing a real organisation makes the relaunch ask for its projects, and those requests
        // fail once the server is down.
        OrgAndProStoreUtil.saveCurrentOrganization(app(), (OrganizationModel) ((List<?>) field(main, "orgList")).get(0));
        run.server.stop();
        MainActivity offline = (MainActivity) run.launch();
        await(() -> !offline.currentProjectTv.isClickable());
        assertTrue(offline.currentOrgTv.isClickable());
        // With nothing loaded, the failure shows no toast; only the project label stops taking
        // clicks.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
