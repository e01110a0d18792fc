/*
 * Drives the coupon screens through the whole app against the backend the tests run against, then
 * checks both what is shown and the records that backend holds. Tests start the app and sign in
 * through AppTest helpers, and reach the list from the drawer, the payment wallet or the charge
 * flow. They change the backend's state before or during a run to force empty lists and failures.
 * Deleting is exercised by a swipe sent straight to ItemTouchHelper's callback. The last two tests
 * drive DefaultCrudRepository directly with a lambda loader to pin its paging and retry rules.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.model.recycler_items.EmptyListItem;
import com.nordanex.thor.util.DefaultCrudRepository;

import io.reactivex.Single;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Coupons: browse (drawer, wallet), choose before charging, delete with undo, details, add by scanning. */
public class CouponTest extends AppTest {

    private void openCoupons() {
        start();
        signIn();
        drawer("Payment and invoices", "Coupons");
    }

    /** Swipes the row away as ItemTouchHelper does when a swipe ends. */
    private void swipe(String title) throws Exception {
        // Waits first so that the row exists before its view holder is looked up.
        waitForText(title);
        RecyclerView list = view(pl.greenway.evcharge.R.id.recycler_view);
        // Assumes the ItemTouchHelper is the list's second item decoration; if the decorations are
        // added in another order, the cast fails.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(1);
        // The callback is private inside ItemTouchHelper, so it is read by reflection; a library
        // that renames mCallback makes getDeclaredField throw NoSuchFieldException.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        RecyclerView.ViewHolder holder = list.findContainingViewHolder(viewWithText(title));
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(holder, ItemTouchHelper.LEFT);
        // Idling the main looper runs whatever the swipe handling posted, so the caller sees the
        // list after the removal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int coupons() {
        // Counts coupons on the backend rather than on screen, so tests can tell when a delete has
        // actually been sent.
        return backend.state.records("Coupons").size();
    }

    @Test
    public void browsesTheCouponsFromTheDrawer() {
        openCoupons();
        waitForText("Free 10 kWh");
        assertTrue(shownTexts().contains("Expires at 2021-12-31T23:59:00Z"));
        assertTrue(view(R.id.fab_scan_coupon).isShown());
        // The skip button belongs to the choice made before charging, so it stays hidden when the
        // list is reached from the drawer.
        assertFalse(view(R.id.btn_skip).isShown());
    }

    @Test
    public void theWalletLeadsToTheEmptyList() {
        // Cleared before start, so the very first load already finds no coupons.
        backend.state.records("Coupons").clear();
        start();
        signIn();
        drawer("Payment and invoices", "Payment");
        click("Coupons");
        waitForText("You have no coupons.");
        assertNull(viewWithText("Free 10 kWh"));
    }

    @Test
    public void aBackendErrorShowsTheLoadingError() {
        start();
        signIn();
        downOnClick = true;
        drawer("Payment and invoices", "Coupons");
        waitForText("Coupons could not be loaded.");
        backend.down = false;
    }

    /** From the start, a typed charger code and the limits' Continue lead to the coupons offered before charging. */
    private void toTheCouponChoice() {
        start();
        signIn();
        click("Scan and charge");
        click("Enter code");
        type(R.id.et_code, "PL*GWY*E1001*1");
        click(R.id.btn_scan);
        click("Continue");
    }

    @Test
    public void choosesACouponBeforeChargingOrSkips() {
        toTheCouponChoice();
        waitForText("Free 10 kWh");
        // When offered before charging, the same list adds a Skip button.
        assertTrue(view(R.id.btn_skip).isShown());
        click("Free 10 kWh");
        // Tapping a coupon starts the session right away, and CouponUsed on the running session
        // records the choice.
        waitFor("a session with the coupon", () -> backend.state.records("RunningSessions").size() == 1);
        assertEquals(true, backend.state.records("RunningSessions").get(0).get("CouponUsed"));
    }

    @Test
    public void aChosenCouponLowersTheCostAndStaysOnThePastSession() {
        toTheCouponChoice();
        click("Free 10 kWh");
        waitForText("Stop");
        // Moves the backend clock one hour (3,600,000 ms) ahead, so the session is stopped an hour
        // after it started.
        backend.state.clockOffsetMillis = 3_600_000L;
        click("Stop");
        click("Got it");
        // Reads the third PastSessions record, which the following checks take as the session just
        // stopped.
        Map<String, Object> past = backend.state.records("PastSessions").get(2);
        // The coupon takes 14.90 off energy priced at 1.49 per kWh: 20 kWh, for example, gives
        // 29.80 - 14.90 = 14.90, with 0.01 allowed for rounding.
        assertEquals(((Number) past.get("EnergyConsumed")).doubleValue() * 1.49 - 14.90, ((Number) past.get("TotalCost")).doubleValue(), 0.01);
        // A used coupon is removed on the backend.
        assertEquals(0, coupons());
        click("Sessions");
        // The dispute screen of the past session still names the coupon with its value and scope.
        click("Dispute");
        waitForText("Free 10 kWh");
        assertTrue(shownTexts().containsAll(List.of("14.90 PLN", "Valid at every station of the network.")));
    }

    @Test
    public void skipStartsWithoutACoupon() {
        toTheCouponChoice();
        click("Skip");
        waitFor("a session", () -> backend.state.records("RunningSessions").size() == 1);
        // The flag must be false rather than absent, since assertEquals would fail on null.
        assertEquals(false, backend.state.records("RunningSessions").get(0).get("CouponUsed"));
    }

    @Test
    public void deleteIsUndoneOrReachesTheBackendLater() throws Exception {
        openCoupons();
        swipe("Free 10 kWh");
        // The row leaves the list at once, before the backend count changes.
        waitForText("You have no coupons.");
        click("Undo");
        waitForText("Free 10 kWh");
        swipe("Free 10 kWh");
        // This second swipe is left to run its course; the message appears while the backend still
        // holds the coupon.
        waitForText("Coupon deleted");
        assertEquals(1, coupons());
        // The delete reaches the backend only some time after the swipe.
        waitFor("the delete at the backend", () -> coupons() == 0);
    }

    @Test
    public void aFailedDeleteBringsTheCouponBack() throws Exception {
        openCoupons();
        swipe("Free 10 kWh");
        // The backend is taken down after the swipe, so only the delayed delete meets the failure
        // and the row has to come back.
        backend.down = true;
        // Both conditions must hold: the row is back and the empty-list text is gone.
        waitFor("the coupon back", () -> viewWithText("Free 10 kWh") != null && viewWithText("You have no coupons.") == null);
        backend.down = false;
        assertEquals(1, coupons());
    }

    @Test
    public void detailsShowTheCouponAndDeleteIt() {
        openCoupons();
        click("Free 10 kWh");
        waitForText("Valid at every station of the network.");
        assertTrue(shownTexts().contains("Expires at 2021-12-31T23:59:00Z"));
        // The visit page button stays hidden for this coupon.
        assertFalse(view(R.id.btn_visit_page).isShown());
        // A delete from the details is sent at once: the backend count is zero as soon as the list
        // shows empty.
        click("Delete");
        waitForText("You have no coupons.");
        assertEquals(0, coupons());
    }

    @Test
    public void scanningACodeAddsTheCoupon() {
        openCoupons();
        click(R.id.fab_scan_coupon);
        click("Enter code");
        type(R.id.et_code, "NOPE");
        click("Add coupon");
        // An unknown code leaves the entry field in place, so a second code can be typed.
        waitForText("Unknown coupon code");
        type(R.id.et_code, "SPRING20");
        click("Add coupon");
        waitForText("20% off charging");
        assertTrue(shownTexts().contains("Free 10 kWh"));
        // The scanned coupon joins the seeded one, giving two on the backend.
        assertEquals(2, coupons());
    }

    /** The list that a reload replaces may still ask for its next page; the reload's first page then still comes from the backend. */
    @Test
    public void aLaterPageAskedAfterACleanLeavesTheFirstPageToTheBackend() {
        EmptyListItem item = new EmptyListItem(1, null, null, null);
        // The loader answers every page with the same single item, so an empty answer proves the
        // cache did not ask it.
        DefaultCrudRepository<RecyclerItem> cache = new DefaultCrudRepository<>((pageSize, page) -> Single.just(new PaginatedContent<>(List.of(item))));
        cache.clean();
        // After clean, page 2 is answered empty from the cache rather than from the loader.
        assertEquals(List.of(), cache.get(20, 2).blockingGet());
        // Page 1 then still goes to the loader, even though the page size differs from the one
        // page 2 was asked with.
        assertEquals(List.of(item), cache.get(60, 1).blockingGet());
    }

    /** A first page that failed is asked of the backend again, not answered from the empty cache. */
    @Test
    public void aFailedFirstPageIsAskedOfTheBackendAgain() {
        EmptyListItem item = new EmptyListItem(1, null, null, null);
        // A one-element array lets the lambda read a flag that the test flips later.
        boolean[] down = {true};
        DefaultCrudRepository<RecyclerItem> cache = new DefaultCrudRepository<>((pageSize, page) ->
                down[0] ? Single.error(new java.io.IOException("down")) : Single.just(new PaginatedContent<>(List.of(item))));
        // onErrorReturnItem swallows the first failure, so blockingGet returns instead of
        // throwing.
        cache.get(60, 1).onErrorReturnItem(List.of()).blockingGet();
        down[0] = false;
        // Had the failed page been kept as an empty cached page, this would return an empty list.
        assertEquals(List.of(item), cache.get(60, 1).blockingGet());
    }
}
