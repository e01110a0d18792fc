package com.nordanex.thor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.nordanex.thor.base.drawer.MenuModel;
import com.nordanex.thor.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

/** Starts the backend stand-in and the app's MainActivity as the launcher would, and reads what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** One stand-in for the class: the app reads the base-url setting when Robolectric creates it, before @Before. */
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStandIn.start();
        System.setProperty("thor.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetBackend() throws ReflectiveOperationException {
        if (System.getenv("THOR_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        backend.reset();
        // Material's snackbar queue is static: a snackbar of an earlier test, whose timeout went with that test's looper,
        // would stay current and hold this test's snackbars back. Each test starts with a new queue, as a new process does.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    @After
    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Starts the app as the launcher does and skips the tips it shows as onboarding (each test is a first run). */
    protected MainActivity start() {
        launch();
        click(R.id.btn_skip);
        waitFor("the tips gone", () -> view(R.id.btn_skip) == null);
        return activity;
    }

    protected MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    protected MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    /**
     * Runs the main looper, its clock going on as time passes, until the condition holds; background work (network,
     * database) goes on meanwhile.
     */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what + "; the screen shows " + shownTexts());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The instance's settings on the stand-in, live (a test turns a feature on before the app reads them). */
    @SuppressWarnings("unchecked")
    protected static java.util.Map<String, Object> instanceData() {
        return (java.util.Map<String, Object>) backend.state.record("InstanceData").get("InstanceData");
    }

    protected void waitForText(String text) {
        waitFor("'" + text + "'", () -> viewWithText(text) != null);
    }

    /** The texts of the visible text views, in layout order. */
    protected List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, null);
        return texts;
    }

    protected View viewWithText(String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    /** The first shown text view under the root (a list, a dialog's window) with the text. */
    protected static View viewWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root != null) collect(root, null, view -> text.contentEquals(((TextView) view).getText()) && found.add(view));
        return found.isEmpty() ? null : found.get(0);
    }

    protected void click(String text) {
        waitForText(text);
        View view = viewWithText(text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Set by a test: the backend goes down as the drawer item is tapped. */
    protected boolean downOnClick;

    /**
     * Opens the drawer and taps the item with this text; with two texts, the first is its group, expanded first. The menu
     * is rebuilt as the user and the instance data arrive (a new adapter, with the listeners that read its lists), so
     * the item is found, expanded and clicked with no turn of the looper in between, where a rebuild could land.
     */
    protected void drawer(String... path) {
        waitFor("the drawer", () -> view(R.id.drawer_layout) != null);
        ((DrawerLayout) view(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ExpandableListView list = view(R.id.elv_menu);
        Long packed;
        while ((packed = position(list, path)) == null) waitFor("drawer item " + path[path.length - 1], () -> position(list, path) != null);
        if (path.length > 1) list.expandGroup(ExpandableListView.getPackedPositionGroup(packed));
        backend.down = downOnClick;
        list.performItemClick(null, list.getFlatListPosition(packed), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Long position(ExpandableListView list, String... path) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        if (adapter == null) return null;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (!path[0].equals(((MenuModel) adapter.getGroup(g)).getText())) continue;
            if (path.length == 1) return ExpandableListView.getPackedPositionForGroup(g);
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (path[1].equals(((MenuModel) adapter.getChild(g, c)).getText())) return ExpandableListView.getPackedPositionForChild(g, c);
            }
        }
        return null;
    }

    /** Clicks the text in the latest dialog (the saved-cards bottom sheet is its own window). */
    protected void clickInDialog(String text) {
        waitFor("'" + text + "' in a dialog", () -> ShadowDialog.getLatestDialog() != null
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View found = viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!found.isClickable()) found = (View) found.getParent();
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void type(int id, String text) {
        waitFor("view " + activity.getResources().getResourceEntryName(id), () -> view(id) != null && view(id).isShown());
        ((TextView) view(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        waitFor("view " + activity.getResources().getResourceEntryName(id), () -> view(id) != null && view(id).isShown());
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the simple menu's login button and the login screen, as a user would. */
    /** Fills the login form that shows and submits it. */
    protected void submitLogin(String user, String password) {
        type(R.id.tv_email, user);
        type(R.id.tv_password, password);
        click(R.id.btn_login);
    }

    protected void signIn(String user, String password) {
        click("Log in");
        submitLogin(user, password);
    }

    protected void signIn() {
        signIn("anna@example.org", "secret1");
        waitFor("the simple menu after signing in", () -> viewWithText("Log in") == null && viewWithText("Scan and charge") != null);
    }

    private interface Match {
        boolean test(View view);
    }

    private static void collect(View view, List<String> texts, Match match) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            if (texts != null) texts.add(((TextView) view).getText().toString());
            if (match != null && match.test(view)) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, match);
        }
    }
}
