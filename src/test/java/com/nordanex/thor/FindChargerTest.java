/*
 * Walks the charger-finding paths of the app from launch, against the backend the tests run
 * against and Robolectric's shadows of the device. Before start, a test sets the device's last
 * known position through the location shadow. Where a case needs it, the test also reshapes the
 * backend's seed records (vehicles, POIs, tariffs). It then clicks through the simple menu, the
 * home's tabs, the filters and the location screens, and asserts on shown texts, view states,
 * started intents and backend records. The backend's down flag switches it off mid-run to reach
 * the error screens. The helpers cover repeated steps: the GPS fix, opening the list and filters,
 * dragging the power bar, and reaching a seeded location or POI.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Finding a charger: the home lists, filters, place search, a location, a POI, pricing, no connection, notifications. */
public class FindChargerTest extends AppTest {

    /** The device's last known position (GPS is a device; Robolectric's LocationManager answers it). */
    private void gps(double lat, double lng) {
        // Under Robolectric the system service is backed by a shadow, which lets the test set the
        // values a real device would report.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Without this call, the fix's time would stay 0.
        location.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a fix, so code that checks the provider first
        // still reads the fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The location list: the simple menu's Map, then the home's List tab. */
    private void openList() {
        click("Map");
        click("List");
    }

    /** The filters button forwards clicks from its inner view. */
    private void openFilters() {
        // The button may not exist right after the list opens; the null check keeps the poll from
        // throwing until it does.
        waitFor("the filters button", () -> view(R.id.filters_button) != null && view(R.id.filters_button).isShown());
        view(R.id.filters_button).findViewById(R.id.root_view).performClick();
        // Waiting for two texts makes sure the filter sheet has been filled before a test touches
        // it.
        waitForText("Min power");
        waitForText("Hotel");
    }

    /** Drags the min power bar; the stored filters, once loaded, set the bar, so it is dragged until it holds. */
    private void minPower(int kw) {
        SeekBar bar = view(R.id.seek_bar);
        // Re-applying the progress on every poll overrides any later reset of the bar; the label,
        // for example "30 kW" for 30, confirms that the value took.
        waitFor("the min power " + kw, () -> {
            if (bar.getProgress() != kw) bar.setProgress(kw);
            return viewWithText(kw + " kW") != null;
        });
    }

    /** The first record of a seed record's list. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> first(Map<String, Object> record, String list) {
        // The unchecked casts follow the seed's nesting of maps inside lists; an empty list throws
        // rather than returning null.
        return (Map<String, Object>) ((List<?>) record.get(list)).get(0);
    }

    private void openWarsawCentral() {
        // Set before start, while the home has not yet read its search point.
        gps(52.2297, 21.0122);
        start();
        openList();
        click("Warsaw Central Parking");
        // The charge point ID line marks the location screen as loaded.
        waitForText("Charge point ID: PL*GWY*E1001");
    }

    @Test
    public void homeListsTheLocationsAroundTheDevice() {
        gps(52.2297, 21.0122);
        start();
        openList();
        waitForText("Warsaw Central Parking");
        waitForText("Mokotow Fast Charge");
        assertTrue(shownTexts().contains("631 m"));
        // Krakow lies outside the instance's search radius
        assertNull(viewWithText("Krakow Old Town Garage"));
    }

    @Test
    public void favouritesNeedSignInAndNoLocationsWithoutGps() {
        start();
        click("Favourites");
        // Signed out the simple menu's Favourites sends the user through the login, then one home shows the favourites; without
        // a GPS fix the other tabs stay empty: the home reads the fix for its search point once, as it is attached
        submitLogin("anna@example.org", "secret1");
        waitForText("Mokotow Fast Charge");
        assertNull(viewWithText("Warsaw Central Parking"));
        activity.onBackPressed();
        // Back from the favourites lands on the simple menu, now showing the signed-in entries and
        // no login.
        waitFor("the simple menu signed in", () -> viewWithText("Scan and charge") != null && viewWithText("Log in") == null);
    }

    @Test
    public void filtersNarrowTheListAndLongPressResetsThem() {
        gps(52.2297, 21.0122);
        start();
        openList();
        waitForText("Warsaw Central Parking");
        openFilters();
        // 30 kW is above the 22 kW AC connector of the other location, which leaves only the 50 kW
        // one.
        minPower(30);
        click(R.id.btn_apply_filters);
        waitFor("only the 50 kW location", () -> viewWithText("Warsaw Central Parking") == null && viewWithText("Mokotow Fast Charge") != null);
        // The checkmark on the filters button marks the filters as applied.
        assertEquals(View.VISIBLE, view(R.id.filters_button).findViewById(R.id.iv_checkmark).getVisibility());

        // A long press on the same inner view resets all filters.
        view(R.id.filters_button).findViewById(R.id.root_view).performLongClick();
        waitForText("Filters were reset.");
        waitForText("Warsaw Central Parking");
    }

    @Test
    public void compatibleOnlyLeavesOutWhatTheDefaultVehicleCannotUse() {
        backend.state.records("UserVehicles").get(0).put("VehicleModelId", 31); // the default vehicle charges on AC only
        gps(52.2297, 21.0122);
        start();
        signIn();
        openList();
        // The scoped lookup waits for the list tab itself, not any tab, to load the DC location.
        waitFor("both locations", () -> viewWithText(view(R.id.locations_list), "Mokotow Fast Charge") != null);
        openFilters();
        // The same checkbox label switches the filter on here and off again below.
        click("Show only connectors compatible with my vehicle");
        click(R.id.btn_apply_filters);
        // The list tab; the favourites tab beside it keeps the user's favourite, Mokotow.
        waitFor("the AC location only", () -> viewWithText(view(R.id.locations_list), "Mokotow Fast Charge") == null
                && viewWithText(view(R.id.locations_list), "Warsaw Central Parking") != null);
        // Switched off again, the filter lets the DC location back.
        openFilters();
        click("Show only connectors compatible with my vehicle");
        click(R.id.btn_apply_filters);
        waitFor("both locations again", () -> viewWithText(view(R.id.locations_list), "Mokotow Fast Charge") != null);
    }

    @Test
    public void aUserWithoutAVehicleIsAskedToAddOne() {
        // With no vehicles on record, the map asks for one, and Add leads to the still-empty
        // vehicles screen.
        backend.state.records("UserVehicles").clear();
        start();
        signIn();
        click("Map");
        waitForText("Please add a vehicle");
        click("Add");
        waitFor("the user's vehicles, none yet", () -> viewWithText("Vehicle") != null && viewWithText("No data") != null);
    }

    @Test
    public void leavingFiltersWithoutApplyKeepsTheOldOnes() {
        gps(52.2297, 21.0122);
        start();
        openList();
        openFilters();
        minPower(30);
        // Going back without Apply is the case under test; minPower has already changed the bar.
        activity.onBackPressed();
        // The filters the screen was opened with are back: the list with them, and none applied
        waitForText("Warsaw Central Parking");
        // GONE, not only invisible: no filters count as applied.
        assertEquals(View.GONE, view(R.id.filters_button).findViewById(R.id.iv_checkmark).getVisibility());
    }

    @Test
    public void fabMenuOffersTheScannerOnlyWhenSignedIn() {
        gps(52.2297, 21.0122);
        start();
        click("Map");
        waitForText("Warsaw Central Parking");
        // Signed out, the map hides the whole FAB menu, not only the scanner entry.
        assertFalse(view(R.id.main_fab_layout).isShown());
        activity.onBackPressed();
        signIn();
        click("Map");
        click(R.id.fab_charge);
        click("Scan QR code");
        // The scanner screen counts as reached once its Camera text shows.
        waitForText("Camera");
    }

    @Test
    public void placeSearchMovesTheSearchPoint() {
        gps(52.2297, 21.0122);
        start();
        openList();
        waitForText("Warsaw Central Parking");
        click(R.id.search_button);
        // A partial name is enough to bring up the place suggestions.
        type(R.id.et_search, "Krak");
        waitForText("Dluga 1, Krakow");
        // The clear button empties the suggestions.
        click(R.id.btn_clear);
        waitFor("the cleared results", () -> viewWithText("Dluga 1, Krakow") == null);
        // Typed again from empty after the clear.
        type(R.id.et_search, "Krakow");
        click("Dluga 1, Krakow");
        // Choosing the place moves the search point, so the location outside the old radius
        // appears and the nearby one drops out.
        waitForText("Krakow Old Town Garage");
        assertNull(viewWithText("Warsaw Central Parking"));
    }

    @Test
    public void locationShowsConnectorsSavesFavouriteAndNavigates() {
        gps(52.2297, 21.0122);
        start();
        signIn();
        openList();
        click("Warsaw Central Parking");
        waitForText("Charge point ID: PL*GWY*E1001");
        assertTrue(shownTexts().containsAll(List.of("Aleje Jerozolimskie 54, Warsaw", "Open 24/7", "Type 2", "AC / 22.0 kW", "Available")));

        click(R.id.ib_favourite);
        // The first user's favourites list is read once, and the wait polls that same list object;
        // the wait passes only if the backend adds to that list rather than replacing it.
        List<?> favourites = (List<?>) backend.state.records("Users").get(0).get("FavouriteLocationIds");
        // Ids may come back as any Number type, hence longValue.
        waitFor("the favourite saved on the backend", () -> favourites.stream().anyMatch(id -> ((Number) id).longValue() == 1));

        click(R.id.fab_navigate2);
        // getNextStartedActivity consumes the intent, so each launch is checked once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The map intent carries the location's coordinates, not the device fix set by gps, with
        // six decimals each.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // latitude first, then longitude
        assertEquals("geo:0,0?q=52.228600,21.003100", intent.getDataString());

        // The instance has session limits, so charging starts with them
        click("Charge");
        waitForText("Set limits for this charging session.");
    }

    /** The location's POI row shows the POI's title and address (not its type), and opens its details. */
    private void openCentralCafe() {
        openWarsawCentral();
        RecyclerView list = view(pl.greenway.evcharge.R.id.recycler_view);
        // Scrolls to the last row so that the POI row at the list's end is laid out and can be
        // found by its text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        click("Central Cafe, Aleje Jerozolimskie 52, Warsaw");
        // The phone number marks the POI details as loaded.
        waitForText("+48 22 555 01 01");
    }

    @Test
    public void poiDetailsShowThePlace() {
        openCentralCafe();
        // Besides its address, the details show hours, a description, a Visit page button and a
        // distance.
        assertTrue(shownTexts().containsAll(List.of("Aleje Jerozolimskie 52, Warsaw", "08:00-20:00",
                "Coffee and sandwiches next to the chargers.", "Visit page", "75 m")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPoiWithoutAPageHasNoVisitPageButton() {
        ((List<Map<String, Object>>) backend.state.records("Locations").get(0).get("Pois")).get(0).put("Uri", null);
        openCentralCafe();
        assertNull(viewWithText("Visit page"));
    }

    @Test
    public void pricingListsTheConnectorTariffs() {
        // Every connector of every location is marked COMPLEX before the app loads them.
        for (Map<String, Object> location : backend.state.records("Locations"))
            for (Object connector : (List<?>) location.get("Connectors"))
                ((Map<String, Object>) connector).put("TariffComplexity", "COMPLEX");
        // Takes the first element at each level, from connector to tariff, power and time, to
        // reach a single price record.
        Map<String, Object> price = first(first(first(first(first(backend.state.records("Locations").get(0),
                "Connectors"), "Tariffs"), "Powers"), "Times"), "Prices");
        // These two settings put two conditions on the same price: valid from minute 30 of
        // charging, repeating every 15 minutes.
        price.put("ValidAfterChargingMinutes", 30);
        price.put("RepeatingAtEveryChargingMinutes", 15);
        openWarsawCentral();
        click("Show pricing");
        waitForText("Pricing");
        waitForText("Standard");
        // The price and its unit appear joined in one text.
        waitForText("1.49 PLNkWh");
        assertTrue(shownTexts().contains("Energy"));
        // a price with two conditions shows both
        waitFor("both conditions of the price", () -> shownTexts().stream().anyMatch(t -> t.contains("30") && t.contains("15")));
    }

    @Test
    public void locationThatCannotLoadShowsNoData() {
        gps(52.2297, 21.0122);
        start();
        openList();
        waitForText("Warsaw Central Parking");
        // The backend goes down only after the list has loaded, so only the location's own request
        // fails.
        backend.down = true;
        click("Warsaw Central Parking");
        waitForText("No data");
    }

    @Test
    public void noConnectionWhenTheBackendIsDown() {
        gps(52.2297, 21.0122);
        start();
        // The backend goes down before Map, so the very first locations request fails.
        backend.down = true;
        click("Map");
        waitForText("No connection to the server");
        assertFalse(shownTexts().contains("Warsaw Central Parking"));
    }

    @Test
    public void aTappedNotificationOrADeepLinkOpensItsScreen() {
        start();
        signIn();
        // The first activity is destroyed before each launch, so every intent reaches a fresh
        // activity.
        controller.pause().stop().destroy();
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("MessageType", "SupportOperatorResponded").putExtra("TicketId", "6001"));
        waitForText("We restarted it remotely, please try again.");
        controller.pause().stop().destroy();
        // The deep link arrives as the DeepLinkUri extra rather than as the intent's data.
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DeepLinkUri", "https://example.org/app/Login"));
        // Both the email field and the login button must be present.
        waitFor("the login screen", () -> view(R.id.tv_email) != null && view(R.id.btn_login).isShown());
    }
}
