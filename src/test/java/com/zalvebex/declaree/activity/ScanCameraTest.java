/*
 * Exercises the ScanCamera activity under Robolectric. Helpers draw receipts into PNG files,
 * launch the activity with intent extras, wait until an OcrDialog appears, and then read the
 * result bundle that onUsePhotoClick returns. Camera frames come from the image file named by the
 * camera.image system property, which is cleared after each test. The later tests skip the image
 * step: they build FirebaseVisionText by hand and feed it to detectTotalAmountFromJson, so they
 * check only how amounts, VAT, currency, language and dates are picked from text.
 */
package com.zalvebex.declaree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.zalvebex.declaree.R;
import com.zalvebex.declaree.dialogs.OcrDialog;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Native graphics makes Canvas drawing and PNG compression produce real pixels, which the image
 * tests need so that text can be read from them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCameraTest {
    /**
     * Its total of 22,00 and its BTW 9% line with 1,82 are the amount, rate and rate price that
     * the picked-image test expects.
     */
    private static final String[] RECEIPT = {"SUPERMARKT DE HOEK", "Kerkstraat 12, Utrecht", "Datum 14-03-2024", "Brood    2,50",
            "Kaas     7,40", "Koffie  12,10", "Totaal  22,00", "BTW 9%   1,82", "Te betalen EUR 22,00", "Bedankt voor uw bezoek"};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clearing the property stops one test's frame source from leaking into the next.
     */
    @After
    public void cameraSeesNothing() {
        System.clearProperty("camera.image");
    }

    /** A white receipt with the lines, on a background of the given colour around it. */
    private File draw(String name, int width, int height, int background, int margin, String... lines) throws Exception {
        // The background fills the whole bitmap and a white rectangle is inset by margin. With a
        // width of 480 and a margin of 30, the receipt is 420 px wide, which is the width the
        // automatic capture is expected to crop to.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, width - margin, height - margin, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(22);
        paint.setTypeface(Typeface.MONOSPACE);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], margin + 20, margin + 50 + 40 * i, paint);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main thread in step with real time until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about thirty seconds. Each round advances the main looper's
        // clock and also sleeps in real time, so background recognition can finish and post its
        // results back.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ScanCamera launch(Intent intent) {
        // setup() takes the activity through creation, start and resume before it is returned.
        return Robolectric.buildActivity(ScanCamera.class, intent).setup().get();
    }

    private static Bitmap shown(ScanCamera activity) {
        // Assumes the result view holds a BitmapDrawable; any other drawable throws here.
        return ((BitmapDrawable) activity.binding.resultView.getDrawable()).getBitmap();
    }

    private static Bundle usePhoto(ScanCamera activity) {
        // Using the photo must set RESULT_OK; the extras of the result intent are what the tests
        // check.
        activity.onUsePhotoClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getExtras();
    }

    @Test
    public void pickedReceiptReturnsWhatWasReadThroughUsePhoto() throws Exception {
        File image = draw("receipt.png", 480, 500, Color.WHITE, 0, RECEIPT);
        ScanCamera activity = launch(new Intent().putExtra("MODE", Constants.PICK_IMAGE).putExtra("PATH", image.getPath())
                .putExtra("NEW_PATH", "receipt.jpg").putExtra("CURRENCY_CODE", "USD"));
        // Waits both for the dialog and for the language code to move off "en", since the test
        // expects Dutch.
        waitFor(() -> activity.dialogFragment != null && !activity.detectedLanguageCode.equals("en"));
        Bundle result = usePhoto(activity);
        assertEquals(22.0, result.getDouble("AMOUNT"), 0);
        // The intent asks for USD, but the EUR on the receipt wins.
        assertEquals("EUR", result.getString("CURRENCY"));
        assertEquals("2024-03-14", result.getString("DATE"));
        assertEquals("Dutch", result.getString("LANGUAGE"));
        assertEquals(Collections.singletonList(9.0), result.getBundle("BUNDLE").getSerializable("VAT"));
        assertEquals(Collections.singletonList(1.82), result.getBundle("BUNDLE").getSerializable("VAT_PRICE"));
        // The picked image is copied under Declaree/Download with the NEW_PATH name.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Declaree/Download/receipt.jpg").length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraGuidesThenCapturesManuallyAndAutomatically() throws Exception {
        File scene = draw("scene.png", 480, 640, 0xFF303030, 30, "CAFE DE ZON", "Datum 03-05-2024", "Thee     2,80",
                "Tosti    5,95", "Totaal   8,75", "BTW 9%   0,72", "EUR      8,75");
        File shot = new File(app.getCacheDir(), "shot.jpg");
        ScanCamera activity = launch(new Intent().putExtra("PATH", shot.getPath()).putExtra("CURRENCY_CODE", "EUR"));
        // Before any frame arrives, the signal shows no_document on colorPrimaryDark.
        waitFor(() -> activity.binding.tvSignal.getText().equals(app.getString(R.string.no_document)));
        assertEquals(app.getColor(R.color.colorPrimaryDark), ((ColorDrawable) activity.binding.tvSignal.getBackground()).getColor());

        // Clicking switches to manual, which shows the manual label and stores scanning as false.
        activity.binding.llAuto.performClick();
        assertEquals(app.getString(R.string.manual), activity.binding.tvAuto.getText());
        assertFalse(Preferences.getScanning(app));
        System.setProperty("camera.image", scene.getPath());
        // Two seconds pass with a frame available; in manual mode no dialog may appear until the
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull("no capture without the button in manual mode", activity.dialogFragment);
        activity.binding.btnCapture.performClick();
        waitFor(() -> activity.dialogFragment != null);
        // A manual capture keeps the full 480 px frame, while the automatic one below is cropped
        // to the 420 px receipt.
        assertEquals(480, shown(activity).getWidth());

        // Kept so the wait below can tell a new dialog from this one.
        OcrDialog manualDialog = activity.dialogFragment;
        manualDialog.getView().findViewById(R.id.btn_ocr_retake).performClick();
        activity.binding.llAuto.performClick();
        assertTrue(Preferences.getScanning(app));
        waitFor(() -> activity.dialogFragment != manualDialog && activity.dialogFragment != null);
        assertEquals(app.getColor(R.color.green), ((ColorDrawable) activity.binding.tvSignal.getBackground()).getColor());
        assertEquals("cropped to the receipt", 420, shown(activity).getWidth());
        assertEquals(8.75, usePhoto(activity).getDouble("AMOUNT"), 0);
        assertTrue(shot.length() > 0);
    }

    @Test
    public void retakeInManualModeWaitsForTheButtonAndForgetsThePreviousReceipt() throws Exception {
        File scene = draw("scene.png", 480, 640, 0xFF303030, 30, "CAFE DE ZON", "Datum 03-05-2024", "Thee     2,80",
                "Tosti    5,95", "Totaal   8,75", "BTW 9%   0,72", "EUR      8,75");
        // Starting with scanning off puts the activity in manual mode from launch.
        Preferences.setScanning(app, false);
        System.setProperty("camera.image", scene.getPath());
        ScanCamera activity = launch(new Intent().putExtra("PATH", new File(app.getCacheDir(), "shot.jpg").getPath()));
        activity.binding.btnCapture.performClick();
        waitFor(() -> activity.dialogFragment != null);
        OcrDialog first = activity.dialogFragment;
        first.getView().findViewById(R.id.btn_ocr_retake).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The camera view is still visible after two seconds, which shows that retake alone
        // captured nothing.
        assertEquals("no capture without the button", View.VISIBLE, activity.binding.camera.getVisibility());

        // With no frame source, the second capture reads nothing, so the amount of 0 and the empty
        // VAT lists show that nothing of the first receipt was kept.
        System.clearProperty("camera.image");
        activity.binding.btnCapture.performClick();
        waitFor(() -> activity.dialogFragment != first);
        Bundle result = usePhoto(activity);
        assertEquals(0.0, result.getDouble("AMOUNT"), 0);
        assertEquals(new ArrayList<>(), result.getBundle("BUNDLE").getSerializable("VAT"));
        assertEquals(new ArrayList<>(), result.getBundle("BUNDLE").getSerializable("VAT_PRICE"));
    }

    @Test
    public void assetModeRunsEverySampleAndCountsPasses() throws Exception {
        // The ASSET extra makes btnNext run recognition over every image under images/ and count
        // passes and failures.
        ScanCamera activity = launch(new Intent().putExtra("ASSET", true));
        activity.binding.btnNext.performClick();
        waitFor(() -> activity.dialogFragment != null);
        // The list holds the framework's images/ assets too, as on a device.
        int images = activity.getAssets().list("images/").length;
        assertTrue(Arrays.asList(activity.getAssets().list("images/")).containsAll(Arrays.asList("bakkerij.png", "cafe.png", "tankstation.png")));
        assertEquals(Arrays.asList(), activity.failedAmountFileNames);
        // Every asset must pass, for both amount and VAT, so each count equals the number of
        // listed images and both failure lists stay empty.
        assertEquals(images, activity.passedAmountCount, 0);
        assertEquals(Arrays.asList(), activity.failedVatFileNames);
        assertEquals(images, activity.passedVatCount, 0);
    }

    @Test
    public void ocrOffGivesAnEmptyResultAndAPdfReturnsItsPath() throws Exception {
        File image = draw("card.png", 480, 500, Color.WHITE, 0, RECEIPT);
        // With CREDIT set, the dialog shows tv_no_ocr and the result is empty apart from the
        // currency taken from the intent.
        ScanCamera card = launch(new Intent().putExtra("MODE", Constants.PICK_IMAGE).putExtra("PATH", image.getPath())
                .putExtra("NEW_PATH", "card.jpg").putExtra("CREDIT", true).putExtra("CURRENCY_CODE", "EUR"));
        waitFor(() -> card.dialogFragment != null);
        assertTrue(card.dialogFragment.getView().findViewById(R.id.tv_no_ocr).isShown());
        Bundle result = usePhoto(card);
        assertEquals(0.0, result.getDouble("AMOUNT"), 0);
        assertEquals("EUR", result.getString("CURRENCY"));
        assertEquals(new ArrayList<>(), result.getBundle("BUNDLE").getSerializable("VAT"));

        // A PDF path is returned at once as PDF_PATH and the activity finishes without reading
        // anything.
        ScanCamera pdf = launch(new Intent().putExtra("MODE", Constants.PICK_IMAGE).putExtra("PATH", "/sdcard/receipt.pdf"));
        assertTrue(pdf.isFinishing());
        assertEquals("/sdcard/receipt.pdf", shadowOf(pdf).getResultIntent().getStringExtra("PDF_PATH"));

        // a picked file that the recognizer cannot read
        File broken = new File(app.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes());
        }
        ScanCamera unread = launch(new Intent().putExtra("MODE", Constants.PICK_IMAGE).putExtra("PATH", broken.getPath())
                .putExtra("NEW_PATH", "broken.jpg").putExtra("CURRENCY_CODE", "EUR"));
        waitFor(() -> unread.dialogFragment != null);
        assertTrue(unread.dialogFragment.getView().findViewById(R.id.tv_no_ocr).isShown());
    }

    /**
     * Launches a fresh activity with the given currency, feeds it the lines and returns what Use
     * photo hands back.
     */
    private Bundle read(String currencyCode, String... lines) throws Exception {
        ScanCamera activity = launch(new Intent().putExtra("CURRENCY_CODE", currencyCode));
        scan(activity, lines);
        return usePhoto(activity);
    }

    /** Recognizer output with the words of each line side by side, as the camera would give. */
    private void scan(ScanCamera activity, String... lines) throws Exception {
        List<FirebaseVisionText.Line> textLines = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            List<FirebaseVisionText.Element> elements = new ArrayList<>();
            int x = 10;
            for (String word : lines[i].split(" ")) {
                elements.add(new FirebaseVisionText.Element(word, new Rect(x, 40 * i, x + 15 * word.length(), 40 * i + 30)));
                x += 15 * word.length() + 15;
            }
            textLines.add(new FirebaseVisionText.Line(new Rect(10, 40 * i, x, 40 * i + 30), elements));
        }
        OcrDialog before = activity.dialogFragment;
        // The "?" marker, together with a changed dialog, tells the wait when this scan's
        // detection has finished.
        activity.detectedLanguageCode = "?";
        // All lines go into a single TextBlock.
        activity.detectTotalAmountFromJson(new FirebaseVisionText(Collections.singletonList(new FirebaseVisionText.TextBlock(textLines))));
        waitFor(() -> activity.dialogFragment != before && !activity.detectedLanguageCode.equals("?"));
    }

    @Test
    public void amountsAndVatRatesWithTheirPrices() throws Exception {
        // The expected amount reads "1.234,56" with a dot for thousands and a comma for decimals,
        // giving 1234.56. The later cash and change lines must not replace the total.
        Bundle result = read("EUR", "Totaal 1.234,56", "BTW 21% 214,26", "Contant 1.300,00", "Wisselgeld 65, 44");
        assertEquals(1234.56, result.getDouble("AMOUNT"), 0);
        assertEquals(Collections.singletonList(21.0), result.getBundle("BUNDLE").getSerializable("VAT"));
        assertEquals(Collections.singletonList(214.26), result.getBundle("BUNDLE").getSerializable("VAT_PRICE"));

        result = read("EUR", "Totaal 50,00", "BTW 7% 3,27");
        assertEquals(50.0, result.getDouble("AMOUNT"), 0);
        // A BTW rate of 7% must give an empty VAT list.
        assertEquals("no BTW rate", new ArrayList<>(), result.getBundle("BUNDLE").getSerializable("VAT"));

        // Without a total keyword, the expected amount is 9.90.
        assertEquals("no total keyword", 9.9, read("EUR", "Brood 2,50", "Kaas 7,40", "Samen 9,90").getDouble("AMOUNT"), 0);
        // Two scans in one activity; the second result must come only from the second set of
        // lines.
        ScanCamera activity = launch(new Intent().putExtra("CURRENCY_CODE", "EUR"));
        scan(activity, "Totaal 5,00");
        scan(activity, "Brood 2,50", "Kaas 7,40", "Samen 9,90");
        assertEquals("the previous receipt's total line is gone", 9.9, usePhoto(activity).getDouble("AMOUNT"), 0);
    }

    @Test
    public void currencyFromTheReceiptOrTheUsersAndTheLikeliestLanguage() throws Exception {
        // A dollar sign, a pound sign or a trailing CHF overrides the user's EUR; with no marker
        // the user's NOK stays, and Summe with MwSt is expected to read as German.
        assertEquals("USD", read("EUR", "TOTAL $12.00").getString("CURRENCY"));
        assertEquals("GBP", read("EUR", "Total £4.20").getString("CURRENCY"));
        assertEquals("CHF", read("EUR", "Total 12.50 CHF").getString("CURRENCY"));
        Bundle result = read("NOK", "Summe 12,50 MwSt");
        assertEquals("NOK", result.getString("CURRENCY"));
        assertEquals("German", result.getString("LANGUAGE"));
    }

    @Test
    public void dateTypesAndFormats() throws Exception {
        // Covers a two-digit-year month/day/year date, a year-first date followed by a time, and a
        // day with a written month name. When a receipt holds two dates, the later one is
        // expected.
        assertEquals("2023-12-31", read("EUR", "Date 12/31/23", "Total 5.00").getString("DATE"));
        assertEquals("2024-01-31", read("EUR", "2024-01-31 14:05", "Total 5.00").getString("DATE"));
        assertEquals("2024-01-14", read("EUR", "14 january 2024", "Total 5.00").getString("DATE"));
        assertEquals("latest", "2024-02-15", read("EUR", "Datum 01-02-2024", "Vervaldatum 15-02-2024", "Totaal 5,00").getString("DATE"));
    }
}
