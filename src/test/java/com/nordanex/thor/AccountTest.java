/*
 * Drives the account flows end to end through AppTest's helpers: each test starts the app, acts as
 * a user through the drawer, buttons, forms and dialogs, and then checks both what the screen
 * shows and what the test backend recorded. The private helpers at the top find a dialog by its
 * title, a registration field by its hint and the error text of a TextInputLayout. All tests share
 * one static backend, which AppTest resets before each test, so every test starts from the same
 * users and records and may change them freely.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Signing in and the account: login, consents, switch user, logout, registration, password reset, profile, language, settings. */
public class AccountTest extends AppTest {

    // ---- helpers ----

    private AlertDialog dialogTitled(String title) {
        // Polls until the latest dialog is a showing AlertDialog whose title view holds exactly
        // this text, and then returns that latest dialog.
        waitFor("a dialog '" + title + "'", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && title.contentEquals(((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void answer(AlertDialog dialog, int button) {
        // The button is a DialogInterface.BUTTON_* constant; idling the main looper afterwards
        // runs the dialog's listener and anything it posts before the test goes on.
        dialog.getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private String error(int textInputLayout) {
        // Returns null when no error is set, so assertNull can check that an earlier error was
        // cleared.
        CharSequence error = ((TextInputLayout) view(textInputLayout)).getError();
        return error == null ? null : error.toString();
    }

    /** The text field of the registration form with this label. */
    private TextView formField(String label) {
        // Waits until a layout with this hint is shown, then searches again and returns the
        // EditText inside it.
        waitFor("form field " + label, () -> find(activity.getWindow().getDecorView(), label) != null);
        return find(activity.getWindow().getDecorView(), label).getEditText();
    }

    private static TextInputLayout find(View view, String hint) {
        // Depth-first search in child order for a TextInputLayout whose hint equals the text. The
        // first match wins, and the result is null if none is found. Unlike AppTest's collect,
        // this search does not skip hidden views.
        if (view instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) view).getHint())) return (TextInputLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = find(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static java.util.Map<String, Object> fleet() {
        return backend.state.records("Users").get(1);
    }

    private void signedOut() {
        // Signed out means "Log in" is shown and no text starts with "Good ", the greeting that
        // only a signed-in user sees.
        waitFor("the signed-out simple menu", () -> viewWithText("Log in") != null && shownTexts().stream().noneMatch(t -> t.startsWith("Good ")));
    }

    // ---- 1. log in ----

    @Test
    public void logsInFromTheDrawerAndTheDrawerShowsTheUser() {
        start();
        drawer("Log in");
        submitLogin("anna@example.org", "secret1");
        waitFor("the simple menu signed in", () -> viewWithText("Scan and charge") != null);
        // Matches any time of day, for example "Good evening, Anna".
        waitFor("the greeting by name", () -> shownTexts().stream().anyMatch(t -> t.matches("Good (morning|afternoon|evening), Anna")));
        assertNull(viewWithText("Welcome to Thor"));
        // With two texts, the drawer expands the group named after the user and then taps its
        // child.
        drawer("Anna Nowak", "Profile");
        // The whole text of one view, including the line break.
        waitForText("Prepaid\nPrepaid account");
    }

    @Test
    public void loginShowsErrorsForEmptyFieldsAndAWrongPassword() {
        start();
        click("Log in");
        // Submitting the empty form shows both errors at once. A wrong password then clears the
        // e-mail error and keeps the login form on screen.
        click(R.id.btn_login);
        assertEquals("Please enter your e-mail address.", error(R.id.til_email));
        assertEquals("Please enter your password.", error(R.id.til_password));
        submitLogin("anna@example.org", "wrong");
        waitForText("Login failed.");
        assertNull(error(R.id.til_email));
        assertNotNull(view(R.id.btn_login));
    }

    @Test
    public void backendDownFailsTheLogin() {
        start();
        click("Log in");
        // The backend goes down only after the login screen has opened, so only the login request
        // fails.
        backend.down = true;
        submitLogin("anna@example.org", "secret1");
        waitForText("Login failed.");
        assertTrue(view(R.id.btn_login).isShown());
    }

    // ---- 2. consents ----

    @Test
    public void consentsAreAskedAfterSignInAndAcceptedOnce() {
        start();
        signIn("fleet@example.org", "secret2");
        // The fleet user has two consents, asked one after the other: terms first, then a dialog
        // titled "1".
        answer(dialogTitled("Terms of use"), DialogInterface.BUTTON_POSITIVE);
        answer(dialogTitled("1"), DialogInterface.BUTTON_POSITIVE);
        waitFor("the simple menu signed in", () -> viewWithText("Scan and charge") != null);
        // Both acceptance fields become non-null on the fleet record.
        waitFor("both consents accepted on the stand-in", () -> fleet().get("GdprConsentVersionsAcceptedOn") != null
                && fleet().get("TermsAndConditionsAcceptedOn") != null);
        drawer("Nowak Fleet", "Log out");
        signedOut();
        // The number of dialogs shown so far must not grow on the next sign-in, which proves that
        // no consent is asked a second time.
        int dialogs = ShadowDialog.getShownDialogs().size();
        signIn("fleet@example.org", "secret2");
        waitFor("the simple menu signed in", () -> viewWithText("Scan and charge") != null);
        assertEquals("no consent asked again", dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningAConsentLogsOut() {
        start();
        signIn("fleet@example.org", "secret2");
        // Declining the terms signs out and leaves the acceptance field unset.
        answer(dialogTitled("Terms of use"), DialogInterface.BUTTON_NEGATIVE);
        signedOut();
        assertNull(fleet().get("TermsAndConditionsAcceptedOn"));
    }

    // ---- 3. switch user ----

    @Test
    public void anAccountOfSeveralUsersSignsInTheOneChosen() {
        start();
        // From the simple menu while signed out, "Sessions" leads to the login form. The family
        // account has several users, so a "Select user" dialog lists them.
        click("Sessions");
        submitLogin("family@example.org", "secret3");
        View dialog = dialogTitled("Select user").getWindow().getDecorView();
        // The fleet entry appearing shows that the list has loaded before anna is picked.
        waitFor("the account's users", () -> viewWithText(dialog, "fleet@example.org") != null);
        viewWithText(dialog, "anna@example.org").performClick();
        // The sessions open once the chosen user is signed in: anna's, and the login form is gone
        waitForText("Woloska 12, Warsaw");
        assertNull(view(R.id.btn_login));
        // Going back from the sessions screen must land on the signed-in simple menu, with no "Log
        // in" left.
        activity.onBackPressed();
        waitFor("the simple menu signed in", () -> viewWithText("Scan and charge") != null && viewWithText("Log in") == null);
    }

    // ---- 4. log out ----

    @Test
    public void logsOutFromTheDrawer() {
        start();
        signIn();
        drawer("Anna Nowak", "Log out");
        signedOut();
        drawer("Log in");
        // The password field showing marks the login screen.
        waitFor("the login screen", () -> view(R.id.tv_password) != null);
        // the next user's own account data: fleet has terms to accept, anna had none
        submitLogin("fleet@example.org", "secret2");
        // The fleet user's terms dialog shows that the app loaded the new user's data, not anna's,
        // which had no terms.
        dialogTitled("Terms of use");
    }

    // ---- 5. registration ----

    @Test
    public void registersANewUserWhoCanThenLogIn() {
        start();
        click("Log in");
        click(R.id.btn_register);
        click("Become an ad hoc user");
        formField("First name").setText("Jan");
        formField("Last name").setText("Kowalski");
        formField("E-mail").setText("jan@example.org");
        formField("Password").setText("haslo123");
        click("Register");
        // The new user appears in the backend's Users table under its Username.
        waitFor("the user on the stand-in", () -> backend.state.records("Users").stream().anyMatch(u -> "jan@example.org".equals(u.get("Username"))));
        waitForText("Your account has been created. You can sign in now.");
        // Going back from the confirmation reaches the login form that submitLogin fills.
        activity.onBackPressed();
        submitLogin("jan@example.org", "haslo123");
        waitFor("the simple menu signed in", () -> viewWithText("Scan and charge") != null);
    }

    @Test
    public void registrationChecksEmptyFieldsAndATakenEmail() {
        start();
        click("Log in");
        click(R.id.btn_register);
        click("Become an ad hoc user");
        // With only the e-mail filled, the required-field error shows.
        formField("E-mail").setText("anna@example.org");
        click("Register");
        waitForText("This field is required");
        formField("First name").setText("Anna");
        formField("Last name").setText("Nowak");
        formField("Password").setText("secret1");
        click("Register");
        // Any of three forms of refusal for the taken address passes.
        waitFor("the taken e-mail refused", () -> viewWithText("Registration failed.") != null
                || viewWithText("This e-mail is already registered") != null || find(activity.getWindow().getDecorView(), "E-mail").getError() != null);
        // The form is still on screen after the refusal.
        assertNotNull(find(activity.getWindow().getDecorView(), "First name"));
    }

    // ---- 6. password reset ----

    @Test
    public void sendsAPasswordResetLink() {
        start();
        click("Log in");
        click("Forgot password?");
        // "anna" fails the local format check. The unknown address fails on the backend, and only
        // the known address succeeds and returns to login.
        type(R.id.et_email, "anna");
        click(R.id.btn_send_email);
        assertEquals("Invalid e-mail address", error(R.id.til_email));
        type(R.id.et_email, "nobody@example.org");
        click(R.id.btn_send_email);
        waitForText("The password could not be reset.");
        type(R.id.et_email, "anna@example.org");
        click(R.id.btn_send_email);
        waitForText("A password reset link was sent to your e-mail.");
        waitFor("back on the login screen", () -> view(R.id.tv_password) != null);
        // Exactly one request is recorded, for the address that succeeded.
        assertEquals(java.util.Collections.singletonList("anna@example.org"), backend.state.records("PasswordResetRequests"));
    }

    // ---- 7. profile ----

    @Test
    public void theProfileIsManagedOnTheInstancesPageWithTheUsersToken() {
        // The live instance settings are changed before start, so the app reads these flags when
        // it launches.
        Map<String, Object> instanceData = instanceData();
        instanceData.put("ExternalProfileManagementEnabled", true);
        instanceData.put("ExternalProfileManagementLink", "https://account.example.org/profile?token={oceanToken}");
        start();
        signIn();
        drawer("Anna Nowak", "Profile");
        waitFor("the web view", () -> view(R.id.web_view) != null);
        String page = Shadows.shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl();
        // The {oceanToken} placeholder must be replaced by 36 characters of hex digits and dashes,
        // the length of a UUID in its canonical form.
        assertTrue(page, page.matches("https://account\\.example\\.org/profile\\?token=[0-9a-f-]{36}"));
    }

    // ---- 8. language ----

    @Test
    public void choosingPolishTranslatesTheMenu() {
        start();
        // Changed from the drawer while signed out; the menu is checked for one of its texts in
        // Polish.
        drawer("Language");
        click("Polski (Polska)");
        waitForText("Zaloguj");
    }

    // ---- 9. settings ----

    @Test
    public void settingsSaveANotificationSwitchAndShowTheDocuments() {
        start();
        signIn();
        drawer("Anna Nowak", "Settings");
        click("Consents and notifications");
        waitForText("Marketing e-mails");
        View row = viewWithText("Marketing e-mails");
        while (!(row instanceof com.nordanex.thor.views.TitleSummarySwitch)) row = (View) row.getParent();
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        waitFor("the switch saved on the stand-in", () -> {
            // Waits until the first notification setting of the first user is stored as Enabled
            // true.
            Object settings = backend.state.records("Users").get(0).get("NotificationSettings");
            return Boolean.TRUE.equals(((java.util.List<java.util.Map<String, Object>>) settings).get(0).get("Enabled"));
        });
        activity.onBackPressed();
        click("Privacy policy");
        waitFor("the privacy policy", () -> shownTexts().stream().anyMatch(t -> t.startsWith("We process your e-mail")));
        waitFor("its accepted-on date", () -> shownTexts().stream().anyMatch(t -> t.startsWith("Accepted on")));
        activity.onBackPressed();
        click("Terms and conditions");
        waitFor("the terms", () -> shownTexts().stream().anyMatch(t -> t.startsWith("1. The operator")));
        click("Read more");
        assertNull(viewWithText("Read more"));
        click("I disagree");
        signedOut();
    }

    @Test
    public void settingsShowAnErrorWhenTheBackendIsDown() {
        start();
        signIn();
        drawer("Anna Nowak", "Settings");
        // The backend goes down only after Settings has opened, so only the loading of consents
        // fails.
        backend.down = true;
        click("Consents and notifications");
        waitForText("The settings could not be loaded.");
    }
}
