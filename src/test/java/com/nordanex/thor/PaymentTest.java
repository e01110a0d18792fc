/*
 * Runs each payment flow from the app's start against the test backend. The provider is chosen by
 * editing the "PaymentProvider" record, and whether charges succeed by setting
 * paymentProviderPays, both before the flow begins. Flows that leave the app are finished by the
 * test. Activities started for a result get a result delivered through the activity shadow.
 * Provider web pages get their WebViewClient called with the URL the page would load. The checkout
 * activity is built with Robolectric from the app's own intent. Outcomes are read from the
 * backend's records, mainly WalletBalance and PaymentCards, and from the screen returning to the
 * wallet.
 */
package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.evopayments.sdk.EvoPaymentActivity;
import com.nordanex.thor.screens.charging.start.PaymentState;
import com.nordanex.thor.screens.payment.WrapperActivity;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** Payments from the app's start: the wallet, top-up with each provider, subscriptions, payment cards, invoices. */
public class PaymentTest extends AppTest {

    // ---- helpers ----

    /** Signs in and opens the wallet from the drawer. */
    private void openWallet() {
        start();
        signIn();
        drawer("Payment and invoices", "Payment");
        // Locale.ROOT keeps the decimal point a dot, so 120.5 gives "120.50 PLN". A balance shown
        // part-way through its count-up does not match.
        waitForText(String.format(Locale.ROOT, "%.2f PLN", balance())); // the balance counted up in full
    }

    private void openDeposit(String provider) {
        // The record is edited before the app starts, so the provider the app loads is the chosen
        // one.
        backend.state.record("PaymentProvider").put("Provider", provider);
        openWallet();
        click("Deposit funds");
        // The test waits for the Deposit button to be both present and enabled before any amount
        // is tapped.
        waitFor("the deposit button enabled", () -> viewWithText("Deposit") != null && viewWithText("Deposit").isEnabled());
    }

    /** The card lists that reached the cards screen: the manager and the presenter each load one as it opens. */
    private int cardLists;

    private void openCards() {
        openWallet();
        RecyclerView menu = view(R.id.recycler_view);
        // The wallet menu is a RecyclerView. Scrolling to its last position makes the "Manage
        // payment cards" row get laid out.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        waitForText("Manage payment cards");
        View item = viewWithText("Manage payment cards");
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick(); // the screen opens at once; the loads' answers reach its list on the main looper, after this
        ((RecyclerView) view(R.id.cards_list)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                cardLists++;
            }
        });
        waitForText("**** **** **** 5454");
    }

    /** Opens the cards and taps the add button once the provider, loaded beside the list, is there (a click before
     *  it gets the card-creation error). */
    private void openCardsAndAdd() {
        openCards();
        // The top of the router's backstack is the cards screen just opened.
        CardsListController cards = (CardsListController) activity.getRouter().getBackstack().get(activity.getRouter().getBackstackSize() - 1).controller();
        // blockingFirst takes the view model's first emitted value, and waitFor repeats until that
        // value is true.
        waitFor("the payment provider", () -> cards.getViewModel().paymentProviderInit().blockingFirst());
        click(R.id.fab_add_card);
    }

    private void waitForNewCardListed() {
        // Two cards are seeded, so a new card makes three records, and the third one's Iban text
        // must be shown.
        waitFor("the new card listed", () -> backend.state.records("PaymentCards").size() == 3
                && viewWithText((String) backend.state.records("PaymentCards").get(2).get("Iban")) != null);
    }

    /** Swipes away the card row showing the text, as ItemTouchHelper reports a finished swipe. */
    private void swipeAway(String text) throws Exception {
        RecyclerView list = view(R.id.cards_list);
        ItemTouchHelper helper = null;
        // The ItemTouchHelper is found among the list's item decorations, which is where it
        // registers itself when attached.
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        // The private mCallback field is read by reflection, so onSwiped can be called directly
        // instead of simulating a drag.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        View row = viewWithText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.getChildViewHolder(row), ItemTouchHelper.LEFT);
        // Idling the main looper runs the work posted by the swipe handling before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startedForResult() {
        // peek does not consume the intent, so waitFor can poll it. get then removes it, so a
        // second call in the same test sees the next one.
        waitFor("an activity started for a result", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private double balance() {
        // Reading the value as Number accepts WalletBalance whether it is stored as an integer or
        // a double.
        return ((Number) backend.state.records("Users").get(0).get("WalletBalance")).doubleValue();
    }

    private void click50AndDeposit() {
        click("50 PLN");
        click("Deposit");
    }

    // ---- wallet ----

    @Test
    public void walletShowsTheBalanceAndItsMenu() {
        openWallet();
        waitForText("120.50 PLN");
        assertTrue(shownTexts().containsAll(List.of("Wallet", "Deposit funds", "Manage subscription", "Coupons")));
    }

    // ---- top-up ----

    @Test
    public void topUpWithASavedCardRaisesTheBalance() {
        // This makes the backend accept the purchase.
        backend.state.paymentProviderPays = true;
        openDeposit("BEPAID");
        click50AndDeposit();
        // The card picker lists the seeded card ending 4242, and choosing it pays. The expected
        // balance is 120.50 + 50 = 170.5.
        clickInDialog("**** **** **** 4242");
        // The wallet counts its balance up; the first commit's count-up may stop part-way, so the stand-in is read.
        waitFor("the balance raised on the stand-in and the wallet back", () -> Math.abs(balance() - 170.5) < 0.001
                && viewWithText("Wallet balance") != null);
    }

    @Test
    public void topUpKeepsToTheLimitsAndAnUnpaidCardAddsNothing() {
        // A starting balance of 950 sets up the balance cap. 950 + 100 = 1050 exceeds 1000 and is
        // refused. 950 + 20 = 970 passes, but it is charged while paymentProviderPays is false.
        backend.state.records("Users").get(0).put("WalletBalance", 950.0);
        openDeposit("BEPAID");
        // 5 is below the minimum of 10, and 600 is above the maximum of 500.
        type(R.id.et_amount, "5");
        click("Deposit");
        waitForText("The minimum top-up amount is 10.");
        type(R.id.et_amount, "600");
        click("Deposit");
        waitForText("The maximum top-up amount is 500.");
        click("100 PLN");
        click("Deposit");
        waitForText("The maximum balance is 1000.");
        click("20 PLN");
        click("Deposit");
        clickInDialog("**** **** **** 4242");
        // The button becoming enabled again marks the purchase's answer arriving. The balance must
        // still be 950.
        waitFor("the purchase answered", () -> viewWithText("Deposit").isEnabled());
        assertEquals(950.0, balance(), 0.001);
        assertTrue(shownTexts().contains("Deposit"));
        // The amount is whole: a decimal one is no amount.
        type(R.id.et_amount, "10.5");
        click("Deposit");
        waitForText("The minimum top-up amount is 10.");
    }

    @Test
    public void topUpWithBraintreeDropIn() throws Exception {
        backend.state.paymentProviderPays = true;
        openDeposit("BRAINTREE");
        click50AndDeposit();
        // The app hands the payment to the drop-in activity, which must be the target of the
        // started intent.
        Intent dropIn = startedForResult();
        assertEquals(DropInActivity.class.getName(), dropIn.getComponent().getClassName());
        // The drop-in's answer, set as the drop-in sets it (its setters are not public).
        PaymentMethodNonce nonce = new CardNonce();
        Field nonceField = PaymentMethodNonce.class.getDeclaredField("mNonce");
        nonceField.setAccessible(true);
        nonceField.set(nonce, "fake-valid-nonce");
        DropInResult result = new DropInResult();
        Field resultNonce = DropInResult.class.getDeclaredField("mPaymentMethodNonce");
        resultNonce.setAccessible(true);
        resultNonce.set(result, nonce);
        // RESULT_OK with the DropInResult extra is what the app reads to take the nonce and finish
        // the top-up.
        shadowOf(activity).receiveResult(dropIn, Activity.RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, result));
        waitFor("the balance raised on the stand-in and the wallet back", () -> Math.abs(balance() - 170.5) < 0.001
                && viewWithText("Wallet balance") != null);
    }

    @Test
    public void topUpWithEServiceFailsUnpaidThenEndsPaid() {
        // paymentProviderPays is left false, so the first attempt cannot succeed at the backend.
        openDeposit("ESERVICE");
        click50AndDeposit();
        Intent evo = startedForResult();
        assertEquals(EvoPaymentActivity.class.getName(), evo.getComponent().getClassName());
        // RESULT_NOT_PAID must produce the failure message and leave the balance at 120.5.
        shadowOf(activity).receiveResult(evo, EvoPaymentActivity.RESULT_NOT_PAID, null);
        waitForText("The top-up failed.");
        waitFor("the deposit button enabled again", () -> viewWithText("Deposit").isEnabled());
        assertEquals(120.5, balance(), 0.001);
        // Payment is allowed only now, so the second Deposit, answered with result code 1, raises
        // the balance to 170.5.
        backend.state.paymentProviderPays = true;
        click("Deposit");
        shadowOf(activity).receiveResult(startedForResult(), 1, null); // the EVO page's answer: paid
        waitFor("the balance raised on the stand-in and the wallet back", () -> Math.abs(balance() - 170.5) < 0.001
                && viewWithText("Wallet balance") != null);
    }

    /**
     * These fields are set by netsCheckoutPage and read by the tests that call it.
     */
    private Intent nets;
    private WrapperActivity checkout;

    /** A paid Nets top-up of 50 PLN up to the checkout activity that the app starts; its web view, on the stand-in's page. */
    private WebView netsCheckoutPage() {
        backend.state.paymentProviderPays = true;
        openDeposit("NETS");
        click50AndDeposit();
        nets = startedForResult();
        assertEquals(WrapperActivity.class.getName(), nets.getComponent().getClassName());
        // The app only requests the activity. The test builds it from the same intent, so its web
        // view and result can be inspected.
        checkout = Robolectric.buildActivity(WrapperActivity.class, nets).setup().get();
        WebView page = (WebView) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
        // The checkout page is served by the test backend, with a transactionId that starts with
        // "order-".
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(backend.baseUrl() + "payment/checkout?transactionId=order-"));
        return page;
    }

    @Test
    public void topUpWithNetsRunsTheCheckoutPage() {
        WebView page = netsCheckoutPage();
        // The payment id travels in the PaymentState extra and must be "order-" followed by
        // digits.
        String paymentId = ((PaymentState) nets.getParcelableExtra(WrapperActivity.INIT_OBJ_KEY)).getPaymentId();
        assertTrue(paymentId, paymentId.matches("order-\\d+"));
        // Feeding the cancel URL finishes the checkout. Its result code and intent are then
        // delivered to the app as a real activity result would be.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WrapperActivity.CANCEL_URL);
        assertTrue(checkout.isFinishing());
        shadowOf(activity).receiveResult(nets, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        waitFor("the deposit button enabled again", () -> viewWithText("Deposit").isEnabled());
        assertEquals(120.5, balance(), 0.001);
    }

    @Test
    public void aCompletedNetsCheckoutPageRaisesTheBalance() throws Exception {
        WebView page = netsCheckoutPage();
        // The web view's part (Robolectric's loads nothing): the page's Pay form is sent, and its answer sends the view on.
        URL url = new URL(shadowOf(page).getLastLoadedUrl());
        String html = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The greedy leading ".*" makes the regex keep the last action attribute in the page. That
        // target is resolved against the page's URL.
        HttpURLConnection pay = (HttpURLConnection) new URL(url, html.replaceAll("(?s).*action=\"([^\"]*)\".*", "$1")).openConnection();
        pay.setRequestMethod("POST");
        // Redirects are not followed, so the 303 status and its Location header can be handed to
        // the web view client, as the view would.
        pay.setInstanceFollowRedirects(false);
        // getResponseCode is what sends the POST, so the balance is checked just before the
        // payment is made.
        assertEquals(120.5, balance(), 0.001);
        assertEquals(303, pay.getResponseCode());
        // The client returning true shows the app takes over that URL. That finishes the checkout,
        // and by then the balance is 170.5.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pay.getHeaderField("Location")));
        assertTrue(checkout.isFinishing());
        assertEquals(170.5, balance(), 0.001);
    }

    @Test
    public void topUpWithPayuRussiaThroughItsPage() {
        backend.state.paymentProviderPays = true;
        openDeposit("PAYURUSSIA");
        click50AndDeposit();
        // The PayU page is a web view inside the app. The wait ends once it has been given a URL
        // to load.
        waitFor("the PayU page", () -> view(R.id.web_view) != null && shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl() != null);
        WebView page = view(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("payuru/payuru.aspx"));
        // The app reacts to the return URL's token, cardMask and cardScheme parameters by
        // completing the paid top-up.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/done?token=tok-1&cardMask=4111&cardScheme=VISA");
        waitFor("the top-up paid", () -> balance() == 170.5);
        waitForText("Wallet balance");
    }

    // ---- subscriptions ----

    @Test
    public void subscriptionsShowTheContractAndLeadToSupport() {
        openWallet();
        click("Manage subscription");
        waitForText("Prepaid account");
        assertTrue(shownTexts().containsAll(List.of("Manage subscription", "Prepaid", "Change subscription")));
        click("Change subscription");
        // Leaving the subscription screen is detected by its contract text disappearing.
        waitFor("the support ticket form", () -> viewWithText("Prepaid account") == null);
    }

    // ---- payment cards ----

    @Test
    public void cardDeletedBySwipeReachesTheBackendAfterTheUndoWindow() throws Exception {
        openCards();
        // The manager and the presenter each load the cards as the screen opens; a later answer puts a swiped card back.
        waitFor("both loads of the cards", () -> cardLists == 2);
        swipeAway("**** **** **** 5454");
        waitForText("Payment card deleted");
        waitFor("the row gone", () -> viewWithText("**** **** **** 5454") == null);
        // Just after the row goes, the backend still holds both cards, because the delete waits
        // for the undo snackbar's window to pass.
        assertEquals(2, backend.state.records("PaymentCards").size());
        waitFor("the delete on the backend", () -> backend.state.records("PaymentCards").size() == 1);
    }

    @Test
    public void cardDetailsMakeTheCardDefault() {
        openCards();
        click("**** **** **** 5454");
        click("Make default");
        waitFor("the cards list again", () -> viewWithText("Make default") == null && viewWithText("**** **** **** 4242") != null);
        // Card 5454 is the second seeded record, so after "Make default" that record must carry
        // IsDefault true.
        assertEquals(true, backend.state.records("PaymentCards").get(1).get("IsDefault"));
    }

    @Test
    public void cardAddedOnTheProvidersPageIsListed() {
        backend.state.paymentProviderPays = true;
        openCardsAndAdd();
        // With the seeded provider, adding a card opens the provider's page as an ACTION_VIEW
        // intent rather than an activity started for a result.
        waitFor("the provider's page", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        waitForNewCardListed();
    }

    @Test
    public void cardTypedInTheFormGoesToBraintreeAndIsListed() {
        backend.state.record("PaymentProvider").put("Provider", "BRAINTREE");
        openCardsAndAdd();
        click(R.id.btn_add_card);
        // Submitting the empty form must show the required-field error.
        waitForText("This field is required");
        type(R.id.tv_name, "Anna");
        type(R.id.tv_last_name, "Nowak");
        type(R.id.tv_card_number, "4111 1111 1111 1112");
        type(R.id.tv_expiry_date, "12/40");
        type(R.id.tv_ccv, "123");
        click(R.id.btn_add_card);
        // The number ending 1112 is rejected by the app's own card check, while the one ending
        // 1111 passes it.
        waitForText("Invalid card number");
        type(R.id.tv_card_number, "4111 1111 1111 1111");
        click(R.id.btn_add_card);
        // The card passes the form's checks, but the backend refuses it while paymentProviderPays
        // is false. Once it is true, the same card is added.
        waitForText("The card could not be added.");
        backend.state.paymentProviderPays = true;
        click(R.id.btn_add_card);
        waitForNewCardListed();
    }

    // ---- invoices ----

    @Test
    public void invoicesListAndDownload() throws Exception {
        start();
        signIn();
        click("Sessions");
        click("Invoices");
        click("FV/151/2021");
        click("Download");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor("the download", () -> shadowOf(manager).getRequestCount() == 1);
        DownloadManager.Request enqueued = shadowOf(manager).getRequest(0) != null ? shadowOf(manager).getRequest(0) : shadowOf(manager).getRequest(1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(enqueued);
        // The download is only queued in the shadow, so the test opens the URI itself. It sends
        // the same headers the app set on the request and reads the body.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        for (android.util.Pair<String, String> header : request.getRequestHeaders()) connection.setRequestProperty(header.first, header.second);
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes()).contains("Invoice FV/151/2021, total 48.9 PLN"));
        }
        // The file name is built from the invoice's year and number: FV/151/2021 becomes
        // invoice_2021_151.pdf.
        assertTrue(request.getDestination().getPath().endsWith("invoice_2021_151.pdf"));
    }

    @Test
    public void invoicesEmptyState() {
        // With the invoices records emptied, the Invoices tab must show its empty-state text.
        backend.state.records("Invoices").clear();
        start();
        signIn();
        click("Sessions");
        click("Invoices");
        waitForText("There are no items.");
    }
}
