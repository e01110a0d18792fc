/*
 * Drives the past-sessions screens through the UI of a signed-in app against the test backend,
 * whose "PastSessions", "Tickets" and instance-data records the tests edit in place to shape what
 * the app loads. Most tests go through openSessions and then poll with waitFor, because every load
 * answers asynchronously. Rows are told apart by their addresses, and expanded rows by the
 * durations they show. Results are read from the order of shownTexts, from the backend's records,
 * from Robolectric's DownloadManager and WebView shadows, and from the app's own SQLite database.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Past sessions: the sessions and invoices tabs, the list, a session's details, and the way back after signing in.
 * A tall screen, so every seeded row is laid out without scrolling.
 */
@Config(qualifiers = "h2000dp")
public class PastSessionsTest extends AppTest {

    /**
     * Both seeded addresses serve as row keys. NEWEST is expected at the top and expanded, and
     * OLDER below it and collapsed.
     */
    private static final String NEWEST = "Woloska 12, Warsaw";         // session 9002, May 2021, no invoice
    private static final String OLDER = "Aleje Jerozolimskie 54, Warsaw"; // session 9001, May 2021, invoice 7001

    @Test
    public void sessionsRootOpensFromTheSimpleMenuAndTheDrawerWithTwoTabs() {
        start();
        signIn();
        click("Sessions");
        waitForText(NEWEST);
        // There are two tabs, so selecting Invoices must move the pager to index 1.
        assertNotNull(viewWithText("Invoices"));
        click("Invoices");
        assertEquals(1, ((ViewPager) view(R.id.view_pager)).getCurrentItem());
        waitForText("FV/151/2021");

        // Going back from the sessions root leads to the simple menu, which is detected by the
        // newest address disappearing. The same screen is then reached through the drawer's group
        // and item.
        activity.onBackPressed();
        waitFor("the simple menu", () -> viewWithText(NEWEST) == null);
        drawer("Payment and invoices", "Sessions");
        waitForText(NEWEST);
    }

    @Test
    public void sessionsListHasMonthSeparatorsAndTheNewestExpanded() {
        // The first seeded record is copied so every other field stays valid. Only the id, the
        // times and the address change, which puts this session in April, before the seeded May
        // ones.
        Map<String, Object> april = new HashMap<>(pastSessions().get(0));
        april.put("Id", 9000);
        april.put("ConnectedFrom", "2021-04-20T10:00:00Z");
        april.put("ConnectedTo", "2021-04-20T10:20:00Z");
        april.put("Address", Map.of("Simplified", "Aprilska 1, Krakow"));
        pastSessions().add(april);

        openSessions();
        waitForText("Aprilska 1, Krakow");
        // The expected order is the "2021" year header above the newest row, then the May rows,
        // then an "APRIL" month header above the April row.
        List<String> texts = shownTexts();
        assertTrue(texts.indexOf("2021") < texts.indexOf(NEWEST));
        assertTrue(texts.indexOf(OLDER) < texts.indexOf("APRIL"));
        assertTrue(texts.indexOf("APRIL") < texts.indexOf("Aprilska 1, Krakow"));
        // 00:35:00 and 01:30:00 are the durations of the newest and the older session, shown only
        // when a row is expanded.
        assertNotNull("the newest session is expanded", viewWithText("00:35:00"));
        assertNull("older sessions are collapsed", viewWithText("01:30:00"));
    }

    @Test
    public void aSessionOfThisMonthInAnEarlierYearIsHeadedByItsYear() {
        // This date is in the current month, but one year back, so the month alone cannot place
        // it. For a run in June of year Y it is the 15th of June Y-1, and "Y-1" must head it.
        java.time.LocalDate day = java.time.LocalDate.now().minusYears(1).withDayOfMonth(15);
        Map<String, Object> yearAgo = new HashMap<>(pastSessions().get(0));
        yearAgo.put("Id", 9003);
        // LocalDate prints as yyyy-MM-dd, so appending the time gives the same ISO instant format
        // as the seeded records.
        yearAgo.put("ConnectedFrom", day + "T10:00:00Z");
        yearAgo.put("ConnectedTo", day + "T10:20:00Z");
        yearAgo.put("Address", Map.of("Simplified", "Rokowa 1, Gdansk"));
        pastSessions().add(yearAgo);

        openSessions();
        waitForText("Rokowa 1, Gdansk");
        List<String> texts = shownTexts();
        String year = String.valueOf(day.getYear());
        assertTrue(texts.toString(), texts.contains(year) && texts.indexOf(year) < texts.indexOf("Rokowa 1, Gdansk"));
    }

    @Test
    public void rowClickExpandsOrCollapsesAndRecordsTheSessionAsVisited() {
        openSessions();
        waitForText("00:35:00");
        // Clicking a collapsed row expands it and leaves the newest open. Clicking the expanded
        // newest row then collapses it without touching OLDER.
        click(OLDER);
        waitForText("01:30:00");
        // The visit is written to the app's database asynchronously, so it is polled.
        // visitedSessions gives an empty list until the table exists.
        waitFor("session 9001 recorded as visited", () -> visitedSessions().contains(9001L));
        click(NEWEST);
        waitFor("the newest session collapsed", () -> viewWithText("00:35:00") == null);
        assertNotNull(viewWithText("01:30:00"));
    }

    @Test
    public void supportButtonOpensANewTicketAboutTheSession() {
        openSessions();
        click("Help desk");
        // isShown also requires the message field to be visible on screen, not merely inflated.
        waitFor("the add-ticket screen", () -> view(R.id.tv_message) != null && view(R.id.tv_message).isShown());
        type(R.id.tv_message, "The charger stopped");
        click(R.id.btn_send);
        // The tapped Help desk button belongs to the expanded newest session, so the ticket must
        // carry session id 9002.
        waitFor("the ticket at the backend", () -> !ticketsAbout("9002").isEmpty());
        Map<String, Object> ticket = ticketsAbout("9002").get(0);
        // The title is not typed in the form, so "Charging" must come from the app's session
        // ticket.
        assertEquals("Charging", ticket.get("Title"));
        assertTrue(String.valueOf(ticket.get("LocationId")).contains("2"));
    }

    @Test
    public void sessionDetailsShowTheSessionAndDownloadItsInvoice() {
        openSessions();
        waitForText("00:35:00"); // the list expands the newest session once it has loaded
        // Expanding OLDER and then collapsing NEWEST leaves session 9001, which has invoice 7001,
        // as the expanded one. Its Dispute button opens its details.
        click(OLDER);
        click(NEWEST);
        waitFor("one expanded session", () -> viewWithText("00:35:00") == null && viewWithText("01:30:00") != null);
        click("Dispute");
        waitForText("Warsaw Central Parking");
        List<String> texts = shownTexts();
        assertTrue(texts.containsAll(List.of(OLDER, "01:30:00", "AC", "48.90 PLN", "Invoice")));

        click("Invoice");
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The DownloadManager here is Robolectric's, so the request is only recorded. The URI must
        // name invoice 7001 with the ACCOUNTING document type.
        waitFor("the invoice download", () -> shadowOf(downloads).getRequestCount() == 1);
        String uri = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        assertTrue(uri, uri.endsWith("api/private/invoices/7001/document?type=ACCOUNTING"));
    }

    @Test
    public void afterSigningInTheUserIsTakenToTheSessions() {
        start();
        // Tapping Sessions while signed out leads to the login form. After submitting, the app
        // must land on the sessions list, not on the menu.
        click("Sessions");
        submitLogin("anna@example.org", "secret1");
        waitForText(NEWEST);
        assertNull("the login screen is gone", view(R.id.tv_password));
    }

    @Test
    public void anExternalSessionsListOpensInTheWebView() {
        Map<String, Object> instanceData = instanceData();
        // These two instance-data fields replace the native list with a web view that loads the
        // configured link.
        instanceData.put("ExternalSessionListEnabled", true);
        instanceData.put("ExternalSessionListLink", "https://sessions.example.org/list");
        openSessions();
        waitFor("the web view", () -> view(R.id.web_view) != null);
        waitFor("the link", () -> "https://sessions.example.org/list".equals(shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl()));
    }

    @Test
    public void noSessionsShowsTheEmptyStateAndAFailedDetailsLoadShowsTheError() {
        // The list is the backend's live record list, so it is copied before being cleared and
        // restored later in the test.
        List<Map<String, Object>> seeded = new ArrayList<>(pastSessions());
        pastSessions().clear();
        openSessions();
        waitForText("You have no past sessions.");

        activity.onBackPressed();
        pastSessions().addAll(seeded);
        click("Sessions");
        waitForText("Dispute");
        // The backend is taken down only after the list has loaded, so only the details request
        // fails. It is brought back up at the end.
        backend.down = true;
        click("Dispute");
        waitForText("Past sessions could not be loaded.");
        assertNull(viewWithText("Invoice"));
        backend.down = false;
    }

    private void openSessions() {
        start();
        signIn();
        click("Sessions");
    }

    private static List<Map<String, Object>> pastSessions() {
        // This returns the backend's live list: adding to or clearing it changes what the app
        // receives on its next load.
        return backend.state.records("PastSessions");
    }

    private static List<Map<String, Object>> ticketsAbout(String sessionId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> ticket : backend.state.records("Tickets")) {
            // The match is by substring of the string form, so it holds whether SessionId is
            // stored as a number or as text.
            if (String.valueOf(ticket.get("SessionId")).contains(sessionId)) found.add(ticket);
        }
        return found;
    }

    private List<Long> visitedSessions() {
        List<Long> ids = new ArrayList<>();
        // The app's database file is opened read-only, and try-with-resources closes both the
        // cursor and the database.
        String path = activity.getDatabasePath("thor.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT id FROM visited_sessions", null)) {
            while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        } catch (RuntimeException e) {
            // the database or table is not there yet
        }
        // The list is empty when the database or its table is absent, which lets callers poll
        // until the app has written it.
        return ids;
    }
}
