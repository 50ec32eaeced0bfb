/*
 * Drives the end-user chat cells for messages, images and files under Robolectric with native
 * graphics. Each cell is inflated once and updated first as DELIVERED, then as FAILED. After each
 * update it prints what the cell shows, and use() then taps the cell, reports any started
 * activity, long-presses it and picks the first menu item. The listener only prints the retry and
 * delete calls. At the end, a DefaultViewObserver shows what happens to a listener that is added
 * while an action is being dispatched.
 */
package zendesk.commonui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sebchlan.picassocompat.PicassoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * A caller of the chat cells: builds each cell, shows it sent and failed, taps and long-presses it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CellsExample {

    /**
     * Delivered comes first, so each cell instance is moved from the sent state to the failed
     * state.
     */
    private static final ConversationItem.QueryStatus[] SENT_AND_FAILED = {
            ConversationItem.QueryStatus.DELIVERED, ConversationItem.QueryStatus.FAILED};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only prints the id, so the output shows which message action a tap or a menu pick reached.
     */
    private final MessageActionListener listener = new MessageActionListener() {
        @Override
        public void retry(String id) {
            System.out.println("    listener: retry " + id);
        }

        @Override
        public void delete(String id) {
            System.out.println("    listener: delete " + id);
        }
    };

    @Test
    public void run() throws Exception {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final ConversationCellProps props = new ConversationCellProps(8, true);
        final File dir = app.getFilesDir();

        final EndUserMessageView message = (EndUserMessageView) inflater.inflate(R.layout.zui_cell_end_user_message, null);
        final TextView text = message.findViewById(R.id.zui_cell_text_field);
        for (ConversationItem.QueryStatus status : SENT_AND_FAILED) {
            message.update(new EndUserMessageView.State("m1", props, status, "Hello there", listener));
            // %08X prints the text color as eight hex digits of ARGB; opaque black, for example,
            // prints FF000000.
            System.out.printf("message %s: '%s' text #%08X%n", status, text.getText(), text.getCurrentTextColor());
            use(message, text);
        }

        // Writes a 40x30 solid blue PNG into the app's files dir, so the image cell loads a real
        // file by path.
        final File png = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            final Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final PicassoCompat picasso = new PicassoCompat(activity);
        final EndUserImageCellView image = (EndUserImageCellView) inflater.inflate(R.layout.zui_cell_end_user_image, null);
        final ImageView imageView = image.findViewById(R.id.zui_image_cell_image);
        for (ConversationItem.QueryStatus status : SENT_AND_FAILED) {
            image.update(new EndUserImageCellView.State("i1", picasso, status, png.getPath(), props, listener));
            // Picasso loads off the main thread and sets the drawable through the main looper, so
            // this polls up to 100 times, sleeping 20 ms and advancing the looper 50 ms each time.
            // It stops as soon as a BitmapDrawable is set.
            for (int i = 0; i < 100 && !(imageView.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            final Bitmap loaded = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            // Samples the alpha at the corner (0,0) and at the centre (20,15) of the 40x30 image,
            // and reports whether a color filter is set for this status.
            System.out.printf("image %s: %dx%d, alpha corner %d centre %d, filter %s%n", status, loaded.getWidth(),
                    loaded.getHeight(), Color.alpha(loaded.getPixel(0, 0)), Color.alpha(loaded.getPixel(20, 15)),
                    imageView.getColorFilter() != null);
            use(image, imageView);
        }

        // Registers an activity that handles ACTION_VIEW of application/pdf, so the file cell can
        // resolve an app for report.pdf; the icon line prints that drawable's class.
        final IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        final ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.View");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        final EndUserFileCellView file = (EndUserFileCellView) inflater.inflate(R.layout.zui_cell_end_user_file, null);
        for (ConversationItem.QueryStatus status : SENT_AND_FAILED) {
            file.update(new EndUserFileCellView.State(status, new File(dir, "report.pdf").getPath(),
                    "report.pdf", "1.2 MB", props, "f1", listener));
            System.out.printf("file %s: %s, '%s', icon %s%n", status,
                    ((TextView) file.findViewById(R.id.zui_file_cell_name)).getText(),
                    ((TextView) file.findViewById(R.id.zui_cell_file_description)).getText(),
                    ((ImageView) file.findViewById(R.id.zui_cell_file_app_icon)).getDrawable().getClass().getSimpleName());
            // The tap and the long press go to the file container, not to the cell root.
            use(file, file.findViewById(R.id.zui_cell_file_container));
        }

        // The first listener adds a second one while "send" is being dispatched. The output shows
        // whether that new listener hears "send" itself and whether it hears "typing".
        final DefaultViewObserver<String> observer = new DefaultViewObserver<>();
        observer.addListener(action -> {
            System.out.println("observer, first listener: " + action);
            if (action.equals("send")) {
                observer.addListener(later -> System.out.println("observer, listener added on send: " + later));
            }
        });
        observer.onAction("send");
        observer.onAction("typing");
    }

    /** Prints the label, taps the target, long-presses it and picks the first menu option. */
    private void use(View cell, View target) {
        System.out.println("    label shown: " + (cell.findViewById(R.id.zui_cell_label_message).getVisibility() == View.VISIBLE));
        System.out.println("    tap");
        target.performClick();
        // getNextStartedActivity consumes the intent it returns, so each tap sees only the
        // activities it started itself; it returns null when the tap started none.
        final Intent opened = shadowOf(app).getNextStartedActivity();
        if (opened != null) {
            System.out.println("    opened: " + opened.getData() + " as " + opened.getType());
        }
        // Clearing the latest popup first keeps a menu left from an earlier cell from being taken
        // for this long press.
        ShadowPopupMenu.setLatestPopupMenu(null);
        System.out.println("    long press");
        target.performLongClick();
        final PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        if (menu == null) {
            System.out.println("    no menu");
            return;
        }
        final StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            items.append(' ').append(menu.getMenu().getItem(i).getTitle());
        }
        // Picks item 0, so the menu is expected to have at least one item.
        System.out.println("    menu:" + items + ", pick " + menu.getMenu().getItem(0).getTitle());
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
    }
}
