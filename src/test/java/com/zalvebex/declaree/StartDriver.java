/*
 * Drives a single activity end to end under Robolectric with native graphics. System properties
 * choose the activity, its extras, a seeding class, the wait and the taps. run advances the main
 * looper in step with real sleeps, once after launch and again after each tap. roots collects the
 * activity window and any dialogs still showing, and both the text dump and the screenshot walk
 * them in that order.
 */
package com.zalvebex.declaree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the app's start (run by the Maven profile "start"): launches the activity
 * named by -Dactivity (".activity.ScanCamera" is short for the app's package) with the Intent
 * extras of -Dextras ("KEY=text,KEY:int=1,KEY:bool=true,KEY:long=1"), runs its main thread for -Dwait
 * milliseconds (default 8000), taps the views named by -Dclick (id names, in order, each followed by
 * the same wait), then prints what the screen shows, the result if the activity finished, and
 * saves a screenshot to -Dscreenshot (default target/screen.png). -Dseed names a class whose
 * static seed(Context) first fills the app's fresh database (e.g. com.zalvebex.declaree.TripSeed).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // A name that starts with "." gets the application's package in front. An empty name fails
        // in Class.forName, and a class that is not an Activity fails in asSubclass.
        Class<? extends Activity> type = Class.forName(name.startsWith(".") ? app.getPackageName() + name : name).asSubclass(Activity.class);
        Intent intent = new Intent(app, type);
        // An empty property splits to a single empty entry, which is skipped. Example:
        // "TRIP:long=7,MODE=edit" puts the long 7 under TRIP and the string "edit" under MODE.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.isEmpty()) continue;
            // A limit of 2 keeps any further '=' inside the value. An entry with no '=' has no
            // second element, so reading it throws ArrayIndexOutOfBoundsException.
            String[] keyValue = extra.split("=", 2);
            if (keyValue[0].endsWith(":int")) intent.putExtra(keyValue[0].replace(":int", ""), Integer.parseInt(keyValue[1]));
            else if (keyValue[0].endsWith(":bool")) intent.putExtra(keyValue[0].replace(":bool", ""), Boolean.parseBoolean(keyValue[1]));
            else if (keyValue[0].endsWith(":long")) intent.putExtra(keyValue[0].replace(":long", ""), Long.parseLong(keyValue[1]));
            else intent.putExtra(keyValue[0], keyValue[1]);
        }
        String seed = System.getProperty("seed", "");
        // Seeding runs before the activity is built, so onCreate already sees the rows. seed must
        // be public and static and take one Context, because it is invoked with a null receiver.
        if (!seed.isEmpty()) Class.forName(seed).getMethod("seed", Context.class).invoke(null, app);
        // Long.getLong reads a system property and falls back to 8000 when the property is missing
        // or not a number.
        long wait = Long.getLong("wait", 8000);
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are attached before the first wait.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        run(wait);
        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) continue;
            // getIdentifier returns 0 for an unknown name, so normally no view matches; the tap is
            // skipped but the wait still runs.
            int id = app.getResources().getIdentifier(click, "id", app.getPackageName());
            for (View root : roots(activity)) {
                View view = root.findViewById(id);
                // Roots are searched with the activity first, so when a dialog holds the same id,
                // the activity's view is the one tapped.
                if (view != null && view.isShown()) {
                    view.performClick();
                    break;
                }
            }
            run(wait);
        }
        for (View root : roots(activity)) {
            // The decor view is the activity's screen; every other root is a dialog that is
            // showing.
            System.out.println(root == activity.getWindow().getDecorView() ? "Screen " + activity.getClass().getName() : "Dialog");
            print(root, "  ");
        }
        if (activity.isFinishing()) {
            // The shadow reports the code and intent that the activity passed to setResult.
            Intent result = shadowOf(activity).getResultIntent();
            System.out.println("Finished, result " + shadowOf(activity).getResultCode() + (result == null ? "" : " " + result.getExtras()));
        }
        screenshot(activity, System.getProperty("screenshot", "target/screen.png"));
    }

    /** Runs the main thread's due work in step with real time, while background work goes on. */
    private static void run(long millis) throws InterruptedException {
        // Runs in 50 ms steps: 8000 ms gives 160 rounds, each advancing the looper's clock by 50
        // ms and then sleeping 50 ms of real time, so posted delays and background threads advance
        // together.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The isShowing check keeps only dialogs that are still on screen.
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private static void print(View view, String indent) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print only their text; the others print as "entry_name: text".
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(indent + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children of a RecyclerView or AdapterView are numbered as rows and indented two more
            // spaces. These are the child views that currently exist, which need not be every
            // adapter item.
            boolean list = group instanceof RecyclerView || group instanceof AdapterView;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (list) System.out.println(indent + "row " + i);
                print(group.getChildAt(i), list ? indent + "  " : indent);
            }
        }
    }

    /** The activity's window with each shown dialog drawn centred over it. */
    private static void screenshot(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The max with 1 keeps createBitmap from throwing when the window has not been laid out
        // and is zero in size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots(activity)) {
            int save = canvas.save();
            // Each root is centred on the window. Example: a dialog 600 wide on a window 1080 wide
            // shifts right by 240 px, while the decor view itself shifts by 0.
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            // Restoring the saved state stops each root's translation from adding to the next
            // one's.
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + path);
    }
}
