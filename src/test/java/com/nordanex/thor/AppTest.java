package com.nordanex.thor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordanex.thor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

/** Starts the backend stand-in and the app's MainActivity as the launcher would, and reads what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStandIn backend;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() {
        if (Boolean.getBoolean("thor.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        backend = BackendStandIn.start();
        System.setProperty("thor.base_url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        System.clearProperty("thor.base_url");
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Runs the main looper until the condition holds; background work (network, database) goes on meanwhile. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("Timed out waiting for " + what + "; the screen shows " + shownTexts());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, view -> text.contentEquals(((TextView) view).getText()) && found.add(view));
        return found.isEmpty() ? null : found.get(0);
    }

    protected void click(String text) {
        waitForText(text);
        View view = viewWithText(text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
