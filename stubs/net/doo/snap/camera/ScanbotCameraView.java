// Stand-in for Scanbot SDK's ScanbotCameraView (the SDK is not served; a device). The camera
// "sees" the image file named by the system property camera.image (a blank white frame when
// unset): while previewing it shows that frame and hands it to the attached frame handlers every
// half second, and takePicture delivers it as JPEG bytes with rotation 0 and stops the preview.
package net.doo.snap.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ScanbotCameraView extends FrameLayout {
    static final int FRAME_INTERVAL_MS = 500;
    final List<ContourDetectorFrameHandler> frameHandlers = new ArrayList<>();
    private final List<PictureCallback> pictureCallbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private final ImageView preview;
    private CameraOpenCallback cameraOpenCallback;
    private boolean previewing;

    public ScanbotCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static Bitmap frame() {
        String path = System.getProperty("camera.image");
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        if (frame == null) {
            frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.WHITE);
        }
        return frame;
    }

    public void onResume() {
        if (cameraOpenCallback != null) handler.post(cameraOpenCallback::onCameraOpened);
        startPreview();
    }

    public void onPause() {
        previewing = false;
        handler.removeCallbacks(nextFrame);
    }

    public void startPreview() {
        previewing = true;
        handler.removeCallbacks(nextFrame);
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    private void deliverFrame() {
        if (!previewing) return;
        Bitmap frame = frame();
        preview.setImageBitmap(frame);
        for (ContourDetectorFrameHandler frameHandler : new ArrayList<>(frameHandlers)) {
            frameHandler.handleFrame(frame);
        }
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    /** Ignored while no preview runs, as a camera takes one picture at a time. */
    public void takePicture(boolean acquireFocus) {
        // The acquireFocus argument is ignored here; in the Scanbot SDK, passing true makes the
        // camera focus before it takes the picture.
        if (!previewing) return;
        onPause();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame().compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        byte[] image = jpeg.toByteArray();
        handler.post(() -> {
            for (PictureCallback callback : new ArrayList<>(pictureCallbacks)) {
                callback.onPictureTaken(image, 0);
            }
        });
    }

    public void addPictureCallback(PictureCallback callback) {
        if (!pictureCallbacks.contains(callback)) pictureCallbacks.add(callback);
    }

    public void setCameraOpenCallback(CameraOpenCallback callback) {
        cameraOpenCallback = callback;
    }

    // The stand-in camera has no flash, orientation sensor, sounds or lens to drive.
    public void useFlash(boolean useFlash) {
    }

    public void lockToPortrait(boolean lock) {
    }

    public void setAutoFocusSound(boolean enabled) {
    }

    public void setShutterSound(boolean enabled) {
    }

    public void continuousFocus() {
    }
}
