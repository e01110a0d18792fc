/*
 * Drives charging sessions end to end. typeCode signs in and enters a charger code on the
 * scanner's form, and startSession and startSessionAt go on past the limits and coupon pages.
 * Tests change the backend's live records (connectors, users, instance data, running sessions) and
 * its flags to steer the app into each branch. They then check the screen and the RunningSessions
 * records. Every helper relies on the backend reset that AppTest's @Before performs.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.evopayments.sdk.EvoPaymentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import stubs.camera.CameraStandIn;
import java.util.Map;

/** Charging: scan or type a charger code, limits, start, the current session, stop, the summary. */
public class ChargingTest extends AppTest {

    /**
     * The tests treat this code as the first connector of the first location, connector(0, 0).
     */
    private static final String CODE = "PL*GWY*E1001*1";

    /** From the simple menu, signed in: the scanner's form page with a typed code. */
    private void typeCode(String code) {
        start();
        signIn();
        click("Scan and charge");
        click("Enter code");
        type(R.id.et_code, code);
        // The scan button submits the typed code instead of a camera reading.
        click(R.id.btn_scan);
    }

    /** A typed code, the limits as they come, no coupon: the session runs and its screen shows. */
    private void startSession(String code) {
        typeCode(code);
        click("Continue");
        click("Skip");
        // "Stop" showing means the session screen is open.
        waitForText("Stop");
    }

    private List<Map<String, Object>> sessions() {
        // A live list: a test that clears it ends the session as far as the app's next poll can
        // tell.
        return backend.state.records("RunningSessions");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> connector(int location, int index) {
        // Location index first, then connector index; the map is live, so a change to it steers
        // the next request.
        return ((List<Map<String, Object>>) backend.state.records("Locations").get(location).get("Connectors")).get(index);
    }

    @Test
    public void aTypedCodeTakesASessionFromScanToSummary() {
        typeCode(CODE);
        waitForText("Set limits");
        click("Continue");
        waitForText("Skip");
        click("Skip");
        waitForText("Stop");
        // The session screen shows its sections, the connector's power and the place.
        assertTrue(shownTexts().containsAll(List.of("Timings", "Location", "Limits", "22.0 kW", "Warsaw Central Parking")));
        assertEquals(1, sessions().size());

        // Moves the backend's clock on by one hour (3,600,000 ms), so the summary's duration
        // starts with "01:00:".
        backend.state.clockOffsetMillis = 3_600_000L;
        click("Stop");
        waitForText("Charging was stopped");
        waitForText("Total cost");
        List<String> summary = shownTexts();
        assertTrue(summary.toString(), summary.contains("Total cost") && summary.contains("Energy") && summary.stream().anyMatch(t -> t.startsWith("01:00:")));
        // Stopping removes the running session from the backend.
        assertTrue(sessions().isEmpty());
        click("Got it");
        waitForText("Scan and charge");
    }

    @Test
    public void theScannerWaitsBehindTheLogin() {
        start();
        click("Scan and charge");
        // "Scan and charge" while signed out shows the login form first, and after login the
        // scanner opens.
        submitLogin("anna@example.org", "secret1");
        click("Enter code");
        type(R.id.et_code, CODE);
        click(R.id.btn_scan);
        waitForText("Set limits");
    }

    @Test
    public void theCameraHandsOverAScannedCode() {
        start();
        signIn();
        click("Scan and charge");
        waitFor("the camera page", () -> view(R.id.tv_hint) != null && view(R.id.tv_hint).isShown());
        // Hands the code over as if the camera had read it.
        CameraStandIn.read(CODE);
        waitForText("Set limits");
    }

    @Test
    public void anEmptyOrUnknownCodeStaysOnTheScanner() {
        // An empty code leaves the scanner open with no limits page.
        typeCode("");
        assertNull(viewWithText("Set limits"));
        type(R.id.et_code, "PL*XXX*1");
        click(R.id.btn_scan);
        // An unknown code shows an error that names the code.
        waitForText("Unknown charger code PL*XXX*1");
        assertNull(viewWithText("Set limits"));
        assertTrue(sessions().isEmpty());
    }

    @Test
    public void chosenLimitsGoWithTheStart() {
        typeCode(CODE);
        click("Limit energy");
        ((SeekBar) view(R.id.seek_bar_energy)).setProgress(25);
        // Progress 25 is shown as 10.0 kWh and is sent as an EnergyLimit of 0.25, as the asserts
        // below check.
        waitForText("10.0 kWh");
        click("Limit charging to 80 %");
        click("Continue");
        click("Skip");
        waitForText("Stop");
        assertEquals(0.25, ((Number) sessions().get(0).get("EnergyLimit")).doubleValue(), 0.001);
        // The 80 % choice is sent as SocLimit true, while the time limit, never chosen, stays
        // null.
        assertEquals(Boolean.TRUE, sessions().get(0).get("SocLimit"));
        assertNull(sessions().get(0).get("TimeLimit"));
    }

    @Test
    public void aPlaceWithAnOfferShowsItBeforeTheSession() {
        // The second location's charger shows its offer before the session screen.
        startSessionAt("PL*GWY*E2001*1");
        waitForText("10% off coffee while you charge");
        click("Continue");
        waitForText("Mokotow Fast Charge");
    }

    private void startSessionAt(String code) {
        typeCode(code);
        click("Continue");
        click("Skip");
    }

    @Test
    public void aFailedStartOffersRetry() {
        // This connector's status makes the start fail. Setting it to AVAILABLE then lets Retry
        // start one session.
        startSessionAt("PL*GWY*E2001*2");
        waitForText("Retry");
        assertTrue(sessions().isEmpty());
        connector(1, 1).put("Status", "AVAILABLE");
        click("Retry");
        waitForText("10% off coffee while you charge");
        assertEquals(1, sessions().size());
    }

    @Test
    public void theVehicleCheckLetsTheStartGoOnlyWithAVehiclePluggedIn() {
        // Turned on before launch. The start then fails until the connector reports PREPARING.
        instanceData().put("CheckIfVehicleConnectedBeforeStartCharging", true);
        startSessionAt(CODE);
        waitForText("The vehicle could not be detected.");
        assertTrue(sessions().isEmpty());
        connector(0, 0).put("Status", "PREPARING");
        click("Retry");
        waitFor("the session", () -> sessions().size() == 1);
    }

    @Test
    public void aLowBalanceAsksForATopUp() {
        // A balance of 1.0 is too low to start, so the app asks for a top-up.
        backend.state.records("Users").get(0).put("WalletBalance", 1.0);
        typeCode(CODE);
        click("Continue");
        waitForText("Skip");
        // Frames wait for the clock here: else the error animation's frames run it past the snackbar's 2.75 s at once.
        ShadowChoreographer.setPaused(true);
        click("Skip");
        waitForText("Deposit");
        assertTrue(shownTexts().containsAll(List.of("Please top up your funds", "Retry")));
        assertTrue(sessions().isEmpty());
        // Frames run normally again before moving on to the deposit screen.
        ShadowChoreographer.setPaused(false);
        click("Deposit");
        waitFor("the deposit screen", () -> view(R.id.btn_deposit) != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aUserWithoutAnAccountPaysWithASavedCardBeforeTheStart() {
        ((Map<String, Object>) backend.state.records("Users").get(0).get("AccountStatus")).put("TopupAccountStatus", null);
        // With no top-up account and BEPAID as provider, the saved cards are offered in a dialog.
        // Picking the card ending 5454 starts the session with the second saved card's Id.
        backend.state.record("PaymentProvider").put("Provider", "BEPAID");
        startSessionAt(CODE);
        clickInDialog("**** **** **** 5454");
        waitFor("the session", () -> sessions().size() == 1);
        assertEquals(backend.state.records("PaymentCards").get(1).get("Id"), sessions().get(0).get("PaymentCardId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aUserWithoutAnAccountPaysWithEServiceBeforeTheStart() {
        ((Map<String, Object>) backend.state.records("Users").get(0).get("AccountStatus")).put("TopupAccountStatus", null);
        backend.state.record("PaymentProvider").put("Provider", "ESERVICE");
        // The backend treats the provider's payment as made, so the session can start once the
        // result comes back.
        backend.state.paymentProviderPays = true;
        startSessionAt(CODE);
        waitFor("the provider's page", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent evo = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EvoPaymentActivity.class.getName(), evo.getComponent().getClassName());
        // Answers the provider's activity with result code 1 and no data.
        shadowOf(activity).receiveResult(evo, 1, null);
        waitFor("the session after the tracked payment", () -> sessions().size() == 1);
    }

    @Test
    public void theSessionReopensFromTheSimpleMenuWithItsLocation() {
        startSession(CODE);
        // Destroys and relaunches the activity, so the session must reopen from the simple menu's
        // charging banner.
        controller.pause().stop().destroy();
        launch();
        click(R.id.view_charging_background);
        waitForText("Warsaw Central Parking");
        click(R.id.ib_favourite);
        // The favourite is stored on the user as location id 1.
        waitFor("the favourite", () -> ((List<?>) backend.state.records("Users").get(0).get("FavouriteLocationIds")).stream()
                .anyMatch(id -> ((Number) id).intValue() == 1));
        click(R.id.fab_navigate2);
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        // Navigation opens a geo URI with the location's coordinates to six decimals.
        assertEquals("geo:0,0?q=52.228600,21.003100", navigation.getDataString());
        click("Support");
        waitForText("New ticket");
        assertNull(viewWithText("Stop"));
    }

    @Test
    public void aRoamingSessionStopsThroughItsPlatform() {
        // A roaming charger's stop returns straight to the simple menu with no summary, and the
        // session is removed.
        startSession("PL*SOU*E3001*1");
        click("Stop");
        waitFor("the simple menu, the session ended", () -> viewWithText("Stop") == null && viewWithText("Scan and charge") != null);
        assertTrue(sessions().isEmpty());
    }

    @Test
    public void theSessionScreenLeavesWhenTheSessionEnds() {
        startSession(CODE);
        // Clearing the running sessions makes the app find none, so it shows the summary on its
        // own.
        sessions().clear();
        waitForText("Charging was stopped");
        assertNull(viewWithText("Stop"));
    }

    @Test
    public void aSilentChargerOffersForceStop() {
        startSession(CODE);
        // The charger no longer answers, so Stop leaves the session running and asks whether to
        // force the stop.
        backend.state.chargerSilent = true;
        click("Stop");
        waitFor("the force-stop question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, sessions().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the forced stop", () -> sessions().isEmpty());
        // A forced stop leaves the session screen (its poll may open the summary first, which the stop's own pop then closes)
        waitFor("the session screen left", () -> viewWithText("Stop") == null);
    }

    @Test
    public void aFreeSessionsSummaryHasNoCost() {
        // A price of zero per kWh makes the summary leave out the cost row.
        connector(0, 0).put("PricePerKwh", 0.0);
        startSession(CODE);
        click("Stop");
        waitForText("Charging was stopped");
        assertFalse(shownTexts().contains("Total cost"));
    }
}
