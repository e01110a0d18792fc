package com.nordanex.thor;

import org.junit.Test;

/** The start: MainActivity with the real component and the backend stand-in shows the simple menu. */
public class StartTest extends AppTest {

    @Test
    public void showsTheSimpleMenuSignedOut() {
        start();
        waitFor("the simple menu", () -> shownTexts().size() > 3);
        System.out.println("The first screen shows: " + shownTexts());
        signIn();
        System.out.println("Signed in: " + shownTexts());
    }
}
