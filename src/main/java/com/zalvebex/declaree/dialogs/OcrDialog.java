/*
 * Shows a receipt's OCR result in a dialog. The constructor stores the callbacks, the result, the
 * mode and a fallback currency. onCreateView inflates the layout and either hides the result block
 * (mode 1) or hides the no-result text and fills in the amount, currency, one row per VAT rate,
 * the date and the language. Both buttons only forward to OcrButtons, so the host decides what
 * happens next. onStart then stretches the dialog to full width.
 */
package com.zalvebex.declaree.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.activity.ScanCamera;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shows what OCR read from a receipt (mode 0) or that it was not read (mode 1), with the choice
 * to retake the picture or use it.
 */
public class OcrDialog extends DialogFragment {
    /**
     * Callbacks given by the host; the two button listeners call them and do nothing else.
     */
    private final OcrButtons ocrButtons;
    private final ScanCamera.OcrResult ocrResult;
    private final int mode;
    private final String userCurrencyCode;

    public interface OcrButtons {
        void onRetakeClick();

        void onUsePhotoClick();
    }

    public OcrDialog(Context context, OcrButtons ocrButtons, ScanCamera.OcrResult ocrResult, int mode, String userCurrencyCode) {
        this.ocrButtons = ocrButtons;
        this.ocrResult = ocrResult;
        this.mode = mode;
        this.userCurrencyCode = userCurrencyCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ocr, container, false);
        // Any mode other than 1 shows the result, not only mode 0.
        if (mode == 1) {
            view.findViewById(R.id.ll_ocr_result).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_no_ocr).setVisibility(View.GONE);
            // A null or empty OCR currency falls back to the user's currency code; otherwise it is
            // upper-cased with Locale.ROOT, so the device language cannot change the letters.
            String currency = TextUtils.isEmpty(ocrResult.getCurrency()) ? userCurrencyCode : ocrResult.getCurrency().toUpperCase(Locale.ROOT);
            ((TextView) view.findViewById(R.id.tv_ocr_amount)).setText(getString(R.string.ocr_amount, String.format(Locale.ROOT, "%.2f", ocrResult.getAmount())));
            ((TextView) view.findViewById(R.id.tv_ocr_currency)).setText(getString(R.string.ocr_currency, currency));
            LinearLayout vats = view.findViewById(R.id.ll_ocr_vats);
            ArrayList<Double> prices = ocrResult.getVatPriceList();
            // One row per VAT rate, each matched to the price at the same index. Example: rates
            // [9, 21] with prices [1.5] show 1.50 and then -, and a null price list shows - on
            // every row. Amounts use Locale.ROOT, so the decimal mark is always a dot.
            for (int i = 0; i < ocrResult.getVatList().size(); i++) {
                TextView row = new TextView(getContext());
                String price = prices != null && i < prices.size() ? String.format(Locale.ROOT, "%.2f", prices.get(i)) : "-";
                row.setText(getString(R.string.ocr_vat, String.valueOf(ocrResult.getVatList().get(i)), price));
                vats.addView(row);
            }
            // A null date shows -; otherwise the date is formatted at medium length in the
            // device's default locale.
            String date = ocrResult.getDate() == null ? "-" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(ocrResult.getDate()));
            ((TextView) view.findViewById(R.id.tv_ocr_date)).setText(getString(R.string.ocr_date, date));
            ((TextView) view.findViewById(R.id.tv_ocr_language)).setText(getString(R.string.ocr_language, new Locale(ocrResult.getLanguageCode()).getDisplayName()));
        }
        view.findViewById(R.id.btn_ocr_retake).setOnClickListener(v -> ocrButtons.onRetakeClick());
        view.findViewById(R.id.btn_ocr_use_photo).setOnClickListener(v -> ocrButtons.onUsePhotoClick());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog and its window exist; the width fills the parent
        // and the height wraps the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
