package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: MainActivity with the real component and the backend stand-in shows the tips on a first run, then the
 * simple menu in its drawer.
 */
public class StartTest extends AppTest {

    @Test
    public void showsTheTipsThenTheSimpleMenuAndTheDrawerSignedOut() {
        launch();
        waitForText("Find charging locations near you.");
        click("Skip");
        waitForText("Support");
        System.out.println("The first screen shows: " + shownTexts());
        // The login button, the buttons R.array.simple_menu names, and the version line.
        assertEquals(Arrays.asList("Log in", "Scan and charge", "Map", "Favourites", "Sessions", "Support", "Version: 4.00.01"),
                shownTexts());

        List<String> drawerItems = openDrawer();
        System.out.println("The drawer shows: " + drawerItems);
        assertTrue(drawerItems.toString(), drawerItems.containsAll(Arrays.asList("Log in", "Help", "Our service", "Language")));
        assertFalse(drawerItems.contains("Log out"));
        assertFalse(drawerItems.contains("Profile"));
    }

    /** Taps the toolbar's menu button and reads the items of the drawer's menu list. */
    protected List<String> openDrawer() {
        Toolbar toolbar = view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout drawer = view(R.id.drawer_layout);
        // The drawer slides in on drawn frames, which Robolectric doesn't draw: computeScroll() stands for them.
        waitFor("the drawer", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        List<String> items = new ArrayList<>();
        texts(view(R.id.elv_menu), items);
        return items;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
