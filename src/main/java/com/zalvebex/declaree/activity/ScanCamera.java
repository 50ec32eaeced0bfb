/*
 * Processes one receipt image at a time and extracts a total amount, VAT rates with their prices,
 * a currency, a language and a date. The image comes from the camera, from a picked file, or from
 * the bundled "images/" assets, where a saved recognition JSON can replace live recognition. The
 * recognised text is flattened by getElementListFromVisionText and turned into an 11-value feature
 * row per amount candidate by createFeatureArray. getTotalAmount scores the rows with the bundled
 * TensorFlow Lite model, and PredictAmountAsync picks a row and then runs the VAT, language,
 * currency and date steps. Most intermediate results live in instance fields that each pass
 * resets, so the steps must run in this order. In asset mode each result is also compared with
 * JSON answer files, and pass and fail counts are kept across files.
 */
package com.zalvebex.declaree.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.databinding.ActivityScanCameraBinding;
import com.zalvebex.declaree.dialogs.OcrDialog;
import com.zalvebex.declaree.pojo.AmountFeature;
import com.zalvebex.declaree.pojo.MainFeatures;
import com.zalvebex.declaree.pojo.PredictedVat;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.DateUtil;
import com.zalvebex.declaree.util.DeclareeAppCompactActivity;
import com.zalvebex.declaree.util.DialogUtils;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.ParseUtils;
import com.zalvebex.declaree.util.Preferences;
import com.zalvebex.declaree.util.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.custom.FirebaseCustomLocalModel;
import com.google.firebase.ml.custom.FirebaseModelDataType;
import com.google.firebase.ml.custom.FirebaseModelInputOutputOptions;
import com.google.firebase.ml.custom.FirebaseModelInputs;
import com.google.firebase.ml.custom.FirebaseModelInterpreter;
import com.google.firebase.ml.custom.FirebaseModelInterpreterOptions;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.languageid.IdentifiedLanguage;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.doo.snap.camera.ContourDetectorFrameHandler;
import net.doo.snap.camera.PictureCallback;
import net.doo.snap.lib.detector.ContourDetector;
import net.doo.snap.lib.detector.DetectionResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the camera picture callback, the contour detector's per-frame result handler and the
 * retake and use-photo buttons of OcrDialog. Each recognition pass overwrites the shared state in
 * the fields below.
 */
public class ScanCamera extends DeclareeAppCompactActivity implements PictureCallback, ContourDetectorFrameHandler.ResultHandler, OcrDialog.OcrButtons {
    private static final String TAG = ScanCamera.class.getSimpleName();
    ActivityScanCameraBinding binding;
    /**
     * The bitmap shown in resultView and the one compressed to JPEG by onUsePhotoClick. In
     * automatic camera mode it is the detector-processed photo; in manual mode and for picked
     * images it is the full image.
     */
    private Bitmap documentImage;
    /**
     * Created and attached by setupCamera, which only the camera path calls. It stays null until
     * then.
     */
    private ContourDetectorFrameHandler contourDetectorFrameHandler;
    OcrDialog dialogFragment;
    /**
     * Read from the "ASSET" extra. When true, btnNext walks through the images under assets
     * "images/" instead of using the camera.
     */
    private boolean assetMode;
    /**
     * Largest value parsed by getActualAmountListFromRegex for the current receipt. It sets the
     * highest-amount feature and replaces a predicted amount of 0.
     */
    private double mMaxAmount;
    /**
     * Filled together with doubleAmountList by getActualAmountListFromRegex, so both lists hold
     * the same amounts in the same order.
     */
    private ArrayList<Double> allAmountList;
    String detectedLanguageCode = "en"; //  default language code
    /**
     * Lowercase code from passViaRegex, or the user's code. Empty means no currency was found;
     * onUsePhotoClick then uses user_CURRENCY_CODE.
     */
    String mCurrency = "";
    /**
     * Milliseconds from predictDate, or null when no date parsed. Null makes onUsePhotoClick send
     * today's date.
     */
    Long mDate;
    /**
     * Rate groups for the VAT keyword found on the receipt, as returned by getRates.
     */
    Double[][] vatRates;
    /**
     * Keyword order that getRates uses when it builds the combined "all" array. The counts of rate
     * groups per keyword must add up to the fixed size used there.
     */
    String[] allVatTypes = new String[]{"btw", "mwst", "vat", "tva", "mva", "ptu", "alv", "afa"};
    /**
     * Every rate group of every keyword, set in findVatCombination before findVatPercentage and
     * getAllValidVats read it.
     */
    Double[][] allVatRates;
    /**
     * Prices found by findPrices for the current receipt; these are the candidates
     * calculateVatCombinations matches rates against.
     */
    ArrayList<Double> finalPricesArrayList = new ArrayList<>();
    /**
     * Rates matched by calculateVatCombinations. onUsePhotoClick returns them as "VAT".
     */
    ArrayList<Double> finalVatDoubleArrayList = new ArrayList<>();
    /**
     * Rates from finalVatDoubleArrayList that appear in a known rate group, as filtered by
     * getAllValidVats. They are passed to the dialog.
     */
    ArrayList<Double> foundVatDoubleArrayList = new ArrayList<>();
    /**
     * Expected rates for the current asset, loaded by getVatsByFileName and compared as a string
     * with finalVatDoubleArrayList.
     */
    Double[] originalVAT = new Double[0];
    /**
     * Tally counters for asset runs. They are doubles so the pass percentages divide in floating
     * point.
     */
    double passedVatCount = 0;
    double failedVatCount = 0;
    double passedAmountCount = 0;
    double failedAmountCount = 0;
    /**
     * Prices that calculateVatCombinations paired with a rate. It is index-aligned with the rate
     * list that method returns.
     */
    ArrayList<Double> finalPriceList;
    /**
     * Prices for the rates that getAllValidVats keeps. They are sent as "VAT_PRICE".
     */
    ArrayList<Double> finalPriceListToSend;
    ArrayList<String> failedVatFileNames = new ArrayList<>();
    ArrayList<String> failedAmountFileNames = new ArrayList<>();
    /**
     * Every recognised line of the current receipt. createFeatureArray searches it for total
     * keywords.
     */
    private List<FirebaseVisionText.Line> actualLineList = new ArrayList<>();
    /**
     * Lines from actualLineList that contain a total keyword. Distances to them drive two
     * features.
     */
    private List<FirebaseVisionText.Line> actualTotalLineList = new ArrayList<>();
    /**
     * Parsed amount candidates. Index i here is row i of the model input and output, which is how
     * the chosen row maps back to an amount.
     */
    private ArrayList<Double> doubleAmountList = new ArrayList<>();
    /**
     * VAT rates chosen by findVatCombination. onPostExecute passes them to
     * calculateVatCombinations.
     */
    private double[] percentage;
    /**
     * Percent tolerance for getLowerBound and getUpperBound. With 5, a value of 20.00 gives the
     * range 19.00 to 21.00.
     */
    private double DEFAULT_VARIATION = 5;
    /**
     * Flat list of recognised words, set by getElementListFromVisionText and read by predictDate,
     * predictCurrency and findVatAbbrevation.
     */
    private List<FirebaseVisionText.Element> elementList;
    private FirebaseVisionText mfirebaseVisionText;
    /**
     * Amount returned as "AMOUNT" by onUsePhotoClick, set in getTotalAmount or onPostExecute.
     */
    private double mTotal = 0;
    /**
     * Index of the next asset. The post-increment in onCreate passes the current value and then
     * advances it.
     */
    private int clickImageCount = 0;
    private int mainListSize = 0;
    /**
     * Name of the asset being processed. The JSON answer lookups use it, and it stays empty
     * outside asset mode.
     */
    private String fileName = "";
    private int mode = 0;
    /**
     * File name under the Download folder that onUsePhotoClick writes a picked image to. It is
     * cleared for PDFs.
     */
    private String newFileName = "";
    /**
     * "RESOURCES" extra. Recognition runs only when it is 0 or less.
     */
    private int resourceCount = 0;
    private boolean pdfFile = false;
    /**
     * A non-empty name makes detectImage process only that asset.
     */
    private String detectOneFile = "";
    /**
     * Asset names listed from "images/" in asset mode.
     */
    private String[] mainList;
    /**
     * Currency fallback, from the "CURRENCY_CODE" extra or the app settings.
     */
    private String user_CURRENCY_CODE = "";
    private boolean useFlash = false;

    /**
     * Rounds half up, in the manner of Math.round, to the given number of decimals. round(12.3456,
     * 2) scales to 1234.56, rounds to 1235 and returns 12.35. A negative count throws
     * IllegalArgumentException.
     */
    public static double round(double value, int decimalPoints) {
        if (decimalPoints < 0) throw new IllegalArgumentException();

        // Use factor to round number
        double factor = (long) Math.pow(10, decimalPoints);
        value = value * factor;
        value = Math.round(value);

        // Return rounded number
        return value / factor;
    }

    private String imageFilePath;
    private boolean credit_card_transaction;

    /**
     * value is 1 when recognition was skipped or failed and an empty result is shown, and 0 for a
     * real result. Both go to OcrDialog.
     */
    void showOcrDialog(OcrResult ocrResult, int value) {
        Utils.crashlyticsLog("showOcrDialog: mode=" + value);
        try {
            DialogUtils.exitProgress();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // In asset mode, while assets remain, the next asset is started instead of showing a
        // dialog. With 3 assets the counter is 3 after index 2 has been handed out, so the last
        // result shows the dialog and the tallies.
        if (assetMode && (clickImageCount < mainListSize)) {
            binding.btnNext.callOnClick();
        } else {
            try {
                printFailedVatFileNames();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                printFailedAmountFileNames();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removes any fragment tagged "dialog" from the framework fragment manager before the
            // new dialog is shown through the support manager under TAG.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();

            dialogFragment = new OcrDialog(ScanCamera.this, ScanCamera.this, ocrResult, value, user_CURRENCY_CODE);
            dialogFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Runs one recognition pass. assetIndex is the asset index in asset mode and is unused for a
     * picked image. A non-empty detectOneFile overrides both and runs only that asset.
     */
    private void detectImage(int assetIndex) {
        Bitmap bitmap = null;
        // Single-file run. Setting clickImageCount to mainListSize makes showOcrDialog show the
        // dialog instead of advancing to another asset.
        if (!(detectOneFile.equals(""))) {
            fileName = detectOneFile;
            clickImageCount = mainListSize;
            InputStream image = null;
            try {
                image = getAssets().open("images/" + detectOneFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the asset failed to open, image is null and the stream is handed on as it is.
            Drawable drawable = Drawable.createFromStream(image, null);
            try {
                bitmap = Utils.drawableToBitmap(drawable);
            } catch (Exception e) {
                try {
                    bitmap = bitmap.copy(Bitmap.Config.RGB_565, false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
            detectTotalAmountFromBitmap(bitmap);
        } else {
            Log.d(TAG, "detectImage: start ASA ");
            // Clears the VAT results of the previous pass so that a picked image with recognition
            // disabled returns no stale rates.
            foundVatDoubleArrayList = new ArrayList<>();
            finalVatDoubleArrayList = new ArrayList<>();
            if (mode == Constants.PICK_IMAGE) {
                // The path counts as a PDF when ".pdf" appears anywhere in it. A PDF gets no
                // bitmap and no recognition.
                if (imageFilePath.contains(".pdf"))
                    pdfFile = true;
                if (!pdfFile) {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    try {
                        bitmap = BitmapFactory.decodeFile(imageFilePath, bmOptions);
                        documentImage = bitmap;
                    } catch (Exception e) {
                        try {
                            bitmap = bitmap.copy(Bitmap.Config.RGB_565, false);
                            documentImage = bitmap;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                } else {
                    newFileName = "";
                }
                binding.camera.setVisibility(View.GONE);
                binding.resultView.setVisibility(View.VISIBLE);
                binding.resultView.setImageBitmap(documentImage);
                binding.tvSignal.setText(getString(R.string.retake));
                // Recognition needs the module flag, the OCR preference, no existing resources, a
                // non-PDF file and a non-credit-card transaction. Otherwise a PDF goes straight to
                // onUsePhotoClick, and an image shows the empty result in mode 1.
                if (Utils.ocrModule && Preferences.getOCRProcessing(getApplicationContext()) && (resourceCount <= 0) && (!pdfFile) && (!credit_card_transaction)) {
                    try {
                        detectTotalAmountFromBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (pdfFile) {
                        onUsePhotoClick();
                    } else {
                        try {
                            showOcrDialog(new OcrResult(0, "", new ArrayList<>(), new ArrayList<>(), "en", null), 1);
                        } catch (Exception e) {
                            Utils.showToastMsg(ScanCamera.this, "OCR error");
                        }
                        Log.d(TAG, "detectImage: pick image ocr processing disabled");
                    }
                }
            } else {
                // An index past the end of the list shows a toast and resets the counter, so the
                // next btnNext click starts again at asset 0.
                if (assetIndex < mainList.length) {
                    try {
                        // Outside asset mode fileName keeps its previous value.
                        if (assetMode) {
                            fileName = mainList[assetIndex];
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    // Only the ".jpg" test is case-insensitive; the ".png", ".jpeg" and ".pdf"
                    // tests need lowercase.
                    if (fileName.toLowerCase().contains(".jpg") || fileName.contains(".png") || fileName.contains(".jpeg") || fileName.contains(".pdf")) {
                        boolean fromAssets = false;
                        try {
                            // A saved recognition result at "results/<name>.json" is used when it
                            // parses. Otherwise, or when it is null, the image itself is
                            // recognised.
                            if (assetMode) {
                                Log.d(TAG, "detectImage: asset mode start ASA " + fileName);
                                FirebaseVisionText firebaseVisionText = getElementsFromAsset(fileName);
                                if (firebaseVisionText != null) {
                                    Log.d(TAG, "detectImage: from assets files start ASA ");
                                    detectTotalAmountFromJson(firebaseVisionText);
                                    Log.d(TAG, "detectImage: from assets files end ASA ");
                                    fromAssets = true;
                                }
                            }
                            if (!fromAssets) {
                                Log.d(TAG, "detectImage: from image start ASA " + fileName);
                                InputStream image = null;
                                image = getAssets().open("images/" + mainList[assetIndex]);
                                Drawable drawable = Drawable.createFromStream(image, null);
                                try {
                                    bitmap = Utils.drawableToBitmap(drawable);
                                } catch (Exception e) {
                                    try {
                                        bitmap = bitmap.copy(Bitmap.Config.RGB_565, false);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    e.printStackTrace();
                                }

                                detectTotalAmountFromBitmap(bitmap);
                                Log.d(TAG, "detectImage: from image end ASA " + fileName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Image issue", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "File List Ended. Counter reset to Zero.", Toast.LENGTH_SHORT).show();
                    assetIndex = 0;
                    clickImageCount = assetIndex;
                }
            }
        }
        Log.d(TAG, "detectImage: end ASA");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_camera);
        mDate = null;
        // Asset mode hides the capture button, camera and flash, and shows the next and cancel
        // buttons.
        assetMode = getIntent().getBooleanExtra("ASSET", false);
        if (assetMode) {
            binding.btnCapture.setVisibility(View.GONE);
            try {
                mainList = getAssets().list("images/");
            } catch (IOException e) {
                e.printStackTrace();

            }
            // mainListSize is the asset count that showOcrDialog and the tally percentages compare
            // against.
            mainListSize = mainList.length;
            binding.camera.setVisibility(View.GONE);
            binding.btnFlash.setVisibility(View.GONE);
            binding.llOcrAssetMode.setVisibility(View.VISIBLE);
            // detectImage receives the current index, and the counter then advances for the next
            // click.
            binding.btnNext.setOnClickListener(view -> detectImage(clickImageCount++));
            binding.btnCancel.setOnClickListener(view -> finish());
        } else {
            binding.llOcrAssetMode.setVisibility(View.GONE);
            try {
                imageFilePath = getIntent().getStringExtra("PATH");
                credit_card_transaction = getIntent().getBooleanExtra("CREDIT", false);
                newFileName = getIntent().getStringExtra("NEW_PATH");
                mode = getIntent().getIntExtra("MODE", 0);
                resourceCount = getIntent().getIntExtra("RESOURCES", 0);
                // The empty-string prefix turns a missing extra into the text "null", which the
                // next check catches.
                user_CURRENCY_CODE = "" + getIntent().getStringExtra("CURRENCY_CODE");
                try {
                    if (TextUtils.isEmpty(user_CURRENCY_CODE) || user_CURRENCY_CODE.equals("null") || user_CURRENCY_CODE == null) {
                        // A missing currency falls back to the settings; if reading the settings
                        // throws, "EUR" is used.
                        user_CURRENCY_CODE = Helper.getSettings(getApplicationContext()).getCurrency();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    user_CURRENCY_CODE = "EUR";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A picked image is processed at once. Camera mode waits for a capture, either by
            // button or automatic.
            if (mode == Constants.PICK_IMAGE) {
                detectImage(clickImageCount++);
            } else {
                binding.btnCapture.setVisibility(View.VISIBLE);
                binding.btnCapture.setOnClickListener(view -> clickButtonCapture());
                setupCamera();
                binding.tvSignal.setOnClickListener(view -> onRetakeClick());
            }
            // Toggles the flash flag, its icon and the camera setting together, so the three stay
            // in step.
            binding.btnFlash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (useFlash) {
                            binding.btnFlash.setImageResource(R.drawable.camera_flash_off_white_24dp);
                            useFlash = false;
                            binding.camera.useFlash(useFlash);
                        } else {
                            binding.btnFlash.setImageResource(R.drawable.camera_flash_on_white_24dp);
                            useFlash = true;
                            binding.camera.useFlash(useFlash);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Applies the saved scanning preference to the label. In manual mode the detector is
        // disabled and detached from this activity, and the outline is hidden.
        if (mode != Constants.PICK_IMAGE) {
            if (Preferences.getScanning(this)) {
                binding.tvAuto.setText(getString(R.string.automactic));
            } else {
                binding.tvAuto.setText(getString(R.string.manual));
                contourDetectorFrameHandler.setEnabled(false);
                contourDetectorFrameHandler.removeResultHandler(this);
                binding.polygonView.setVisibility(View.GONE);
            }
        }
        binding.llAuto.setOnClickListener(view -> tvAutoOnClick());
    }

    /**
     * False while a taken photo is on screen. takePicture then goes to onRetakeClick instead of
     * capturing.
     */
    boolean cameraViewAvailable = true;

    /**
     * Button capture. In manual mode the detector is detached first so it cannot also take a
     * picture or draw an outline. The picture is taken 300 ms later.
     */
    private void clickButtonCapture() {
        clickImage = true;
        // The mode is read from the label text, not from Preferences.
        if (!binding.tvAuto.getText().equals(getString(R.string.automactic))) {
            binding.polygonView.clearFocus();
            contourDetectorFrameHandler.removeResultHandler(this); // no handler
            contourDetectorFrameHandler.setEnabled(false); // off
            binding.polygonView.setVisibility(View.GONE);
        }
        new Handler().postDelayed(() -> binding.camera.takePicture(false), 300);
    }

    /**
     * Attaches a contour detector to the camera with accepted angle and size scores of 85, once.
     * Its results go to polygonView for the outline and, in automatic mode, to this activity for
     * guidance and auto-capture. Sounds and continuous focus are set 700 ms after the camera opens.
     */
    private void setupCamera() {
        binding.camera.lockToPortrait(true);
        binding.camera.setCameraOpenCallback(() -> binding.camera.postDelayed(() -> {
            binding.camera.setAutoFocusSound(false);
            binding.camera.setShutterSound(false);
            binding.camera.continuousFocus();
        }, 700));
        // Attaches the detector and registers the picture callback on the first call only. Later
        // calls reuse them.
        if (contourDetectorFrameHandler == null) {
            contourDetectorFrameHandler = ContourDetectorFrameHandler.attach(binding.camera);
            contourDetectorFrameHandler.setAcceptedAngleScore(85);
            contourDetectorFrameHandler.setAcceptedSizeScore(85);
            contourDetectorFrameHandler.addResultHandler(binding.polygonView);
            binding.camera.addPictureCallback(this);
        }
        // Removing this activity before adding it back keeps it registered at most once when
        // setupCamera runs again on retake or mode switch.
        contourDetectorFrameHandler.removeResultHandler(this);
        if (Preferences.getScanning(this)) {
            contourDetectorFrameHandler.addResultHandler(this);
            contourDetectorFrameHandler.setEnabled(true);
        }
    }

    /**
     * Toggles between automatic and manual capture based on the label text, and stores the choice.
     * Switching back to automatic runs setupCamera again to reattach this activity.
     */
    private void tvAutoOnClick() {
        if (binding.tvAuto.getText().equals(getString(R.string.automactic))) {
            binding.tvAuto.setText(getString(R.string.manual));
            Preferences.setScanning(this, false);
            contourDetectorFrameHandler.setEnabled(false);
            contourDetectorFrameHandler.removeResultHandler(this); // no handler
            binding.polygonView.clearFocus();
            binding.polygonView.setVisibility(View.GONE);
        } else if (binding.tvAuto.getText().equals(getString(R.string.manual))) {
            binding.tvAuto.setText(getString(R.string.automactic));
            Preferences.setScanning(this, true);
            setupCamera();
            binding.polygonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Captures when the preview is showing, and otherwise resets to the preview.
     */
    private void takePicture() {
        if (cameraViewAvailable) {
            binding.camera.takePicture(false);
        } else {
            onRetakeClick();
        }
    }

    /**
     * Retake from OcrDialog. A picked image has no camera to return to, so the activity finishes;
     * in camera mode the preview, detector, capture button and flash come back.
     */
    @Override
    public void onRetakeClick() {
        binding.tvSignal.setText(getString(R.string.ok));
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
        if (mode == Constants.PICK_IMAGE) {
            finish();
        } else {
            setupCamera();
            binding.btnCapture.setVisibility(View.VISIBLE);
            binding.resultView.setImageBitmap(null);
            binding.resultView.setVisibility(View.GONE);
            binding.camera.setVisibility(View.VISIBLE);
            binding.btnFlash.setVisibility(View.VISIBLE);
            binding.camera.continuousFocus();
            binding.camera.startPreview();
            cameraViewAvailable = true;
        }
    }

    /**
     * Use-photo from OcrDialog. It saves the image, then returns every extracted value to the
     * caller in the result intent and finishes.
     */
    @Override
    public void onUsePhotoClick() {

        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
        try {
            DialogUtils.launchProgress(ScanCamera.this, getString(R.string.ocr_analysing));
        } catch (Exception e) {
            e.printStackTrace();
        }
        FileOutputStream outputStream = null;
        try {
            // A picked image is written as a new JPEG under Declaree/Download; a camera photo
            // overwrites the file at imageFilePath. A PDF is not written at all and its path is
            // returned instead.
            String paths = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Declaree/Download/";
            new File(paths).mkdirs();
            if (mode == Constants.PICK_IMAGE) {
                if (!pdfFile)
                    outputStream = new FileOutputStream(new File(paths + "/" + newFileName));
            } else {
                outputStream = new FileOutputStream(new File(imageFilePath));
            }
            if (!pdfFile)
                documentImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToastMsg(ScanCamera.this, "Error Saving Image");
        } finally {
            try {
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            DialogUtils.exitProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Result extras are AMOUNT, PDF_PATH for a PDF, BUNDLE with VAT and VAT_PRICE, CURRENCY,
        // LANGUAGE and DATE.
        Intent intent = new Intent();
        intent.putExtra("AMOUNT", mTotal);
        if (pdfFile) {
            intent.putExtra("PDF_PATH", imageFilePath);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("VAT", finalVatDoubleArrayList);
        bundle.putSerializable("VAT_PRICE", finalPriceListToSend);
        intent.putExtra("BUNDLE", bundle);
        if (TextUtils.isEmpty(mCurrency)) {
            mCurrency = user_CURRENCY_CODE;
        }
        // Currency.getInstance takes uppercase ISO codes, so the lowercase codes from passViaRegex
        // such as "eur" throw and are retried as "EUR".
        try {
            intent.putExtra("CURRENCY", Currency.getInstance(mCurrency).getCurrencyCode());
        } catch (Exception e) {
            intent.putExtra("CURRENCY", Currency.getInstance(mCurrency.toUpperCase()).getCurrencyCode());
        }
        // Sends the language's display name in the device locale, not its code.
        intent.putExtra("LANGUAGE", new Locale(detectedLanguageCode).getDisplayName());
        // Without a detected date, today is used.
        if (mDate == null) {
            intent.putExtra("DATE", DateUtil.convertLongDateToExpense(Calendar.getInstance().getTimeInMillis()));
        } else {
            intent.putExtra("DATE", DateUtil.convertLongDateToExpense(mDate));
        }
        setResult(RESULT_OK, intent);
        // Set both here and in onDestroy, so the flag is true however the activity ends.
        ExpenseDetailActivity.edit = true;
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.camera.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.camera.onPause();
    }

    /**
     * Empty body: nothing is stored for the persistable-state variant.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The detector calls this for each analysed frame. The guidance is posted to tvSignal so that
     * the view changes run on the main thread.
     */
    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {

        binding.tvSignal.post(new Runnable() {
            @Override
            public void run() {
                showUserGuidance(detectedFrame.detectionResult);
            }
        });

        return false;
    }

    /**
     * Maps a frame's detection result to a hint text and colour. Only OK takes a picture.
     */
    private void showUserGuidance(DetectionResult detectionResult) {
        switch (detectionResult) {
            case OK:
                binding.tvSignal.setText(getString(R.string.dont_move));
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.green));
                // Automatic capture, taken at once without the detach and delay that
                // clickButtonCapture uses.
                binding.camera.takePicture(false);
                break;
            case OK_BUT_TOO_SMALL:
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                binding.tvSignal.setText(getString(R.string.move_closer));
                break;
            case OK_BUT_BAD_ANGLES:
                binding.tvSignal.setText(getString(R.string.perspective));
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            case ERROR_NOTHING_DETECTED:
                binding.tvSignal.setText(getString(R.string.no_document));
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            case ERROR_TOO_NOISY:
                binding.tvSignal.setText(getString(R.string.noisy_back));
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            case ERROR_TOO_DARK:
                binding.tvSignal.setText(getString(R.string.poor_light));
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            case OK_BUT_BAD_ASPECT_RATIO:
                binding.tvSignal.setText(getString(R.string.aspect_ratio));
                binding.tvSignal.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            // Any other result hides the hint view, and nothing in this method shows it again.
            default:
                binding.tvSignal.setVisibility(View.GONE);
                break;
        }
    }

    Bitmap originalBitmap;

    private boolean clickImage = false;

    /**
     * Picture callback for both button and automatic captures. It builds documentImage, starts
     * recognition or shows the empty result, and switches the screen to the result view.
     */
    @Override
    public void onPictureTaken(byte[] image, int screenRotation) {
        originalBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        // The photo is rotated about its centre by screenRotation degrees. For 90 or 270 the new
        // bitmap has width and height swapped.
        if (screenRotation > 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(screenRotation, (float) originalBitmap.getWidth() / 2, (float) originalBitmap.getHeight() / 2);
            originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, false);
        }

        // A retake does not return the VAT rates and prices of the previous photo.
        foundVatDoubleArrayList = new ArrayList<>();
        finalVatDoubleArrayList = new ArrayList<>();
        finalPriceListToSend = new ArrayList<>();
        // In automatic mode the photo passes through the detector together with the polygon it
        // found; manual mode keeps the full photo.
        ContourDetector detector = new ContourDetector();
        detector.detect(originalBitmap);
        if (binding.tvAuto.getText().equals(getString(R.string.automactic))) {
            documentImage = detector.processImageAndRelease(originalBitmap, detector.getPolygonF(), 0);
        } else {
            clickImage = false;
            documentImage = originalBitmap;
        }
        // The same conditions as for a picked image, except for the PDF check.
        if (Utils.ocrModule && Preferences.getOCRProcessing(getApplicationContext()) && (resourceCount <= 0) && (!credit_card_transaction)) {
            detectTotalAmountFromBitmap(documentImage);
        } else {
            try {
                showOcrDialog(new OcrResult(0, "", new ArrayList<>(), new ArrayList<>(), "en", null), 1);
            } catch (Exception e) {
                Utils.showToastMsg(ScanCamera.this, "OCR error");
            }
        }
        // runOnUiThread runs at once on the main thread and posts otherwise. cameraViewAvailable
        // is cleared there, so a later takePicture call retakes.
        runOnUiThread(() -> {
            binding.camera.setVisibility(View.GONE);
            binding.btnFlash.setVisibility(View.GONE);
            binding.resultView.setVisibility(View.VISIBLE);
            binding.resultView.setImageBitmap(documentImage);
            binding.tvSignal.setText(getString(R.string.retake));
            cameraViewAvailable = false;
        });
    }

    /**
     * Runs on-device text recognition; on success the elements feed the feature builder and the
     * model. Recognition is asynchronous, so this returns before any result exists. A failure shows
     * the empty result.
     */
    public void detectTotalAmountFromBitmap(Bitmap bitmap) {
        try {
            // Progress is shown on the main thread because this can be called from the picture
            // callback. showOcrDialog closes it.
            runOnUiThread(() -> {
                DialogUtils.launchProgress(ScanCamera.this, getString(R.string.ocr_analysing));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer textRecognizer = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        textRecognizer.processImage(image)
                .addOnSuccessListener(firebaseVisionText -> {
                    mfirebaseVisionText = firebaseVisionText;
                    // The returned list is the same one stored in the elementList field.
                    List<FirebaseVisionText.Element> elementList = getElementListFromVisionText(firebaseVisionText);
                    getTotalAmount(createFeatureArray(elementList));
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        try {
                            showOcrDialog(new OcrResult(0, "", new ArrayList<>(), new ArrayList<>(), "en", null), 1);
                        } catch (Exception e1) {
                            Utils.showToastMsg(ScanCamera.this, "OCR error");
                        }
                    }
                });
    }

    /**
     * Same pipeline as detectTotalAmountFromBitmap, but synchronous and fed with a recognition
     * result loaded from assets. It has no progress dialog and no failure path.
     */
    public void detectTotalAmountFromJson(FirebaseVisionText firebaseVisionText) {
        Log.d(TAG, "detectTotalAmountFromJson: start ASA");
        mfirebaseVisionText = firebaseVisionText;
        List<FirebaseVisionText.Element> elementList = getElementListFromVisionText(firebaseVisionText);
        getTotalAmount(createFeatureArray(elementList));
        Log.d(TAG, "detectTotalAmountFromJson: end ASA");
    }

    /**
     * Sets detectedLanguageCode from on-device language identification of the whole text. The
     * result arrives asynchronously after this returns, and a failure leaves the previous value
     * unchanged.
     */
    private void predictLanguageOfText(FirebaseVisionText text) {
        Log.d(TAG, "predictLanguageOfText: start ASA");
        ArrayList<LanguageConfidenceNew> languageConfidences = new ArrayList<>();
        final HashMap<String, Float> languageConfidenceMap = new HashMap<>();

        FirebaseNaturalLanguage.getInstance().getLanguageIdentification()
                .identifyPossibleLanguages(text.getText())
                .addOnSuccessListener(identifiedLanguages -> {
                    for (IdentifiedLanguage item : identifiedLanguages) {
                        languageConfidences.add(new LanguageConfidenceNew(item.getLanguageCode(), item.getConfidence()));
                    }
                    if (languageConfidences.size() > 0) {
                        // Sorts by confidence, highest first.
                        Collections.sort(languageConfidences, new Comparator<LanguageConfidenceNew>() {
                            @Override
                            public int compare(LanguageConfidenceNew o1, LanguageConfidenceNew o2) {
                                return o2.getConfidence().compareTo(o1.getConfidence());
                            }
                        });
                    }
                    // Close confidences prefer the second candidate
                    if (languageConfidences.size() > 1) {
                        Float conf0 = languageConfidences.get(0).getConfidence();
                        Float conf1 = languageConfidences.get(1).getConfidence();
                        float diff = conf0 - conf1;
                        // With confidences 0.52 and 0.50 the difference 0.02 is within 0.03, so
                        // the second code is used; with 0.70 and 0.20 the first one is.
                        if (diff <= 0.03) {
                            detectedLanguageCode = languageConfidences.get(1).getLanguageCode();
                        } else {
                            detectedLanguageCode = languageConfidences.get(0).getLanguageCode();
                        }
                    } else if (languageConfidences.size() > 0) {
                        detectedLanguageCode = languageConfidences.get(0).getLanguageCode();
                    }
                })
                .addOnFailureListener(c -> {
                });
        Log.d(TAG, "predictLanguageOfText: end ASA");
    }


    /**
     * Runs the bundled model on one feature row per amount candidate. The model's result goes to
     * PredictAmountAsync; with no candidates, the other values are computed here and shown with
     * amount 0.
     */
    private void getTotalAmount(ArrayList<AmountFeature> allList) {
        FirebaseCustomLocalModel localModel = new FirebaseCustomLocalModel.Builder()
                .setAssetFilePath("declaree.tflite")
                .build();

        FirebaseModelInterpreterOptions options = new FirebaseModelInterpreterOptions.Builder(localModel).build();
        FirebaseModelInterpreter interpreter = null;
        try {
            interpreter = FirebaseModelInterpreter.getInstance(options);
        } catch (FirebaseMLException e) {
            e.printStackTrace();
        }
        int valueCount = allList.size();
        // Must equal the number of features per row built by createFeatureArray, which is 11.
        int featureCount = 11;
        if (valueCount > 0) {
            FirebaseModelInputOutputOptions inputOutputOptions = null;
            try {
                // Input is an n by 11 float matrix; output is n by 2, and PredictAmountAsync reads
                // column 1 of it.
                inputOutputOptions = new FirebaseModelInputOutputOptions.Builder()
                        .setInputFormat(0, FirebaseModelDataType.FLOAT32, new int[]{valueCount, featureCount})
                        .setOutputFormat(0, FirebaseModelDataType.FLOAT32, new int[]{valueCount, 2})
                        .build();
            } catch (FirebaseMLException e) {
                e.printStackTrace();
            }

            // The column count is taken from the first row. createFeatureArray gives every row the
            // same length.
            float[][] input = new float[allList.size()][allList.get(0).getFeatures().length];
            for (int i = 0; i < allList.size(); i++) {
                for (int j = 0; j < allList.get(i).getFeatures().length; j++) {
                    input[i][j] = (float) allList.get(i).getFeatures()[j];
                }
            }

            FirebaseModelInputs inputs = null;
            try {
                inputs = new FirebaseModelInputs.Builder().add(input).build();
            } catch (FirebaseMLException e) {
                e.printStackTrace();
            }
            try {
                // On failure an empty output goes to PredictAmountAsync. No row then passes its
                // threshold, so the first candidate is chosen.
                interpreter.run(inputs, inputOutputOptions)
                        .addOnSuccessListener(result -> {
                            float[][] output = result.getOutput(0);
                            new PredictAmountAsync().execute(output);
                        })
                        .addOnFailureListener(c -> {
                            Toast.makeText(ScanCamera.this, "Failure!!! Try again.", Toast.LENGTH_SHORT).show();
                            new PredictAmountAsync().execute(new float[0][]);
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No candidates: the amount is 0 and the VAT steps are skipped, but currency, language
            // and date are still predicted.
            mTotal = 0;
            predictLanguageOfText(mfirebaseVisionText);
            predictCurrency();
            mDate = predictDate();
            double jsonAmount = getAmountByFileName(fileName);
            getVatsByFileName(fileName);
            // Asset tally. The rates pass when their string form equals the expected list, and the
            // amount passes only when the answer file also has 0 or no entry.
            if (Arrays.toString(finalVatDoubleArrayList.toArray()).equals(Arrays.toString(originalVAT))) {
                passedVatCount++;
            } else {
                failedVatCount++;
                failedVatFileNames.add(fileName);
            }

            if (jsonAmount == 0) {
                passedAmountCount++;
            } else {
                failedAmountCount++;
                failedAmountFileNames.add(fileName);
                Log.d(TAG, "failed: " + fileName);
            }
            Log.d(TAG, "JSON->" + jsonAmount + "= 0 " + "<-result report->" + passedAmountCount + " -- " + (failedAmountCount) + " -- " + fileName + " --- " + " -- " + ((passedAmountCount / (passedAmountCount + failedAmountCount)) * 100));
            // foundVatDoubleArrayList was reset by the caller for this pass, so no rates are shown
            // unless set elsewhere.
            OcrResult ocrResult = new OcrResult(0, mCurrency, foundVatDoubleArrayList, finalPriceList, detectedLanguageCode, mDate);
            try {
                showOcrDialog(ocrResult, 0);
            } catch (Exception e) {
                Utils.showToastMsg(ScanCamera.this, "OCR error");
            }
        }

    }

    /**
     * Picks the amount row from the model output off the main thread, then finishes the extraction
     * and shows the result on the main thread.
     */
    public class PredictAmountAsync extends AsyncTask<float[][], Void, Integer> {
        @Override
        protected Integer doInBackground(float[][]... result) {
            Log.d(TAG, "doInBackground: predictamount start ASA");
            float[][] out = result[0];
            int index = 0;
            // Starting at 100 sets a threshold: a row is chosen only if its column-1 score exceeds
            // 100 / 100000000, that is 0.000001.
            float largest = 100;
            for (int j = 0; j < out.length; j++) {
                // Scores [2e-7, 0.4, 0.9] become 20, 40000000 and 90000000, so index 2 wins. Ties
                // keep the earlier row, and if no row passes, index 0 is used.
                float result1 = out[j][1] * 100000000;
                Log.d(TAG, j + ")" + " possibility doInBackground: " + result1 + " > " + largest);
                if (result1 > largest) {
                    largest = result1;
                    index = j;
                }
            }
            Log.d(TAG, "doInBackground: predictamount end ASA");
            return index;
        }

        /**
         * Runs on the main thread. It fills in the VAT results, currency, language and date,
         * tallies asset results and shows the dialog.
         */
        @Override
        protected void onPostExecute(Integer index) {
            if (doubleAmountList != null && doubleAmountList.size() > 0) {
                Log.d(TAG, "final Amount -> " + doubleAmountList.get(index) + " -- " + "max amount -> " + mMaxAmount);
                // An amount that parsed to 0 is replaced by the largest amount on the receipt,
                // when one exists.
                if (doubleAmountList.get(index) == 0 && mMaxAmount > 0) {
                    doubleAmountList.set(index, mMaxAmount);
                }
                // VAT extraction runs only for a positive amount. It first locates the VAT
                // keyword, then collects rates and prices, then pairs rates with prices.
                if (doubleAmountList.get(index) > 0) {
                    PredictedVat vat = findVatAbbrevation(mfirebaseVisionText);
                    finalPricesArrayList = findVatCombination(mfirebaseVisionText, vat, doubleAmountList.get(index));
                    finalVatDoubleArrayList = calculateVatCombinations(finalPricesArrayList, percentage, doubleAmountList.get(index));
                }
            } else {
                Log.d(TAG, "final Amount -> " + "XX" + " -- " + "max amount -> " + mMaxAmount);
            }
            // Filters the matched rates to known rate groups and fills finalPriceListToSend at the
            // same time.
            if (finalVatDoubleArrayList != null && finalVatDoubleArrayList.size() > 0) {
                foundVatDoubleArrayList = getAllValidVats();
            }

            predictLanguageOfText(mfirebaseVisionText);
            predictCurrency();
            mDate = predictDate();
            // The chosen amount becomes the value that onUsePhotoClick returns.
            mTotal = doubleAmountList.get(index);
            double jsonAmount = getAmountByFileName(fileName);
            getVatsByFileName(fileName);
            if (Arrays.toString(finalVatDoubleArrayList.toArray()).equals(Arrays.toString(originalVAT))) {
                passedVatCount++;
            } else {
                failedVatCount++;
                failedVatFileNames.add(fileName);
            }

            // The answer file is read again here, after getVatsByFileName.
            jsonAmount = getAmountByFileName(fileName);
            if (jsonAmount == doubleAmountList.get(index)) {
                passedAmountCount++;
            } else {
                failedAmountCount++;
                failedAmountFileNames.add(fileName);
                Log.d(TAG, "failed: " + fileName);
            }
            Log.d(TAG, "JSON->" + jsonAmount + " == " + doubleAmountList.get(index) + "<-result report->" + passedAmountCount + " -- " + (failedAmountCount) + " -- " + fileName + " --  " + "--- " + ((passedAmountCount / (passedAmountCount + failedAmountCount)) * 100));
            OcrResult ocrResult = new OcrResult(doubleAmountList.get(index), mCurrency, foundVatDoubleArrayList, finalPriceList, detectedLanguageCode, mDate);
            try {
                showOcrDialog(ocrResult, 0);
            } catch (Exception e) {
                Utils.showToastMsg(getApplicationContext(), "OCR error");
            }
            super.onPostExecute(index);
        }
    }

    /**
     * Scans elements longer than two characters for dates, a month name in any case. DateUtil.isItADate
     * gives a type from 1 to 5 that selects the format list to try, and the first format that
     * parses wins. Returns the chosen date in milliseconds, or null when nothing parses.
     */
    private Long predictDate() {
        // LinkedHashSet keeps insertion order and drops equal dates, so a date that appears twice
        // counts once.
        LinkedHashSet<Date> dateList = new LinkedHashSet<Date>();
        LinkedHashSet<String> dateListString = new LinkedHashSet<String>();
        int i = 0;
        int elementIndex = 0;
        for (FirebaseVisionText.Element element : elementList) {
            // Only elements longer than two characters are tested, but elementIndex still counts
            // every element so that it stays aligned with elementList.
            if (element.getText().length() > 2) {
                // If isItADate throws, the type stays 0 and the element is checked as a month name
                // instead.
                DateUtil.FoundDate foundDate = new DateUtil.FoundDate("", 0);
                try {
                    foundDate = DateUtil.isItADate(element.getText().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (foundDate.getValue() == 1) {
                    for (String dateFormat : DateUtil.date_formats) {
                        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                        try {
                            dateList.add(format.parse(foundDate.getDate()));
                            dateListString.add(foundDate.getDate());
                            break;
                        } catch (Exception ignore) {
                        }
                    }
                } else if (foundDate.getValue() == 2) {
                    for (String dateFormat : DateUtil.date_formats_inv) {
                        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                        try {
                            dateList.add(format.parse(foundDate.getDate()));
                            dateListString.add(foundDate.getDate());
                            break;
                        } catch (Exception ignore) {
                        }
                    }
                } else if (foundDate.getValue() == 3) {
                    for (String dateFormat : DateUtil.date_formats_ymd) {
                        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                        try {
                            dateList.add(format.parse(foundDate.getDate()));
                            dateListString.add(foundDate.getDate());
                            break;
                        } catch (Exception ignore) {
                        }
                    }
                } else if (foundDate.getValue() == 4) {
                    for (String dateFormat : DateUtil.date_formats_inv_2) {
                        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                        try {
                            dateList.add(format.parse(foundDate.getDate()));
                            dateListString.add(foundDate.getDate());
                            break;
                        } catch (Exception ignore) {
                        }
                    }
                } else if (foundDate.getValue() == 5) {
                    for (String dateFormat : DateUtil.date_formats_2) {
                        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                        try {
                            dateList.add(format.parse(foundDate.getDate()));
                            dateListString.add(foundDate.getDate());
                            break;
                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    // Month name: join it with the neighbouring day and year elements
                    if (element.getText().matches("(?i)(jan[a-z]*|feb[a-z]*|mar[a-z]*|apr[a-z]*|may[a-z]*|jun[a-z]*|jul[a-z]*|aug[a-z]*|sep[a-z]*|oct[a-z]*|nov[a-z]*|dec[a-z]*|mei[a-z]*|okt[a-z]*)")) {
                        // A month name needs an element on both sides. For the elements "12",
                        // "Jan" and "2020", "12-Jan-2020" is built and then typed and parsed like
                        // any other date.
                        if (elementIndex != 0 && (elementIndex + 1) < elementList.size()) {
                            String joinedDate = elementList.get(elementIndex - 1).getText().trim()
                                    + "-" + elementList.get(elementIndex).getText().trim() + "-"
                                    + elementList.get(elementIndex + 1).getText().trim();
                            String[] formatArray = getFormatByType(DateUtil.isItADate(joinedDate).getValue());
                            for (String dateFormat : formatArray) {
                                SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                                try {
                                    dateList.add(format.parse(joinedDate));
                                    dateListString.add(joinedDate);
                                    break;
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                }
            }
            elementIndex++;
        }
        // Of several dates, keep the latest one
        Date selectedDate = null;
        // Each date's distance to now is compared and the largest is kept. Of 1 Jan and 5 Jan of
        // the current year, both in the past, the distances are about -10 and -6 days, so 5 Jan is
        // chosen.
        if (dateList.size() > 1) {
            Date currentDate = Calendar.getInstance().getTime();
            long[] diffInDates = new long[dateList.size()];
            long smallDiffInDate = 0;
            for (Date date1 : dateList) {
                diffInDates[i] = date1.getTime() - currentDate.getTime();
                if (i == 0) {
                    selectedDate = date1;
                    smallDiffInDate = diffInDates[i];
                }
                if (smallDiffInDate < diffInDates[i]) {
                    smallDiffInDate = diffInDates[i];
                    selectedDate = date1;
                }
                i++;
            }
        } else {
            // A single date is returned directly.
            if (dateList.size() == 1) {
                for (Date date1 : dateList) {
                    selectedDate = date1;
                    return selectedDate.getTime();
                }
            }
        }
        if (selectedDate != null) {
            return selectedDate.getTime();
        } else return null;
    }

    /**
     * Maps a type from DateUtil.isItADate to its format list. Type 0 and any unknown type fall
     * back to date_formats.
     */
    private String[] getFormatByType(int i) {
        switch (i) {
            case 0:
                return DateUtil.date_formats;
            case 1:
                return DateUtil.date_formats;
            case 2:
                return DateUtil.date_formats_inv;
            case 3:
                return DateUtil.date_formats_ymd;
            case 4:
                return DateUtil.date_formats_inv_2;
            case 5:
                return DateUtil.date_formats_2;
        }
        return DateUtil.date_formats;
    }


    /**
     * Pairs rates with prices. For every rate and price it computes the VAT added on top (price ×
     * rate / 100) and the VAT contained in a gross price (price − price × 100 / (100 + rate)). A
     * receipt price that lies within the tolerance of a computed value, and is itself a key of the
     * matching map, records that rate and price. Each rate is recorded at most once and the first
     * price found wins. The returned rates and finalPriceList are index-aligned.
     */
    private ArrayList<Double> calculateVatCombinations(ArrayList<Double> finalPricesArrayList, double[] percentage, Double doubleAmount) {
        Log.d(TAG, "calculateVatCombinations: start ASA");
        // Sized for every rate and price pair. The callers pass only positive rates, so every slot
        // is filled.
        Double[] vatAmounts = new Double[percentage.length * finalPricesArrayList.size()];
        Double[] reverseVatAmounts = new Double[percentage.length * finalPricesArrayList.size()];
        HashMap<Double, Double> vatAmountHashmap = new HashMap<Double, Double>();
        HashMap<Double, Double> priceAmountHashmap = new HashMap<Double, Double>();
        int i = 0;
        for (Double rate : percentage) {
            if (rate > 0) {
                for (Double price : finalPricesArrayList) {
                    double vatAmount = price * (rate / 100);
                    vatAmount = round(vatAmount, 2);
                    // For price 121.00 at 21%, 121 − 12100 / 121 = 21.00 is the VAT contained in
                    // the price.
                    double reverseVatAmount = price - ((price * 100) / (100.0 + rate));
                    reverseVatAmount = round(reverseVatAmount, 2);
                    // Keys are rounded amounts, so two pairs giving the same amount keep the rate
                    // of the later one.
                    vatAmountHashmap.put(vatAmount, rate);
                    priceAmountHashmap.put(reverseVatAmount, rate);
                    vatAmounts[i] = vatAmount;
                    reverseVatAmounts[i] = reverseVatAmount;
                    i++;
                }
            }
        }
        ArrayList<Double> similarVals = new ArrayList<Double>();
        finalPriceList = new ArrayList<Double>();
        finalPriceListToSend = new ArrayList<Double>();
        // Forward pass: each computed VAT amount is compared with every receipt price, using that
        // price's ±5% range.
        for (int index = 0; index < vatAmounts.length; index++) {
            Double valueToBeMatched = vatAmounts[index];
            for (Double mapValue : finalPricesArrayList) {
                double bigNumber = getUpperBound(mapValue);
                double smallNumber = getLowerBound(mapValue);

                if (valueToBeMatched >= smallNumber && valueToBeMatched <= bigNumber) {
                    if (!similarVals.contains(vatAmountHashmap.get(mapValue)) && vatAmountHashmap.get(mapValue) != null) {
                        similarVals.add(vatAmountHashmap.get(mapValue));
                        finalPriceList.add(mapValue);
                    }
                }
            }
        }
        // Reverse pass, with the same matching. With prices [121.0, 21.0] and rate 21, the reverse
        // value 21.0 lies in 19.95..22.05 around the price 21.0, and map key 21.0 gives rate 21.
        // So the method returns [21.0], and finalPriceList is [21.0].
        for (int index = 0; index < reverseVatAmounts.length; index++) {
            Double valueToBeMatched = reverseVatAmounts[index];
            for (Double reverse_mapValue : finalPricesArrayList) {
                double bigNumber = getUpperBound(reverse_mapValue);
                double smallNumber = getLowerBound(reverse_mapValue);

                if (valueToBeMatched >= smallNumber && valueToBeMatched <= bigNumber) {
                    if (!similarVals.contains(priceAmountHashmap.get(reverse_mapValue)) && priceAmountHashmap.get(reverse_mapValue) != null) {
                        similarVals.add(priceAmountHashmap.get(reverse_mapValue));
                        finalPriceList.add(reverse_mapValue);
                    }
                }
            }
        }
        Log.d(TAG, "calculateVatCombinations: end ASA");
        return similarVals;
    }

    /**
     * For 21.0 with 5% tolerance: 21 − 1.05 = 19.95.
     */
    private double getLowerBound(Double mapValue) {
        return round(mapValue - (((mapValue * DEFAULT_VARIATION) / 100)), 2);
    }

    /**
     * For 21.0 with 5% tolerance: 21 + 1.05 = 22.05.
     */
    private double getUpperBound(Double mapValue) {
        return round(mapValue + (((mapValue * DEFAULT_VARIATION) / 100)), 2);
    }

    /**
     * Takes the first element whose lowercase text maps to a currency. If none maps, mCurrency
     * ends as "", and with no elements at all the user's currency is used.
     */
    private void predictCurrency() {
        Log.d(TAG, "predictCurrency: start ASA");
        if (elementList.size() > 0) {
            for (FirebaseVisionText.Element element : elementList) {
                mCurrency = passViaRegex(element.getText().toLowerCase());
                if (!mCurrency.equals("")) {
                    break;
                }
            }
        } else {
            mCurrency = user_CURRENCY_CODE;
        }
        Log.d(TAG, "predictCurrency: end ASA");
    }

    /**
     * Tests run in order and the first hit returns, so an element holding both £ and € gives gbp.
     * The three symbol currencies also match when the symbol appears anywhere in the element, as
     * in "€12,50". Every other code must be the whole element, because matches() checks the full
     * string.
     */
    private String passViaRegex(String code) {
        if (code.matches("(\\b\u00a3\\b|\\bgbp\\b|\\bsterling\\b)") || code.contains("\u00a3")) {
            return "gbp";
        } else if (code.matches("(\\b\u20ac\\b|\\beur\\b|\\beuro\\b|\\beuros\\b|\\beu\\b)") || code.contains("\u20ac")) {
            return "eur";
        } else if (code.matches("(\\b\\$\\b|\\bdollar\\b|\\busd\\b)") || code.contains("$")) {
            return "usd";
        } else if (code.matches("(\\bnok\\b)")) {
            return "nok";
        } else if (code.matches("(\\bron\\b)")) {
            return "ron";
        } else if (code.matches("(\\bchf\\b)")) {
            return "chf";
        } else if (code.matches("(\\bdkk\\b)")) {
            return "dkk";
        } else if (code.matches("(\\bkes\\b)")) {
            return "kes";
        } else if (code.matches("(\\bthb\\b)")) {
            return "thb";
        } else if (code.matches("(\\bft\\b|\\bhuf\\b)")) {
            return "huf";
        } else if (code.matches("(\\bmad\\b)")) {
            return "mad";
        } else if (code.matches("(\\baed\\b|\\bdhs\\b)")) {
            return "aed";
        } else if (code.matches("(\\brp\\b|\\brs\\b|\\binr\\b)")) {
            return "inr";
        } else if (code.matches("(rs.)")) {
            return "inr";
        } else if (code.matches("(\\bsek\\b|\\bkr\\b)")) {
            return "sek";
        } else if (code.matches("(\\bpln\\b)")) {
            return "pln";
        }
        return "";
    }


    /**
     * Picks the rate groups from the VAT keyword, then finds the rates on the receipt and returns
     * all prices in its text. The rates are stored in the percentage field for
     * calculateVatCombinations.
     */
    private ArrayList<Double> findVatCombination(FirebaseVisionText firebaseVisionText, PredictedVat vat, Double doubleAmount) {
        // Text within 95 characters either side of the VAT keyword, with line breaks turned into
        // spaces.
        String spreadText = getSpreadText(firebaseVisionText.getText().replaceAll("\n", " "), vat, 95);

        // getRates has cases for eight plain keywords only. "tax", "gst", the dotted forms, and
        // the empty text when no keyword was found all fall to its default and get every rate
        // group.
        vatRates = getRates(vat.getText().toLowerCase());
        allVatRates = getRates("all");
        double[] percentage = findVatPercentage(firebaseVisionText.getText(), vatRates);
        this.percentage = percentage;
        // No rates, or a single 0, counts as nothing found, so the search is repeated with line
        // breaks turned into spaces.
        if (this.percentage.length <= 0 || (this.percentage.length == 1 && this.percentage[0] == 0)) {
            this.percentage = findVatPercentage(firebaseVisionText.getText().replaceAll("\n", " "), vatRates);
        }
        // Last attempt: the looser number search of findVatRates over the full text.
        if (this.percentage == null || this.percentage.length <= 0 || (this.percentage.length == 1 && this.percentage[0] == 0)) {
            this.percentage = findVatRates(firebaseVisionText.getText(), vat, vatRates);
        }
        ArrayList<Double> list = new ArrayList<>();
        // Prices come from the raw text when rates were found, and from the space-joined text
        // otherwise.
        if (this.percentage.length > 0) {
            list = findPrices(firebaseVisionText.getText(), vatRates);
        } else {
            list = findPrices(firebaseVisionText.getText().replaceAll("\n", " "), vatRates);
        }
        return list;
    }

    /**
     * Keeps each distinct positive number that equals a rate in any of the given groups, in order
     * of first appearance.
     */
    private double[] findVatRates(String spreadText, PredictedVat vat, Double[][] vatRates) {
        ArrayList<Double> masterList = new ArrayList<>();
        for (Double[] list : vatRates) {
            masterList.addAll(Arrays.asList(list));
        }

        // Up to two digits, optionally followed by a decimal part of .00, .50, .0 or .5. "21,00"
        // is read as 21.0. The pattern can also match empty text, which matchRegexForString drops.
        String m1 = "\\b\\d{0,2}(?:[,\\.][\\s]?(?:00|50|0|5))?\\b";

        List<String> myList = matchRegexForString(spreadText, m1);

        List<Double> properItems = new ArrayList<>();
        double[] foundRates = new double[myList.size()];
        for (String item : myList) {
            item = item.replaceAll(",", ".");
            item = item.replaceAll("%", "");
            item = item.replaceAll(" ", "");
            item = item.trim();
            try {
                double vatAmount = parseDoublePercent(item);
                // A value is kept only if it is positive, is exactly a listed rate and is not
                // already kept.
                if (vatAmount > 0 && isInList(vatAmount, masterList) && !properItems.contains(vatAmount)) {
                    if (vatAmount > 0)
                        properItems.add(vatAmount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every kept item is positive, so the array is filled from start to end.
        double[] validVatRates = new double[properItems.size()];
        int i = 0;
        if (properItems.size() > 0) {
            for (Double vat1 : properItems) {
                if (vat1 > 0) {
                    validVatRates[i] = vat1;
                    i++;
                }
            }
        }
        return validVatRates;
    }

    /**
     * Exact double comparison; values such as 21.0 and 5.5 parse to exactly the listed rates.
     */
    private boolean isInList(double number, ArrayList<Double> allList) {
        for (Double item : allList) {
            if (number == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every positive number with a one- or two-digit decimal part, in text order, as
     * prices.
     */
    private ArrayList<Double> findPrices(String spreadText, Double[][] vatRates) {
        // Allows thousands groups and a space on either side of a separator. "1.234,56" matches as
        // a whole, becomes "1.234.56" in matchRegexForString and parses to 1234.56.
        String m0 = "(?:(?:\\d{1,3})(?:\\s?[.,]\\s?[0-9]{3}){0,1}|(?:\\d{1})(?:\\s?[.,]\\s?[0-9]{3}){0,2}|(?:\\d{1,12}))(?:\\s?[.,]\\s?\\d{1,2})";
        List<String> myList = matchRegexForString(spreadText, m0);
        ArrayList<Double> properItems = new ArrayList<>();
        for (String item : myList) {
            try {
                item = item.replace(" ", "");
                item = item.trim();
                double price = parseDouble(item);
                if (price > 0) {
                    properItems.add(price);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }
        return properItems;
    }

    /**
     * Each inner array is one group of rates that can occur together. An unknown type returns all
     * groups of all keywords in allVatTypes order.
     */
    public Double[][] getRates(String type) {
        switch (type) {
            case "btw":
                return new Double[][]{{6.0, 12.0, 21.0}, {6.0, 21.0}, {9.0, 21.0}};
            case "mwst":
                return new Double[][]{{10.0, 13.0, 20.0}, {6.0, 12.0, 21.0}, {7.0, 19.0}, {2.5, 3.7, 7.7}};
            case "tva":
                return new Double[][]{{2.1, 5.5, 10.0, 20.0}, {3.0, 8.0, 14.0, 17.0}, {5.0, 9.0, 19.0}};
            case "vat":
                return new Double[][]{{5.0, 20.0}, {4.8, 9.0, 13.5, 23.0}, {5.0, 7.0, 18.0}, {5.0, 8.0, 23.0}, {6.0, 21.0}, {9.0, 21.0}, {6.0, 12.0, 21.0}, {8.517}};
            case "mva":
                return new Double[][]{{8.0, 15.0, 25.0}};
            case "ptu":
                return new Double[][]{{5.0, 8.0, 23.0}};
            case "alv":
                return new Double[][]{{10.0, 14.0, 24.0}};
            case "afa":
                return new Double[][]{{5.0, 18.0, 27.0}};
            default: {
                // All rate groups of every VAT type in one array
                Double[][] combine;
                Double[][][] obj = new Double[allVatTypes.length][][];
                // 22 is the total number of groups: btw 3, mwst 4, vat 8, tva 3, and 1 each for
                // mva, ptu, alv and afa. Adding or removing a group means changing this size.
                combine = new Double[22][];
                int inc = 0, mainIc = 0;
                for (String s : allVatTypes) {
                    obj[mainIc] = getRates(s);
                    for (int j = 0; j < obj[mainIc].length; j++) {
                        combine[inc] = obj[mainIc][j];
                        inc++;
                    }
                    mainIc++;
                }
                return combine;
            }
        }

    }

    /**
     * Every comma and point is removed and the result divided by 100, so the value is read as
     * having two decimal digits. "1.234,56" becomes "123456" and then 1234.56, and "12.50" becomes
     * 12.5; a single decimal digit gets a 0 first, so "12,5" is 12.5 too. Text that still fails to
     * parse returns 0.
     */
    double parseDouble(String strNumber) {
        try {
            // A single trailing decimal digit gets a 0 so the value still scales by 100.
            if (strNumber.matches(".*[.,]\\d"))
                strNumber = strNumber + "0";
            strNumber = strNumber.replaceAll(",", "");
            strNumber = strNumber.replaceAll("\\.", "");
            strNumber = strNumber.replace(",", ".");
            strNumber = strNumber.replace("$", "");
            strNumber = strNumber.replace("e", "");
            double out = Double.parseDouble(strNumber);
            return round(out / 100, 2);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads a rate as written, with a comma taken as the decimal point: "7,5" gives 7.5 and "21"
     * gives 21.0. Text that does not parse gives 0.
     */
    double parseDoublePercent(String strNumber) {
        try {
            strNumber = strNumber.replace(",", ".");
            strNumber = strNumber.replace("$", "");
            strNumber = strNumber.replace("e", "");
            return Double.parseDouble(strNumber);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the text from size characters before the keyword's start to size characters after
     * its last character, clamped to the text. With start 200, keyword "btw" and size 95, that is
     * substring(105, 297).
     */
    private String getSpreadText(String text, PredictedVat vat, int size) {
        String spreadText;
        int length = text.length();
        int startIndex = vat.getStart() - size;
        if (startIndex < 0) startIndex = 0;
        int lastIndex = (vat.getStart() + vat.getText().length()) - 1 + size;
        if (lastIndex >= text.length()) lastIndex = text.length();
        spreadText = text.substring(startIndex, lastIndex);
        return spreadText;

    }

    /**
     * Finds rate-like numbers in the text and keeps those that are a rate both in some group of
     * allVatRates and in vatRates. The result has no zeros or duplicates and is in text order.
     */
    private double[] findVatPercentage(String text, Double[][] vatRates) {
        text = text.toLowerCase();

        // The alternatives cover "dd,dd%", "d,dd%", "dd%", "d,dd" without a sign, "d%" and "dd,0".
        // For example "21,00%", "5,5%" written as "5,50%", "9%" and "7,0".
        String m0 = "[0-9][0-9][,.][0-9][0-9][%]|[0-9][,.][0-9][0-9][%]|[0-9][0-9][%]|[1-9][,.][0-9][0-9]|[0-9][%]|[0-9][0-9][%]|[1-9][1-9][,.][0]";

        List<String> myList = matchRegexForString(text, m0);

        double[] finalList = new double[myList.size()];
        int i = 0;
        // The slot for every match stays 0 unless the value passes both rate checks, so finalList
        // holds one slot per match.
        for (String item : myList) {
            item = item.replace("%", "");
            item = item.replace(",", ".");
            try {
                double vatAmount = parseDoublePercent(item);
                if (vatAmount > 0) {
                    for (Double[] list : allVatRates) {
                        for (Double vat : list) {
                            if (vat == vatAmount) {
                                if (vatAmount > 0) {
                                    for (Double[] list1 : vatRates) {
                                        for (Double vat1 : list1) {
                                            if (vat1 == vatAmount) {
                                                finalList[i] = vatAmount;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (NumberFormatException ignored) {
            }
            i++;
        }
        int inc = 0;
        for (int ii = 0; ii < finalList.length; inc++) {
            double temp = finalList[ii];
            if (Arrays.binarySearch(vatRates[0], temp) > 0) {
                finalList[inc] = temp;
            }
            ii++;
        }
        // Drops the zero slots and the duplicates.
        finalList = getValidArray(finalList);


        return finalList;
    }

    /**
     * Keeps positive values once each, in their first order: [21, 0, 6, 21] becomes [21, 6].
     */
    private double[] getValidArray(double[] finalList) {
        ArrayList<Double> myList = new ArrayList<>();
        int i = 0;
        for (double out : finalList) {
            if (out > 0 && !myList.contains(out)) {
                myList.add(out);
            }
        }
        finalList = new double[myList.size()];
        for (double out : myList) {
            finalList[i] = out;
            i++;
        }
        return finalList;
    }

    /**
     * Returns every match, with commas turned into points, skipping the empty text, "0" and "00".
     */
    private List<String> matchRegexForString(String text, String pat) {
        final Pattern patt = Pattern.compile(pat);
        final Matcher mat = patt.matcher(text);
        List<String> list = new ArrayList<>();
        while (mat.find()) {
            if (!mat.group(0).equals(""))
                if (mat.group(0) != null && !mat.group(0).equals("0") && !mat.group(0).equals("00"))
                    list.add(mat.group(0).replace(",", "."));
        }
        return list;
    }

    /**
     * Finds a VAT keyword among the recognised words, which must equal the keyword as the whole
     * word, case-insensitive. The last matching word is returned. Without a match, the result has
     * empty text and start 0.
     */
    private PredictedVat findVatAbbrevation(FirebaseVisionText firebaseVisionText) {
        String text = firebaseVisionText.getText()
                .replaceAll("Btw laag".toLowerCase(), "Btw 6%".toLowerCase())
                .replaceAll("Btw hoog", "Btw 21%")
                .replaceAll("\n", " ");
        PredictedVat predictedVat = new PredictedVat("", 0, 0);
        String[] myListVat = new String[]{"btw", "mwst", "vat", "tva", "mva", "ptu", "alv", "afa", "tax", "gst", "b.t.w", "m.w.s.t", "v.a.t", "t.v.a", "m.v.a", "p.t.u", "a.l.v", "a.f.a", "t.a.x"};
        int totalLength = 0;
        int n = 0;
        // Offsets count one separator per earlier word, as if the words were joined by single
        // spaces. For the words "Totaal" and "BTW", the keyword runs from 7 to 9.
        for (FirebaseVisionText.Element element : elementList) {
            String text0 = element.getText();
            String text1 = text0.replaceAll("Btw laag".toLowerCase(), "Btw 6%".toLowerCase());
            text1 = text1.replaceAll("Btw hoog", "Btw 21%");
            text1 = text1.replaceAll("\n", " ");
            for (String matchValue : myListVat) {
                if (text1.toLowerCase().equals(matchValue)) {
                    predictedVat = new PredictedVat(text1, totalLength + n, (element.getText().length() + totalLength + n) - 1);
                    break;
                }
            }
            n++;
            totalLength += element.getText().length();
        }

        return predictedVat;
    }

    /**
     * Builds one AmountFeature per amount candidate: the amount, its bounding box and 11 features
     * in the fixed order that the model reads.
     */
    private ArrayList<AmountFeature> createFeatureArray(final List<FirebaseVisionText.Element> elementList) {
        Log.d(TAG, "createFeatureArray: ");
        ArrayList<FirebaseVisionText.Element> actualAmountList = new ArrayList<>();
        // Reset here and refilled by getActualAmountListFromRegex, together with allAmountList.
        doubleAmountList = new ArrayList<>();
        final ArrayList<Double> featureNormalizedSurface = new ArrayList<>();
        final ArrayList<Double> featureCharacterSurfaceRelativeToMax = new ArrayList<>();
        this.allAmountList = new ArrayList<>();
        ArrayList<Double> featureOccuredMostOften = new ArrayList<>();
        ArrayList<Double> featureHighestAmount = new ArrayList<>();
        ArrayList<Double> featureInverseNumberOfAmounts = new ArrayList<>();
        ArrayList<Double> featureAmountIsZero = new ArrayList<>();
        ArrayList<String> amountText = new ArrayList<>();
        ArrayList<Double> featureTextContainsAmountText = new ArrayList<>();
        ArrayList<Double> featureAmountIsEqualToVatRate = new ArrayList<>();
        ArrayList<Double> featureContainsNegativeAmount = new ArrayList<>();
        ArrayList<Double> featureNormalizedDistanceToAmountText = new ArrayList<>();
        ArrayList<Double> featureDistanceToAmountTextRelativeToMax = new ArrayList<>();
        ArrayList<AmountFeature> features = new ArrayList<>();
        List<Double> totalDistances = new ArrayList<>();
        List<Double> actualVatAmountList = new ArrayList<>();
        // An amount that exactly equals one of these numbers is flagged as possibly being a rate,
        // not a price.
        Double allAmountToVatRate[] = {2.1, 4.0, 4.8, 5.0, 5.5, 6.0, 7.0, 9.0, 9.5, 10.0, 12.0, 13.0, 13.5, 14.0, 15.0, 17.0, 18.0, 19.0, 20.0, 21.0, 22.0, 23.0, 24.0, 25.0, 27.0};
        // This also sets mMaxAmount. All later loops rely on doubleAmountList, allAmountList and
        // actualAmountList being the same length.
        actualAmountList.addAll(getActualAmountListFromRegex(elementList));
        double allOne = 1, allZero = 0;
        //Calculate  Negative List
        if (doubleAmountList != null) {
            for (Double item : doubleAmountList) {
                try {
                    if (item < 0) {
                        featureContainsNegativeAmount.add(allOne);
                    } else {
                        featureContainsNegativeAmount.add(allZero);
                    }
                } catch (Exception e) {
                    featureContainsNegativeAmount.add(allZero);
                    e.printStackTrace();
                }
            }
        }
        //Calculate  Zero List
        if (doubleAmountList != null) {
            // Despite its name, this feature holds 0 for a zero amount and 1 for any other.
            for (Double item : doubleAmountList) {
                try {
                    if (item == 0) {
                        featureAmountIsZero.add(allZero);
                    } else {
                        featureAmountIsZero.add(allOne);
                    }
                } catch (Exception e) {
                    featureAmountIsZero.add(allZero);
                    e.printStackTrace();
                }
            }
        }

        // Largest surface per character among the amounts
        double maximunCharacterSizeRatio = 0.0;
        // Surface per character is the bounding-box area divided by the character count, so text
        // printed larger scores higher.
        for (FirebaseVisionText.Element element : actualAmountList) {
            double ratioTemp = element.getBoundingBox().height() * element.getBoundingBox().width() / (double) element.getText().length();
            if (ratioTemp > maximunCharacterSizeRatio) {
                maximunCharacterSizeRatio = ratioTemp;
            }
        }
        //character Surface Relative To Max
        for (FirebaseVisionText.Element element : actualAmountList) {
            // The amount with the largest surface per character gets 1, and the others get their
            // share of it.
            featureCharacterSurfaceRelativeToMax.add(((element.getBoundingBox().height() * element.getBoundingBox().width()) / (double) element.getText().length()) / maximunCharacterSizeRatio);
        }

        //times occoured most often
        double mostFrequentAmount = 0.0;
        int max = 0;
        // The first amount with the highest count wins. With [5.0, 12.5, 12.5], 12.5 is the most
        // frequent.
        for (int i = 0; i < allAmountList.size(); i++) {
            int count;
            try {

                count = Collections.frequency(allAmountList, allAmountList.get(i));
            } catch (Exception e) {
                count = 0;
            }
            if (count > max) {
                max = count;
                mostFrequentAmount = this.allAmountList.get(i);
            }
        }
        for (double item : allAmountList) {
            if (item == mostFrequentAmount) {
                featureOccuredMostOften.add(allOne);
            } else {
                featureOccuredMostOften.add(allZero);
            }
            // 1 for every amount equal to the largest amount, so duplicates of the maximum all get
            // 1.
            if (mMaxAmount == item) {
                featureHighestAmount.add(allOne);
            } else {
                featureHighestAmount.add(allZero);
            }
        }
        // Surface per character of every amount
        ArrayList<Double> characterSize = new ArrayList<>();
        double totalRatio = 0.0;
        for (FirebaseVisionText.Element element : actualAmountList) {
            double ratioTemp = (element.getBoundingBox().width() * element.getBoundingBox().height()) / (double) element.getText().length();
            characterSize.add(round(ratioTemp, 2));
            totalRatio += ratioTemp;
            // The same 1/n for every candidate: with 4 amounts, each gets 0.25.
            featureInverseNumberOfAmounts.add(1 / (double) doubleAmountList.size());
        }
        double averageCharacterSize = round(totalRatio / actualAmountList.size(), 2);

        // Z-score against the mean and population deviation, both rounded to two decimals. When
        // the deviation is 0, every value is 0.
        double standardDeviationCharacterSize = standardDeviation(characterSize);
        for (double charSize : characterSize) {
            if (standardDeviationCharacterSize > 0) {
                featureNormalizedSurface.add((charSize - averageCharacterSize) / standardDeviationCharacterSize);
            } else {
                featureNormalizedSurface.add(0.0);
            }
        }

        // Lines that contain a "total" keyword
        String[] totalKeywords = {"totaalbedrag", "totaal", "summe", "sumne", "sunme", "bedrag", "total", "amount", "due", "te betalen", "betrag", "totaal", "total"};
        boolean totalKeywordMatch = false;
        // A line counts when it contains a keyword anywhere, case-insensitive. Such lines are
        // added to actualTotalLineList.
        for (FirebaseVisionText.Line line : this.actualLineList) {
            for (String matchText : totalKeywords) {
                if (line.getText().toLowerCase().contains(matchText.toLowerCase())) {
                    totalKeywordMatch = true;
                }
            }
            if (totalKeywordMatch) {
                amountText.add(line.getText());
                this.actualTotalLineList.add(line);
                totalKeywordMatch = false;
            }
        }
        // The same value for every amount: 1 when the receipt has any total line.
        for (Double item : allAmountList) {
            featureTextContainsAmountText.add(amountText.size() > 0 ? allOne : allZero);
        }


        for (double item : allAmountList) {
            boolean isVatRate = false;
            for (int j = 0; j < allAmountToVatRate.length; j++) {
                if (item == allAmountToVatRate[j]) {
                    isVatRate = true;
                }
            }
            if (isVatRate) {
                actualVatAmountList.add(item);
                featureAmountIsEqualToVatRate.add(allOne);
            } else {
                featureAmountIsEqualToVatRate.add(allZero);
            }
        }

        // Vertical distance of every amount to the nearest "total" line
        double totalHeigth = 0.0;
        double averageHeight = 0.0;

        // Distance is vertical, between box centres. With two or more total lines, the smallest
        // distance to any of them is used.
        for (FirebaseVisionText.Element element : actualAmountList) {
            if (actualTotalLineList.size() > 1) {
                double lineDistance = 0d;
                double minimum = 0d;
                for (int m = 0; m < actualTotalLineList.size(); m++) {
                    if (m < actualTotalLineList.size() - 1) {
                        lineDistance = Math.min(Math.abs(element.getBoundingBox().exactCenterY() - actualTotalLineList.get(m).getBoundingBox().exactCenterY()),
                                Math.abs(element.getBoundingBox().exactCenterY() - actualTotalLineList.get(m + 1).getBoundingBox().exactCenterY()));
                    } else {
                        lineDistance = Math.abs(element.getBoundingBox().exactCenterY() - actualTotalLineList.get(m).getBoundingBox().exactCenterY());
                    }
                    if (m == 0 || lineDistance < minimum) {
                        minimum = lineDistance;
                    }
                }
                totalDistances.add(minimum);
                totalHeigth += minimum;
            } else if (actualTotalLineList.size() == 1) {
                double distance = Math.abs(element.getBoundingBox().centerY() - actualTotalLineList.get(0).getBoundingBox().centerY());
                totalDistances.add(distance);
                totalHeigth += distance;
            } else {
                // With no total lines every distance is 0, so both distance features become 0.
                totalDistances.add(0.0);
                totalHeigth = 0;
            }
        }
        // Mean distance; it is used as the centre of the normalised distance feature.
        averageHeight = totalHeigth / actualAmountList.size();

        double maxDis = 0.0;
        // Population deviation of the distances. When it is 0, every normalised distance is 0.
        double standardDeviationDistance = standardDeviation(totalDistances);
        int mainCount = 0;
        for (double item : doubleAmountList) {
            if (totalDistances.get(mainCount) > maxDis) {
                maxDis = totalDistances.get(mainCount);
            }
            if (standardDeviationDistance > 0) {
                featureNormalizedDistanceToAmountText.add((totalDistances.get(mainCount) - averageHeight) / standardDeviationDistance);
                mainCount++;
            } else {
                featureNormalizedDistanceToAmountText.add(0.0);
            }

        }
        mainCount = 0;
        for (double item : doubleAmountList) {
            // Distance as a share of the largest distance, so the farthest amount scores 1; 0 when
            // every distance is 0.
            featureDistanceToAmountTextRelativeToMax.add(maxDis > 0 ? totalDistances.get(mainCount) / maxDis : 0.0);
            mainCount++;
        }
        Log.d(TAG, "featureOccuredMostOften: " + featureOccuredMostOften);
        Log.d(TAG, "featureHighestAmount: " + featureHighestAmount);
        Log.d(TAG, "featureCharacterSurfaceRelativeToMax: " + featureCharacterSurfaceRelativeToMax);
        Log.d(TAG, "featureNormalizedSurface: " + featureNormalizedSurface);
        Log.d(TAG, "featureInverseNumberOfAmounts: " + featureInverseNumberOfAmounts);
        Log.d(TAG, "featureAmountIsZero: " + featureAmountIsZero);
        Log.d(TAG, "featureTextContainsAmountText: " + featureTextContainsAmountText);
        Log.d(TAG, "featureNormalizedDistanceToAmountText: " + featureNormalizedDistanceToAmountText);
        Log.d(TAG, "featureDistanceToAmountTextRelativeToMax: " + featureDistanceToAmountTextRelativeToMax);
        Log.d(TAG, "featureAmountIsEqualToVatRate: " + featureAmountIsEqualToVatRate);
        Log.d(TAG, "featureContainsNegativeAmount: " + featureContainsNegativeAmount);

        // Feature order expected by the model input
        MainFeatures[] elements = {new MainFeatures(featureOccuredMostOften),
                new MainFeatures(featureHighestAmount),
                new MainFeatures(featureCharacterSurfaceRelativeToMax),
                new MainFeatures(featureNormalizedSurface),
                new MainFeatures(featureInverseNumberOfAmounts),
                new MainFeatures(featureAmountIsZero),
                new MainFeatures(featureTextContainsAmountText),
                new MainFeatures(featureNormalizedDistanceToAmountText),
                new MainFeatures(featureDistanceToAmountTextRelativeToMax),
                new MainFeatures(featureAmountIsEqualToVatRate),
                new MainFeatures(featureContainsNegativeAmount)};

        // Assembles row INDEX from the INDEX-th value of each feature list, in the order of
        // elements above.
        for (int INDEX = 0; INDEX < actualAmountList.size(); INDEX++) {
            double s[] = new double[11];
            for (int i1 = 0; i1 < s.length; i1++) {
                s[i1] = elements[i1].getFeatures().get(INDEX);
            }
            features.add(new AmountFeature(allAmountList.get(INDEX), s, actualAmountList.get(INDEX).getBoundingBox()));
        }
        return features;
    }

    /**
     * Returns the words that read as amounts and appends each parsed value to doubleAmountList and
     * allAmountList, tracking mMaxAmount. The caller must reset those lists first.
     */
    private ArrayList<FirebaseVisionText.Element> getActualAmountListFromRegex(List<FirebaseVisionText.Element> elementList) {
        ArrayList<FirebaseVisionText.Element> actualAmountList;
        actualAmountList = new ArrayList<>();
        this.mMaxAmount = 0.0;
        int index = 0;
        for (FirebaseVisionText.Element element : elementList) {
            // Removes currency codes and symbols so that "€12,50" is tested as "12,50".
            String elementText = element.getText().replace("USD", "").replace("US", "").replace("US$", "").replace("$", "")
                    .replace("\u20ac", "").replace("\u20b9", "").replace("EUR", "").replace("EURO", "").replace("\u00a3", "");
            // An amount split after its separator continues in the next element
            if (elementText.lastIndexOf(",") == elementText.length() - 1 || elementText.lastIndexOf(".") == elementText.length() - 1) {
                try {
                    // "12," followed by the element "50" is tested as "12.50". The element stored
                    // is still the first one, and at the last element the lookup throws and is
                    // caught.
                    elementText = elementText + (elementList.get(index + 1).getText().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                elementText = (elementText.replace(",", ".")).trim();
            }
            elementText = elementText.replace(",", ".");
            // Exactly two decimals are required, after an optional single leading character, an
            // optional space and an optional minus. "12.50" and "-3.00" match; "12.5" does not. A
            // leading character such as "*" makes parseDouble fail, so "*12.50" enters as the
            // amount 0.
            String m0 = "^.?\\s?-?(?:(?:\\d{1,3})(?:[.,][0-9]{3}){0,1}|(?:\\d{1})(?:[.,][0-9]{3}){0,2}|(?:\\d{1,12}))(?:[.,]\\d{2})$";
            if (elementText.matches(m0)) {
                try {
                    // parseDouble reads "1.234.56" as 1234.56 and "-3.00" as -3.0.
                    if (parseDouble(elementText) > mMaxAmount) {
                        mMaxAmount = parseDouble(elementText);
                    }
                    actualAmountList.add(element);
                    try {
                        double amountTemp = round(parseDouble(elementText), 2);
                        doubleAmountList.add(amountTemp);
                        allAmountList.add(amountTemp);
                    } catch (Exception e) {
                        e.printStackTrace();
                        doubleAmountList.add(0.0);
                        allAmountList.add(0.0);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    doubleAmountList.add(0.0);
                    allAmountList.add(0.0);
                }

            }
            index++;
        }
        return actualAmountList;
    }

    /**
     * Population standard deviation, rounded to two decimals. [1, 3] gives 1.0. An empty list
     * yields NaN inside, which round turns into 0.
     */
    private double standardDeviation(List<Double> list) {

        double sum = 0.0,
                stand = 0.0;
        for (double item : list) {
            sum += item;
        }
        double mean = sum / (double) list.size();
        for (double item : list) {
            stand += Math.pow(item - mean, 2);
        }
        return round(Math.sqrt(stand / (double) list.size()), 2);
    }

    /**
     * Flattens blocks, lines and elements in reading order into the elementList field.
     * predictDate, predictCurrency and findVatAbbrevation read that field, so this must run before
     * them. The receipt's lines also go to actualLineList for the total-keyword search, which
     * starts again with each receipt, as actualTotalLineList does.
     */
    private List<FirebaseVisionText.Element> getElementListFromVisionText(FirebaseVisionText firebaseVisionText) {
        Log.d(TAG, "getElementListFromVisionText: ");
        ArrayList<String> lineTexts = new ArrayList<>();
        elementList = new ArrayList<>();
        actualLineList = new ArrayList<>();
        actualTotalLineList = new ArrayList<>();
        StringBuilder elementBuilder = new StringBuilder();
        StringBuilder lineBuilder = new StringBuilder();
        for (FirebaseVisionText.TextBlock block : firebaseVisionText.getTextBlocks()) {
            for (FirebaseVisionText.Line line : block.getLines()) {
                String lineText = line.getText();
                lineBuilder.append("[");
                lineBuilder.append("" + line.getText());
                lineBuilder.append("]");
                lineTexts.add(lineText);
                actualLineList.add(line);
                for (FirebaseVisionText.Element element : line.getElements()) {
                    elementList.add(element);
                    elementBuilder.append("[");
                    elementBuilder.append("" + element.getText());
                    elementBuilder.append("]");
                }
            }
        }
        Log.d(TAG, "getElementListFromVisionText LINE : " + lineBuilder);
        Log.d(TAG, "getElementListFromVisionText ELEMENT : " + elementBuilder);
        return elementList;
    }

    /**
     * Expected total for an asset, from "total_price.json". It also clears originalVAT.
     */
    public double getAmountByFileName(String fileName_org) {
        originalVAT = new Double[0];
        String temp = fileName_org.toLowerCase();
        // Extensions are removed only from the lowercase name, so the name matches lowercase keys.
        fileName_org = temp.replace(".png", "").replace(".jpg", "").replace(".jpeg", "").replace(".pdf", "");

        String key = null;
        String json = null;
        String amount = null;
        try {
            InputStream is = getAssets().open("total_price.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonObjectMain = jsonObject.getJSONObject("metadata");
            Iterator<String> iterator = jsonObjectMain.keys();
            ArrayList<String> keyList = new ArrayList<>();
            while (iterator.hasNext()) {
                key = iterator.next();
                keyList.add(key);
                // The first key, in the JSON's iteration order, that contains the name is used.
                // The value is read from regions[0].region_attributes.total_price.
                if (key.contains(fileName_org)) {
                    try {
                        jsonObject = jsonObjectMain.getJSONObject(key);
                        amount = jsonObject.getJSONArray("regions").getJSONObject(0).getJSONObject("region_attributes").getString("total_price");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            if (amount != null && !amount.equals("")) {
                try {
                    return ParseUtils.parseDoubleValue(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 0 when the file is missing, no key contains the name, or the value is empty or
        // unparseable.
        return 0;
    }

    /**
     * Loads a saved recognition result from "results/<name>.json" through Gson. A missing or
     * unparseable file gives null, and detectImage then recognises the image instead.
     */
    public FirebaseVisionText getElementsFromAsset(String fileName_org) {
        String temp = fileName_org.toLowerCase();
        fileName_org = temp.replace(".png", "").replace(".pdf", "").replace(".jpg", "").replace(".jpeg", "");

        String json = null;
        try {
            InputStream is = getAssets().open("results/" + fileName_org + ".json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseVisionText text = null;
        try {
            text = (new Gson().fromJson(json, new TypeToken<FirebaseVisionText>() {
            }.getType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Loads the expected rates for an asset from "vat_prediction.json" into originalVAT. Returns
     * the JSON array as text, or null when the file cannot be read.
     */
    public String getVatsByFileName(String fileName) {
        originalVAT = new Double[0];
        String json = null;
        try {
            InputStream is = getAssets().open("vat_prediction.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        String temp = fileName.toLowerCase();
        fileName = temp.replace(".png", "").replace(".jpg", "").replace(".jpeg", "");
        JSONArray arr = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonObjectMain = jsonObject.getJSONObject("metadata");
            // metadata maps the name to an array of arrays. A missing name throws here, is caught,
            // and leaves originalVAT empty.
            arr = jsonObjectMain.getJSONArray(fileName);
            if (arr.length() > 0) {
                originalVAT = new Double[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    JSONArray arr1 = arr.optJSONArray(i);
                    Double d1 = arr1.optDouble(0);
                    // The first number of each inner array is a fraction, so 0.21 becomes 21.0.
                    Double d = d1 * 100;
                    originalVAT[i] = round(d, 2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(arr);
    }

    /**
     * Keeps each rate of finalVatDoubleArrayList once, if it appears in any known group. Its price
     * at the same index in finalPriceList is appended to finalPriceListToSend, so the two outputs
     * stay aligned.
     */
    private ArrayList<Double> getAllValidVats() {
        ArrayList<Double> allValidVats = new ArrayList<>();
        if (finalVatDoubleArrayList != null && finalVatDoubleArrayList.size() > 0) {
            Log.e(TAG, "getAllValidVats: " + finalVatDoubleArrayList);
            int i = 0;
            // i follows the position in finalVatDoubleArrayList, which is index-aligned with
            // finalPriceList.
            for (double vat : finalVatDoubleArrayList) {
                for (Double[] list : allVatRates) {
                    for (Double vat1 : list) {
                        if (vat1 == vat) {
                            if (!allValidVats.contains(vat)) {
                                allValidVats.add(vat);
                                finalPriceListToSend.add(finalPriceList.get(i));
                            }
                        }
                    }
                }
                i++;
            }
        }
        return allValidVats;
    }

    /**
     * The percentage is taken over all assets, not over those processed: 8 passes out of 10 assets
     * gives 80.0.
     */
    void printFailedVatFileNames() {
        double percentage = (passedVatCount / (double) mainListSize) * 100;
        Log.d(TAG, "printFailedVatFileNames: \nFailed: " + failedVatCount + "\nPassed: " + passedVatCount + "\nSize: " + mainListSize + "\nPassed Percent: " + percentage);
        Log.d(TAG, "printFailedVatFileNames: " + Arrays.toString(failedVatFileNames.toArray()));
    }

    void printFailedAmountFileNames() {
        double percentage = (passedAmountCount / (double) mainListSize) * 100;
        Log.d(TAG, "printFailedAmountFileNames: \nFailed: " + failedAmountCount + "\nPassed: " + passedAmountCount + "\nSize: " + mainListSize + "\nPassed Percent: " + percentage);
        Log.d(TAG, "\n\n\nprintFailedAmountFileNames: \n\n" + Arrays.toString(failedAmountFileNames.toArray()) + "\n\n\n\n");
    }

    /**
     * Writes sBody to the file sFileName in a "Notes" folder on external storage, replacing any
     * earlier content. Errors are only printed.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            FileWriter writer = new FileWriter(gpxfile);
            writer.append(sBody);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExpenseDetailActivity.edit = true;
    }

    /**
     * Language code and confidence pair, sorted by confidence in predictLanguageOfText.
     */
    public class LanguageConfidenceNew {
        String languageCode;
        Float confidence;

        LanguageConfidenceNew(String languageCode, Float confidence) {
            this.languageCode = languageCode;
            this.confidence = confidence;
        }

        String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        Float getConfidence() {
            return confidence;
        }

        public void setConfidence(Float confidence) {
            this.confidence = confidence;
        }
    }

    /**
     * Values handed to OcrDialog. The constructor overwrites every default, so a null argument is
     * stored as null.
     */
    public class OcrResult {
        double amount = 0.0;
        String currency = "eur";
        ArrayList<Double> vatList = new ArrayList<>();
        ArrayList<Double> vatPriceList = new ArrayList<>();
        String languageCode = "en";
        Long date;

        public OcrResult(double amount, String currency, ArrayList<Double> vatList, ArrayList<Double> vatPriceList, String languageCode, Long date) {
            this.amount = amount;
            this.currency = currency;
            this.vatList = vatList;
            this.vatPriceList = vatPriceList;
            this.languageCode = languageCode;
            this.date = date;
        }

        public ArrayList<Double> getVatPriceList() {
            return vatPriceList;
        }

        public void setVatPriceList(ArrayList<Double> vatPriceList) {
            this.vatPriceList = vatPriceList;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public ArrayList<Double> getVatList() {
            return vatList;
        }

        public void setVatList(ArrayList<Double> vatList) {
            this.vatList = vatList;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public Long getDate() {
            return date;
        }

        public void setDate(Long date) {
            this.date = date;
        }
    }
}
