/*
 * Inflates the end-user chat cells from their layouts and feeds them State objects through update.
 * It checks colours, the failed label, taps and the long-press menu under the FAILED and DELIVERED
 * statuses. One listener records retry and delete calls as strings in actions, so the order and
 * number of calls can be asserted across several updates of one cell. It also checks State
 * equality and how DefaultViewObserver dispatches to listeners added mid-dispatch.
 */
package zendesk.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zendesk.commonui.ConversationItem.QueryStatus.DELIVERED;
import static zendesk.commonui.ConversationItem.QueryStatus.FAILED;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sebchlan.picassocompat.PicassoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatCellsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Props shared by every State; a new instance with the same values still compares equal, as
     * statesEqualWhateverTheirListener shows.
     */
    private final ConversationCellProps props = new ConversationCellProps(0, true);
    /**
     * Calls recorded in order as "retry:id" or "delete:id". JUnit makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private final List<String> actions = new ArrayList<>();
    private final MessageActionListener listener = new MessageActionListener() {
        @Override
        public void retry(String id) {
            actions.add("retry:" + id);
        }

        @Override
        public void delete(String id) {
            actions.add("delete:" + id);
        }
    };

    @SuppressWarnings("unchecked")
    private <T extends View> T cell(int layout) {
        // Unchecked because inflate returns View and the caller picks the subtype. The null root
        // means no parent layout params are applied.
        return (T) LayoutInflater.from(app).inflate(layout, null);
    }

    private int color(int res) {
        return app.getColor(res);
    }

    /** Long-presses the view and returns the menu titles; picks the first one when asked. */
    private List<String> longPress(View view, boolean pickFirst) {
        // Clearing the last popup first makes a press that shows no menu yield an empty list
        // instead of an earlier menu's titles.
        ShadowPopupMenu.setLatestPopupMenu(null);
        assertTrue(view.performLongClick());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; menu != null && i < menu.getMenu().size(); i++) {
            titles.add(menu.getMenu().getItem(i).getTitle().toString());
        }
        // Call with pickFirst only when a menu shows; the first item is run through its id, as a
        // tap on it would be.
        if (pickFirst) {
            menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        }
        return titles;
    }

    @Test
    public void messageCellFailedStylingAndRetryClearedByLaterDelivery() {
        EndUserMessageView cell = cell(R.layout.zui_cell_end_user_message);
        TextView text = cell.findViewById(R.id.zui_cell_text_field);
        View label = cell.findViewById(R.id.zui_cell_label_message);

        // FAILED gives dark text on the error background and a visible label. A tap retries, and
        // the menu offers Delete then Retry; picking Delete records it after that retry.
        cell.update(new EndUserMessageView.State("m1", props, FAILED, "Hi", listener));
        assertEquals("Hi", text.getText().toString());
        assertEquals(color(R.color.zui_text_color_dark_primary), text.getCurrentTextColor());
        assertEquals(color(R.color.zui_error_background_color),
                ((GradientDrawable) text.getBackground()).getColor().getDefaultColor());
        assertEquals(View.VISIBLE, label.getVisibility());
        text.performClick();
        assertEquals(List.of("Delete", "Retry"), longPress(text, true));
        assertEquals(List.of("retry:m1", "delete:m1"), actions);

        // Updating the same cell to DELIVERED must undo each failed style: light text on the
        // primary colour, no label, an unhandled click and no menu. Actions stays at two.
        cell.update(new EndUserMessageView.State("m1", props, DELIVERED, "Hi", listener));
        assertEquals(color(R.color.zui_text_color_light_primary), text.getCurrentTextColor());
        assertEquals(color(R.color.zui_color_primary),
                ((GradientDrawable) text.getBackground()).getColor().getDefaultColor());
        assertEquals(View.GONE, label.getVisibility());
        assertFalse(text.performClick());
        assertTrue(longPress(text, false).isEmpty());
        assertEquals(2, actions.size());
    }

    @Test
    public void imageCellDarkenedWhenFailedAndTapRetriesOrOpens() {
        EndUserImageCellView cell = cell(R.layout.zui_cell_end_user_image);
        ImageView image = cell.findViewById(R.id.zui_image_cell_image);
        PicassoCompat picasso = new PicassoCompat(app);

        // A failed image is darkened by multiplying it with the error colour. A tap retries and
        // starts nothing.
        cell.update(new EndUserImageCellView.State("i1", picasso, FAILED, "/data/photo.png", props, listener));
        assertEquals(new PorterDuffColorFilter(color(R.color.zui_error_background_color), PorterDuff.Mode.MULTIPLY),
                image.getColorFilter());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.zui_cell_label_message).getVisibility());
        image.performClick();
        assertEquals(List.of("retry:i1"), actions);
        assertNull(shadowOf(app).getNextStartedActivity());

        // DELIVERED removes the tint, and a tap then starts ACTION_VIEW on the file uri with a
        // type taken from the .png extension.
        cell.update(new EndUserImageCellView.State("i1", picasso, DELIVERED, "/data/photo.png", props, listener));
        assertNull(image.getColorFilter());
        image.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.fromFile(new File("/data/photo.png")), opened.getData());
        assertEquals("image/png", opened.getType());
        assertEquals(1, actions.size());
    }

    @Test
    public void fileCellDescribesFileAndOffersDeleteAndRetryOnlyWhenFailed() throws Exception {
        EndUserFileCellView cell = cell(R.layout.zui_cell_end_user_file);
        View bubble = cell.findViewById(R.id.zui_cell_file_container);
        ImageView icon = cell.findViewById(R.id.zui_cell_file_app_icon);

        cell.update(new EndUserFileCellView.State(DELIVERED, "/data/v1.2/Report.PDF", "Report.PDF", "1.2 MB",
                props, "f1", listener));
        // The description joins the size and the extension of the name, "1.2 MB PDF". The dot in
        // the folder name v1.2 is not taken as the extension, and the upper-case PDF still maps to
        // application/pdf.
        assertEquals("Report.PDF", ((TextView) cell.findViewById(R.id.zui_file_cell_name)).getText().toString());
        assertEquals("1.2 MB PDF",
                ((TextView) cell.findViewById(R.id.zui_cell_file_description)).getText().toString());
        // With no app registered for PDF, the icon is a GradientDrawable.
        assertTrue(icon.getDrawable() instanceof GradientDrawable);
        assertTrue(longPress(bubble, false).isEmpty());
        bubble.performClick();
        assertEquals("application/pdf", shadowOf(app).getNextStartedActivity().getType());

        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.View");
        // Registers an activity that views PDFs, so the next update shows an icon other than the
        // GradientDrawable.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdf);

        cell.update(new EndUserFileCellView.State(FAILED, "/data/v1.2/Report.PDF", "Report.PDF", "1.2 MB",
                props, "f1", listener));
        assertFalse(icon.getDrawable() instanceof GradientDrawable);
        // A failed file offers Delete and Retry on long press, and Delete is picked. A tap then
        // retries and opens no viewer.
        assertEquals(List.of("Delete", "Retry"), longPress(bubble, true));
        bubble.performClick();
        assertEquals(List.of("delete:f1", "retry:f1"), actions);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void statesEqualWhateverTheirListener() {
        EndUserMessageView.State message = new EndUserMessageView.State("m1", props, FAILED, "Hi", listener);
        EndUserMessageView.State same = new EndUserMessageView.State("m1", new ConversationCellProps(0, true),
                FAILED, "Hi", null);
        // Equality and hashCode ignore the listener, even a null one, but compare the id, status,
        // text and the values inside props.
        assertEquals(message, same);
        assertEquals(message.hashCode(), same.hashCode());
        assertNotEquals(message, new EndUserMessageView.State("m1", props, DELIVERED, "Hi", listener));
        assertNotEquals(message, new EndUserMessageView.State("m1", new ConversationCellProps(0, false),
                FAILED, "Hi", listener));

        PicassoCompat picasso = new PicassoCompat(app);
        EndUserImageCellView.State image = new EndUserImageCellView.State("i1", picasso, FAILED, "/p.png", props, listener);
        // Image states compare the path too; both use the same PicassoCompat instance.
        assertEquals(image, new EndUserImageCellView.State("i1", picasso, FAILED, "/p.png", props, null));
        assertNotEquals(image, new EndUserImageCellView.State("i1", picasso, FAILED, "/q.png", props, listener));
    }

    @Test
    public void observerReachesEveryListenerIncludingOneAddedDuringDispatch() {
        DefaultViewObserver<String> observer = new DefaultViewObserver<>();
        List<String> seen = new ArrayList<>();
        observer.addListener(action -> {
            seen.add("first:" + action);
            // Only the first dispatch adds a listener. The added one misses "send", the action
            // being dispatched, but receives "typing", and the first listener stays registered.
            if (seen.size() == 1) {
                observer.addListener(later -> seen.add("added:" + later));
            }
        });
        observer.onAction("send");
        observer.onAction("typing");
        assertEquals(List.of("first:send", "first:typing", "added:typing"), seen);
    }
}
