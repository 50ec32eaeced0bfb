// Stand-in for Scanbot SDK's PolygonView (the SDK is not served): outlines the document polygon of
// the latest detected frame over the camera preview.
package net.doo.snap.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import net.doo.snap.camera.ContourDetectorFrameHandler;

import java.util.Collections;
import java.util.List;

public class PolygonView extends View implements ContourDetectorFrameHandler.ResultHandler {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PointF> polygon = Collections.emptyList();

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is fixed here and the layout attributes go unread; the Scanbot SDK's
        // PolygonView takes its stroke colour and width from layout attributes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        polygon = detectedFrame.polygon;
        postInvalidate();
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < polygon.size(); i++) {
            PointF from = polygon.get(i), to = polygon.get((i + 1) % polygon.size());
            canvas.drawLine(from.x * getWidth(), from.y * getHeight(), to.x * getWidth(), to.y * getHeight(), paint);
        }
    }
}
