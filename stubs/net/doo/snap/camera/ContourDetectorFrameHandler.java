// Stand-in for Scanbot SDK's ContourDetectorFrameHandler (the SDK is not served): runs the stand-in
// ContourDetector on each preview frame of the camera it is attached to, while enabled, and hands
// the result to its result handlers. An OK document below the accepted size score counts as too
// small; the detector's upright rectangles always have right angles.
package net.doo.snap.camera;

import android.graphics.Bitmap;
import android.graphics.PointF;

import net.doo.snap.lib.detector.ContourDetector;
import net.doo.snap.lib.detector.DetectionResult;

import java.util.ArrayList;
import java.util.List;

public class ContourDetectorFrameHandler {
    private final List<ResultHandler> resultHandlers = new ArrayList<>();
    private boolean enabled = true;
    private int acceptedSizeScore = 80;

    public static ContourDetectorFrameHandler attach(ScanbotCameraView cameraView) {
        ContourDetectorFrameHandler frameHandler = new ContourDetectorFrameHandler();
        cameraView.frameHandlers.add(frameHandler);
        return frameHandler;
    }

    void handleFrame(Bitmap frame) {
        if (!enabled) return;
        ContourDetector detector = new ContourDetector();
        DetectionResult result = detector.detect(frame);
        if (result == DetectionResult.OK && detector.getSizeScore() < acceptedSizeScore) {
            result = DetectionResult.OK_BUT_TOO_SMALL;
        }
        DetectedFrame detectedFrame = new DetectedFrame(result, detector.getPolygonF());
        for (ResultHandler resultHandler : new ArrayList<>(resultHandlers)) {
            resultHandler.handleResult(detectedFrame);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAcceptedSizeScore(int score) {
        acceptedSizeScore = score;
    }

    /**
     * Ignored in this stub, so no frame is ever marked OK_BUT_BAD_ANGLES; in the Scanbot SDK this
     * score sets how good a detected polygon's angles must be for an OK result.
     */
    public void setAcceptedAngleScore(int score) {
    }

    public void addResultHandler(ResultHandler resultHandler) {
        resultHandlers.add(resultHandler);
    }

    public void removeResultHandler(ResultHandler resultHandler) {
        resultHandlers.remove(resultHandler);
    }

    public interface ResultHandler {
        boolean handleResult(DetectedFrame detectedFrame);
    }

    public static class DetectedFrame {
        public final DetectionResult detectionResult;
        public final List<PointF> polygon;

        DetectedFrame(DetectionResult detectionResult, List<PointF> polygon) {
            this.detectionResult = detectionResult;
            this.polygon = polygon;
        }
    }
}
