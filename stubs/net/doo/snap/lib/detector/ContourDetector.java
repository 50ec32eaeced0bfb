// Stand-in for Scanbot SDK's ContourDetector (the SDK is not served): the document is the upright
// rectangle around every pixel that differs from the background, the colour of the frame's top
// left corner. Nothing found: ERROR_NOTHING_DETECTED; spanning less than half the frame on both
// sides (size score below 50): OK_BUT_TOO_SMALL; else OK. Polygon corners are fractions of the
// frame, clockwise from top left.
package net.doo.snap.lib.detector;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContourDetector {
    private static final int MIN_SIZE_SCORE = 50;
    private static final int COLOUR_DISTANCE = 96;
    private List<PointF> polygon = Collections.emptyList();
    private int sizeScore;

    public DetectionResult detect(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = pixels[0];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                int distance = Math.abs(((p >> 16) & 255) - ((background >> 16) & 255))
                        + Math.abs(((p >> 8) & 255) - ((background >> 8) & 255)) + Math.abs((p & 255) - (background & 255));
                if (distance > COLOUR_DISTANCE) {
                    left = Math.min(left, x);
                    right = Math.max(right, x + 1);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y + 1);
                }
            }
        }
        if (right < 0) {
            polygon = Collections.emptyList();
            sizeScore = 0;
            return DetectionResult.ERROR_NOTHING_DETECTED;
        }
        float l = left / (float) width, t = top / (float) height, r = right / (float) width, b = bottom / (float) height;
        polygon = Arrays.asList(new PointF(l, t), new PointF(r, t), new PointF(r, b), new PointF(l, b));
        sizeScore = Math.round(100 * Math.max(r - l, b - t));
        // Only these three results come out of this stub; the Scanbot SDK's detector can also
        // report bad angles, a bad aspect ratio, too much noise or too little light.
        return sizeScore < MIN_SIZE_SCORE ? DetectionResult.OK_BUT_TOO_SMALL : DetectionResult.OK;
    }

    public List<PointF> getPolygonF() {
        return polygon;
    }

    /** 0 to 100: the share of the frame's width or height that the document spans, the larger one. */
    public int getSizeScore() {
        return sizeScore;
    }

    /** Crops to the polygon's bounds; without a polygon the image stays whole. No filter is applied. */
    public Bitmap processImageAndRelease(Bitmap bitmap, List<PointF> polygon, int imageFilter) {
        if (polygon.isEmpty()) return bitmap;
        float l = 1, t = 1, r = 0, b = 0;
        for (PointF point : polygon) {
            l = Math.min(l, point.x);
            t = Math.min(t, point.y);
            r = Math.max(r, point.x);
            b = Math.max(b, point.y);
        }
        int x = Math.round(l * bitmap.getWidth()), y = Math.round(t * bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, Math.round(r * bitmap.getWidth()) - x), Math.max(1, Math.round(b * bitmap.getHeight()) - y));
    }
}
