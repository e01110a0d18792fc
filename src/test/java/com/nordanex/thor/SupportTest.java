package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Support: the support root with its tabs, welcome, tickets, ticket details, adding a ticket, the image viewer, contact. */
@org.robolectric.annotation.Config(shadows = SupportTest.ShadowUriImageView.class)
public class SupportTest extends AppTest {

    /** Robolectric's legacy graphics can't decode a file or content uri in ImageView (SDK 35 ImageDecoder): stand in for the decoding. */
    @org.robolectric.annotation.Implements(ImageView.class)
    public static class ShadowUriImageView extends org.robolectric.shadows.ShadowView {
        /**
         * The `ImageView` instance this shadow is attached to, injected by Robolectric, so the
         * replacement can call its real `setImageDrawable`.
         */
        @org.robolectric.annotation.RealObject
        ImageView real;

        @org.robolectric.annotation.Implementation
        protected void setImageURI(Uri uri) {
            // A null uri clears the image. Any other uri, even one whose file no longer exists,
            // gets a solid grey `ColorDrawable`, so `getDrawable()` is non-null as soon as a
            // picture is set.
            real.setImageDrawable(uri == null ? null : new android.graphics.drawable.ColorDrawable(0xff808080));
        }
    }

    /**
     * Waiting for the `Tickets` tab label makes sure the support root is on screen before the
     * caller's next click.
     */
    private void openSupport() {
        start();
        signIn();
        click("Support");
        waitForText("Tickets");
    }

    /**
     * The list counts as loaded once a ticket titled `Charging` is shown, which the signed-in
     * user's seeded data must contain.
     */
    private void openTickets() {
        openSupport();
        click("Tickets");
        waitForText("Charging");
    }

    /**
     * The dropdown's items arrive asynchronously, so this first waits until the adapter exists and
     * holds `title`. It then fires the item-click listener directly, because Robolectric shows no
     * popup to tap. If the title appears twice, the listener fires twice.
     */
    private void pick(int spinnerId, String title) {
        waitFor("the choice '" + title + "'", () -> {
            AutoCompleteTextView drop = dropDown(spinnerId);
            if (drop.getAdapter() == null) return false;
            for (int i = 0; i < drop.getAdapter().getCount(); i++) if (title.equals(drop.getAdapter().getItem(i).toString())) return true;
            return false;
        });
        AutoCompleteTextView drop = dropDown(spinnerId);
        for (int i = 0; i < drop.getAdapter().getCount(); i++) {
            // The listener gets null as its `AdapterView` and the index as both position and id,
            // so a listener that reads its parent view would fail here.
            if (title.equals(drop.getAdapter().getItem(i).toString())) drop.getOnItemClickListener().onItemClick(null, drop, i, i);
        }
        // Runs the work the selection posted, such as loading subcategories, before the caller's
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AutoCompleteTextView dropDown(int spinnerId) {
        TextInputLayout spinner = view(spinnerId);
        // The cast assumes the `TextInputLayout` wraps an `AutoCompleteTextView`; any other edit
        // text throws `ClassCastException`.
        return (AutoCompleteTextView) spinner.getEditText();
    }

    private Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            jpeg(out);
        }
        return Uri.fromFile(file);
    }

    /** A real JPEG (Robolectric's own Bitmap.compress writes no image data). */
    private static void jpeg(OutputStream out) throws Exception {
        // Encodes a 40×30 RGB image with the JVM's AWT `ImageIO`, outside Android's graphics.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
    }

    /**
     * Relies on new tickets being appended at the end of the list; on an empty list this throws
     * `IndexOutOfBoundsException`.
     */
    private Map<String, Object> newestTicket() {
        List<Map<String, Object>> tickets = backend.state.records("Tickets");
        return tickets.get(tickets.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> messages(Map<String, Object> ticket) {
        // Unchecked cast; it gives null for a ticket without a `Messages` entry.
        return (List<Map<String, Object>>) ticket.get("Messages");
    }

    private void clickSend() {
        // The send button's id comes from the `pl.greenway.evcharge.R` class, not the test
        // package's `R`.
        click(pl.greenway.evcharge.R.id.btn_send);
    }

    @Test
    public void supportRootShowsBothTabsTheUnreadBadgeAndTheAddButton() {
        openSupport();
        TabLayout tabs = view(R.id.tab_layout);
        assertEquals("Support", tabs.getTabAt(0).getText().toString());
        assertEquals("Tickets", tabs.getTabAt(1).getText().toString());
        // The badge is set only after the counters call returns, so the test waits for it. The
        // expected count of 1 is the number of unread tickets this user has in the seed.
        waitFor("the unread badge", () -> tabs.getTabAt(1).getBadge() != null && tabs.getTabAt(1).getBadge().isVisible());
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());
        assertTrue(view(R.id.fab_create_ticket).isShown());
    }

    @Test
    public void welcomeShowsPhoneAndMailAndDialsAndMails() {
        openSupport();
        waitForText("+48 22 100 200 300");
        click("+48 22 100 200 300");
        // `getNextStartedActivity` pops started intents in order, so the dial intent must be read
        // before the mail icon is clicked.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+48 22 100 200 300", dial.getDataString());
        waitForText("support@example.org");
        View mail = view(R.id.iv_mail);
        mail.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto:support@example.org", send.getDataString());
    }

    @Test
    public void ticketClickOpensItsMessagesAndAReplyIsStoredAndShown() {
        openTickets();
        click("Charging");
        waitForText("We restarted it remotely, please try again.");
        assertNotNull(viewWithText("The charger did not start."));
        assertEquals("#6001", ((TextView) view(R.id.tv_additional_data)).getText().toString());

        type(R.id.et_message, "It works now, thanks.");
        click(R.id.ib_send);
        waitFor("the reply in the conversation", () -> viewWithText(view(R.id.messages_list), "It works now, thanks.") != null);
        // The reply lands at index 2, after the ticket's two existing messages. The cleared input
        // field shows that the send completed.
        assertEquals("It works now, thanks.", messages(newestTicket()).get(2).get("Message"));
        assertEquals("", ((TextView) view(R.id.et_message)).getText().toString());
    }

    @Test
    public void anEmptyTicketListSaysSoAndPullToRefreshShowsANewTicket() throws Exception {
        start();
        signIn("fleet@example.org", "secret2");
        click("Support");
        click("Tickets");
        waitForText("There are no items.");

        // The new ticket copies the first seeded ticket so that every field the list reads is
        // present. It then gets its own id, and `UserId` 2 so it belongs to the user signed in
        // here.
        Map<String, Object> ticket = new HashMap<>(backend.state.records("Tickets").get(0));
        ticket.put("Id", 6002);
        ticket.put("UserId", 2);
        ticket.put("Title", "Payment issues");
        backend.state.records("Tickets").add(ticket);
        // Robolectric performs no swipe gesture, so the private `mListener` field is read by
        // reflection and `onRefresh` is called directly. A `SwipeRefreshLayout` version without
        // that field throws `NoSuchFieldException` here.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.svr_tickets))).onRefresh();
        waitForText("Payment issues");
        assertNull(viewWithText("There are no items."));
    }

    @Test
    public void aTicketWithSubcategoryAndGalleryImageIsSentAndListed() throws Exception {
        openSupport();
        click(R.id.fab_create_ticket);
        click(R.id.iv_image);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the gallery pick as the result of the chooser that was just started.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture("gallery.jpg")));
        click(R.id.iv_attachment);
        // When the image viewer opens, the form's attachment view is gone and the viewer's image
        // has a drawable, the grey one from the shadow. Going back returns to the filled form.
        waitFor("the picture in the image viewer", () -> view(R.id.iv_attachment) == null && view(R.id.iv_image) != null
                && ((ImageView) view(R.id.iv_image)).getDrawable() != null);
        activity.onBackPressed();
        pick(R.id.spinner_categories, "Charging");
        pick(R.id.spinner_sub_categories, "Charging did not start");
        type(pl.greenway.evcharge.R.id.tv_message, "The cable is stuck.");
        clickSend();

        // Two messages are expected: the text at index 0 and the image message at index 1. That
        // message's `ResourceId` must match a stored upload with non-empty bytes.
        waitFor("the ticket and its image", () -> backend.state.records("Tickets").size() == 2 && messages(newestTicket()).size() == 2);
        assertEquals("The cable is stuck.", messages(newestTicket()).get(0).get("Message"));
        Number imageId = (Number) messages(newestTicket()).get(1).get("ResourceId");
        assertTrue(backend.state.records("TicketImages").stream().anyMatch(image -> ((Number) image.get("Id")).longValue() == imageId.longValue()
                && ((byte[]) image.get("Bytes")).length > 0));
        // The picked subcategory is sent as `SwitchboardId`. The ticket title shown below,
        // "Charging - Charging did not start", is built from the category title plus that
        // subcategory's title.
        assertEquals(11, ((Number) newestTicket().get("SwitchboardId")).intValue());
        click("Tickets");
        waitForText("Charging - Charging did not start");
    }

    /** The picked image can't be read at Send: the ticket is created, the error shown, and Send still works. */
    @Test
    public void anUnreadableImageLeavesSendWorking() throws Exception {
        openSupport();
        click(R.id.fab_create_ticket);
        click(R.id.iv_image);
        Uri gone = picture("gone.jpg");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(gone));
        waitFor("the attachment", () -> view(R.id.iv_attachment).isShown());
        // The file is deleted after it is attached, so reading it fails only when Send is pressed.
        assertTrue(new File(gone.getPath()).delete());
        pick(R.id.spinner_categories, "Payment issues");
        type(pl.greenway.evcharge.R.id.tv_message, "Charged twice.");
        clickSend();
        waitFor("the ticket", () -> backend.state.records("Tickets").size() == 2);
        // Removing the attachment and sending a second time, which yields a third record, proves
        // the Send button still works after the failed read.
        click(R.id.iv_remove_attachment);
        clickSend();
        waitFor("the second ticket", () -> backend.state.records("Tickets").size() == 3);
    }

    @Test
    public void aCameraPictureIsAttachedAndCanBeRemoved() throws Exception {
        // Granting the permission and registering an activity for `ACTION_IMAGE_CAPTURE` lets the
        // app's capture intent resolve.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        openSupport();
        click(R.id.fab_create_ticket);
        click(R.id.iv_camera);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the camera's part by writing the picture to the `EXTRA_OUTPUT` uri. The result
        // intent is null, so the app has to read the picture from that uri.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            jpeg(out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor("the attachment", () -> view(R.id.iv_attachment).isShown());

        click(R.id.iv_remove_attachment);
        assertFalse(view(R.id.iv_attachment).isShown());
        pick(R.id.spinner_categories, "Payment issues");
        type(pl.greenway.evcharge.R.id.tv_message, "Charged twice.");
        clickSend();
        waitFor("the ticket", () -> backend.state.records("Tickets").size() == 2);
        waitForText("Tickets");
        // A single message means no image was uploaded after the attachment was removed.
        assertEquals(1, messages(newestTicket()).size());
    }

    @Test
    public void aTicketWithoutCategoryOrMessageIsNotSent() {
        openSupport();
        click(R.id.fab_create_ticket);
        waitFor("the categories", () -> dropDown(R.id.spinner_categories).getAdapter() != null);
        clickSend();
        TextInputLayout category = view(R.id.spinner_categories);
        assertEquals("Please select a category.", String.valueOf(category.getError()));
        assertEquals("Please enter a message.", String.valueOf(((TextView) view(pl.greenway.evcharge.R.id.tv_message)).getError()));

        // Typing clears the message error at once, even for whitespace only, but Send still
        // rejects a blank message. The record count stays at the one seeded ticket.
        type(pl.greenway.evcharge.R.id.tv_message, "   ");
        assertNull(((TextView) view(pl.greenway.evcharge.R.id.tv_message)).getError());
        pick(R.id.spinner_categories, "Payment issues");
        assertNull(category.getError());
        clickSend();
        assertEquals("Please enter a message.", String.valueOf(((TextView) view(pl.greenway.evcharge.R.id.tv_message)).getError()));
        assertEquals(1, backend.state.records("Tickets").size());
    }

    @Test
    public void aFailedSendShowsTheErrorAndLetsTheUserSendAgain() {
        openSupport();
        click(R.id.fab_create_ticket);
        pick(R.id.spinner_categories, "Payment issues");
        type(pl.greenway.evcharge.R.id.tv_message, "Charged twice.");
        // While `down` is set, every backend call fails, so the create call errors. The button
        // must come back enabled so the user can send again.
        backend.down = true;
        clickSend();
        waitForText("The support ticket could not be created.");
        assertTrue(view(pl.greenway.evcharge.R.id.btn_send).isEnabled());

        backend.down = false;
        clickSend();
        waitFor("the ticket", () -> backend.state.records("Tickets").size() == 2);
    }

    @Test
    public void contactFromTheDrawerShowsPhoneAndMailAndLeadsToSupport() {
        start();
        signIn();
        // Opens the drawer group "Help desk and contact" and then its "Contact" entry.
        drawer("Help desk and contact", "Contact");
        waitForText("+48 22 100 200 300");
        assertNotNull(viewWithText("support@example.org"));
        assertNotNull(viewWithText("Do you need help? Call or write to us."));
        click(R.id.btn_support);
        waitForText("Tickets");
    }

    @Test
    public void supportFromTheDrawer() {
        start();
        signIn();
        drawer("Help desk and contact", "Support");
        waitForText("Tickets");
        assertTrue(view(R.id.fab_create_ticket).isShown());
    }
}
