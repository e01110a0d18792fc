package com.nordanex.thor;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The start when every backend call fails: the app is created after @BeforeClass, so the backend is down from its start. */
public class StartWithBackendDownTest extends StartTest {

    @BeforeClass
    public static void backendDown() {
        backend.down = true;
    }

    /** Not reset: the backend stays down for the whole test. */
    @Override
    public void resetBackend() {
    }

    @Test
    @Override
    public void showsTheTipsThenTheSimpleMenuAndTheDrawerSignedOut() {
        start();
        waitForText("Support");
        // The simple menu needs no backend; the drawer's items come from the instance data, which can't be had.
        assertEquals(Arrays.asList("Log in", "Scan and charge", "Map", "Favourites", "Sessions", "Support", "Version: 4.00.01"),
                shownTexts());
        assertEquals(Collections.emptyList(), openDrawer());
    }
}
