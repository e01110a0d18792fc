/*
 * Covers the app's remaining screens end to end, each starting from launch: about and help,
 * relaunching over a running activity, the web view with its outside links and blob downloads,
 * RFID cards, vehicles and bookings. Tests act through AppTest's clicks and waits. They read
 * Robolectric shadows for started intents, dialogs, the web view and the content resolver, and
 * check the backend's records after each change. The helpers fill gaps those steps leave: clicking
 * a ListView row, finding a toolbar's last icon, and handing the web view client a link as if
 * tapped. The booking tests share one booking added to the backend before the app starts.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TimePicker;

import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.web.ThorJavascriptInterface;
import com.nordanex.thor.views.ExtendedTimePickerDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** About, help, the web view, RFID cards, vehicles and bookings, each from the app's start. */
public class MoreTest extends AppTest {

    /**
     * After sign-in, the path is handed to the drawer as its sequence of entries.
     */
    private void signedIn(String... path) {
        start();
        signIn();
        drawer(path);
    }

    /**
     * Searches depth-first in child order, and each later match replaces the earlier one, so the
     * result is the last ImageButton found, or null if there is none.
     */
    private static ImageButton lastImageButton(View view) {
        ImageButton found = view instanceof ImageButton ? (ImageButton) view : null;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ImageButton child = lastImageButton(((ViewGroup) view).getChildAt(i));
            if (child != null) found = child;
        }
        return found;
    }

    /** Taps a row of a ListView, as a user's tap on it does. */
    private void clickRow(String text) {
        waitForText(text);
        View row = viewWithText(text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        // performItemClick reaches the list's item click listener, which a plain click on the row
        // view would not.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // Runs whatever the listener posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent linkOpens(WebView web, String url) {
        // The request reads as a tapped link in the main frame: a GET with a user gesture that is
        // not a redirect.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // True means the app handled the link itself instead of loading it; the URL serves as the
        // failure message.
        assertTrue(url, shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));
        // The app's handling shows up as a started activity, whose intent is returned.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        signedIn("Help desk and contact", "About");
        waitForText("Version: 4.00.01");
        assertTrue(shownTexts().contains("Thor"));
    }

    @Test
    public void helpShowsTheTipsWithoutSkip() {
        start();
        drawer("Help");
        waitForText("Find charging locations near you.");
        // Opened from the drawer, the tips come without their skip button.
        assertFalse(view(R.id.btn_skip).isShown());
    }

    @Test
    public void aLaterLaunchOpensTheSimpleMenuWithoutTheTips() {
        start();
        controller.pause().stop().destroy();
        // A second launch, made after the first activity is gone.
        launch();
        waitForText("Scan and charge");
        // The view is null rather than merely hidden, so the tips screen is not shown at all.
        assertNull(view(R.id.btn_skip));
    }

    /** A launch over the running app, as a tapped notification makes: the older activity closing leaves the newer one working. */
    @Test
    public void aLaunchOverTheRunningAppKeepsWorkingWhenTheOlderOneCloses() {
        start();
        // Keeps the first activity's controller so it can be closed after the newer one exists.
        ActivityController<MainActivity> older = controller;
        launch();
        // Closed only after the newer launch, as when a notification opens a second activity.
        older.pause().stop().destroy();
        drawer("Help");
        waitForText("Find charging locations near you.");
    }

    @Test
    public void ourServiceOpensTheWebViewAndItsLinksGoOutside() throws Exception {
        start();
        drawer("Our service");
        waitFor("the web view", () -> view(R.id.web_view) != null);
        WebView web = view(R.id.web_view);
        // The web view opens on the configured page.
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
        waitForText("Our service");
        // Phone, mail and document links each leave the app with their own intent action.
        assertEquals(Intent.ACTION_DIAL, linkOpens(web, "tel:+48221002003").getAction());
        assertEquals(Intent.ACTION_SENDTO, linkOpens(web, "mailto:support@example.org").getAction());
        assertEquals(Intent.ACTION_VIEW, linkOpens(web, "https://example.org/terms.pdf").getAction());

        // A blob download: the page is asked for the blob, and its script hands it to the app's interface.
        shadowOf(web).getDownloadListener().onDownloadStart("blob:https://example.org/1", "", "", "application/pdf", 8);
        // The download is handed back to the page as a script that fetches the blob with XHR, so
        // the last loaded URL holds that script.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("xhr.open('GET', 'blob:https://example.org/1'"));
        ((ThorJavascriptInterface) shadowOf(web).getJavascriptInterface("Android"))
                .getBase64FromBlobData("data:application/pdf;base64,JVBERi0xLjQ=", "application/pdf");
        // The payload of the data URL lands in the private file temp.
        try (InputStream saved = activity.openFileInput("temp")) {
            assertEquals("%PDF-1.4", new String(saved.readAllBytes()));
        }
        // The first insert into the content resolver records the download; its size of 8 matches
        // both the length given to onDownloadStart and the eight characters read from the file.
        ContentValues download = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("application/pdf", download.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(8, (int) download.getAsInteger(MediaStore.MediaColumns.SIZE));
    }

    @Test
    public void rfidCardIsOpenedAndBlocked() {
        signedIn("Anna Nowak", "RFID cards");
        click("RFID-0001");
        waitForText("04A2B3C4D5");
        // Block turns into Unblock once the backend holds the card as blocked.
        click("Block");
        waitForText("Unblock");
        assertEquals(true, backend.state.records("Rfid").get(0).get("Blocked"));
    }

    @Test
    public void aNewRfidCardIsActivatedFromTheList() {
        signedIn("Anna Nowak", "RFID cards");
        waitForText("RFID-0001");
        click(R.id.fab_add_rfid);
        waitForText("Our RFID card");
        // When adding from the list, only the own-card option is offered.
        assertNull(viewWithText("Third-party RFID card"));
        // The toolbar's last icon submits the new card.
        lastImageButton(view(R.id.toolbar)).performClick();
        // Cards are counted by the RFID- prefix of their names: the seeded one plus the new one.
        waitFor("the new card", () -> shownTexts().stream().filter(t -> t.startsWith("RFID-")).count() == 2);
        assertEquals(2, backend.state.records("Rfid").size());
    }

    @Test
    public void rfidListShowsTheBackendError() {
        start();
        signIn();
        downOnClick = true;
        drawer("Anna Nowak", "RFID cards");
        waitForText("RFID cards could not be loaded.");
        backend.down = false;
    }

    @Test
    public void aVehicleIsAddedByBrandAndModelAndAnotherDeleted() {
        signedIn("Anna Nowak", "Vehicle");
        waitForText("Nissan Leaf");
        click("Add");
        click("Tesla");
        // Model rows sit in a ListView, so the row helper is used instead of click.
        clickRow("Model 3");
        waitFor("the new vehicle", () -> backend.state.records("UserVehicles").size() == 2);
        waitForText("Tesla Model 3");
        // Opens the older vehicle's edit screen in order to delete it.
        click("Nissan Leaf");
        click("Delete");
        // The navigator unwinds past the screen an edit was opened from, the list, too.
        waitFor("the vehicle deleted", () -> backend.state.records("UserVehicles").size() == 1 && viewWithText("Scan and charge") != null);
        // The remaining record is the one added in this test.
        assertEquals("Tesla Model 3", backend.state.records("UserVehicles").get(0).get("Name"));
    }

    /** A booking of the user at the seed's first connector, and its details opened from the bookings list. */
    private void openBooking() {
        // The ids must match the seed, location 1 and connector 11; the connector is checked again
        // when charging starts.
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("Id", 9001);
        booking.put("UserId", 1);
        booking.put("LocationId", 1);
        booking.put("ConnectorId", 11);
        booking.put("Evse", "PL*GWY*E1001*1");
        booking.put("ChargePointId", 101);
        booking.put("From", "2030-01-10T10:00:00Z");
        booking.put("To", "2030-01-10T11:00:00Z");
        booking.put("Address", "Aleje Jerozolimskie 54, Warsaw");
        booking.put("LocationName", "Warsaw Central Parking");
        // Added before start, so the first load of the bookings list already includes it.
        backend.state.records("Bookings").add(booking);
        signedIn("Payment and invoices", "Reservation");
        // The row text begins with the location name and a comma, and the rest is not fixed here,
        // so the row is found by that prefix.
        waitFor("the booking", () -> shownTexts().stream().anyMatch(t -> t.startsWith("Warsaw Central Parking, ")));
        viewWithText(shownTexts().stream().filter(t -> t.startsWith("Warsaw Central Parking, ")).findFirst().get()).performClick();
        waitForText("Warsaw Central Parking, Aleje Jerozolimskie 54, Warsaw");
    }

    @Test
    public void aBookingIsChangedAndCancelled() {
        openBooking();
        assertTrue(shownTexts().contains("PL*GWY*E1001*1"));
        click("Edit");
        waitForText("Book");
        // The start moves to tomorrow, half past, in the time picker.
        click(R.id.iv_from);
        // The dialog opens asynchronously, so the wait checks both its type and that it is
        // showing.
        waitFor("the time picker", () -> ShadowDialog.getLatestDialog() instanceof ExtendedTimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ExtendedTimePickerDialog picker = (ExtendedTimePickerDialog) ShadowDialog.getLatestDialog();
        View tomorrow = viewWithText(picker.getWindow().getDecorView(), "Tomorrow");
        // Assumes the time picker is the first child two levels above the Tomorrow text; a
        // different dialog layout breaks this cast.
        TimePicker time = (TimePicker) ((ViewGroup) tomorrow.getParent().getParent()).getChildAt(0);
        // The minute is set before Tomorrow is tapped, and the positive button then confirms both.
        time.setMinute(30);
        tomorrow.performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click("Book");
        // A change is made as a new booking with a new id while the old one is removed, so exactly
        // one booking remains.
        waitFor("the changed booking", () -> backend.state.records("Bookings").size() == 1
                && !Long.valueOf(9001).equals(((Number) backend.state.records("Bookings").get(0).get("Id")).longValue()));
        ZonedDateTime from = ZonedDateTime.parse((String) backend.state.records("Bookings").get(0).get("From"));
        // The new start falls tomorrow by the local calendar, at minute 30.
        assertEquals(LocalDate.now().plusDays(1), from.toLocalDate());
        assertEquals(30, from.getMinute());
        waitForText("Warsaw Central Parking, Aleje Jerozolimskie 54, Warsaw");
        click("Cancel");
        // Cancel removes the booking, and the list shows its empty text.
        waitForText("No data");
        assertEquals(0, backend.state.records("Bookings").size());
    }

    @Test
    public void aBookingIsKeptWhenTheOldOneCannotBeCancelled() {
        openBooking();
        click("Edit");
        waitForText("Book");
        backend.state.records("Bookings").get(0).put("UserId", 2); // another user's now: the stand-in refuses to cancel it
        click("Book");
        // The error names the old booking's id.
        waitForText("Not found: 9001");
        // The failed cancel leaves the old booking in place and adds no new one.
        assertEquals(1, backend.state.records("Bookings").size());
        assertEquals(9001, ((Number) backend.state.records("Bookings").get(0).get("Id")).intValue());
    }

    @Test
    public void aBookingNavigatesAndStartsCharging() {
        openBooking();
        click(R.id.fab_navigate);
        // peek does not consume the intent, so the wait leaves it for getNextStartedActivity.
        waitFor("the navigation intent", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("geo:0,0?q=52.228600,21.003100", shadowOf(activity).getNextStartedActivity().getDataString());
        click("Start");
        click("Skip");
        waitFor("a session at the booked connector", () -> backend.state.records("RunningSessions").size() == 1);
        // The session runs at connector 11, the one the booking named.
        assertEquals(11L, ((Number) backend.state.records("RunningSessions").get(0).get("ConnectorId")).longValue());
    }
}
