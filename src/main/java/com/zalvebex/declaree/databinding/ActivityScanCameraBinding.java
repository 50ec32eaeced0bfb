/*
 * Holds typed references to the views of the scan camera layout. Each view is looked up by id
 * once, in the constructor, and then read through a public final field. A view whose id is not
 * found in the given root is stored as null, and callers get it as such.
 */
package com.zalvebex.declaree.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvebex.declaree.R;

import net.doo.snap.camera.ScanbotCameraView;
import net.doo.snap.ui.PolygonView;

/**
 * Views of layout activity_scan_camera, found by id in the bound root.
 */
public class ActivityScanCameraBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final ImageView btnCapture;
    public final ImageView btnFlash;
    public final Button btnNext;
    public final ScanbotCameraView camera;
    public final LinearLayout llAuto;
    public final LinearLayout llOcrAssetMode;
    public final PolygonView polygonView;
    public final ImageView resultView;
    public final TextView tvAuto;
    public final TextView tvSignal;

    public ActivityScanCameraBinding(View root) {
        super(root);
        // findViewById's generic result is cast to each field's type on assignment, so a layout
        // view of another type throws ClassCastException here.
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnCapture = root.findViewById(R.id.btn_capture);
        btnFlash = root.findViewById(R.id.btn_flash);
        btnNext = root.findViewById(R.id.btn_next);
        camera = root.findViewById(R.id.camera);
        llAuto = root.findViewById(R.id.ll_auto);
        llOcrAssetMode = root.findViewById(R.id.ll_ocr_asset_mode);
        polygonView = root.findViewById(R.id.polygon_view);
        resultView = root.findViewById(R.id.result_view);
        tvAuto = root.findViewById(R.id.tv_auto);
        tvSignal = root.findViewById(R.id.tv_signal);
    }
}
