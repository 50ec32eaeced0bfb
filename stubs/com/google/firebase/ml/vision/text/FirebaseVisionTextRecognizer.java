// Stand-in for firebase-ml-vision's on-device text recognizer (the artifact is not served): real
// OCR of the bitmap's pixels by Debian's Tesseract (through tess4j's low-level API), on a
// background thread, answering blocks, lines and words with their boxes.
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIterator;
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.ITessAPI.TessPageSegMode;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionTextRecognizer {
    private static final String DATA_PATH = "/usr/share/tesseract-ocr/5/tessdata";
    /**
     * Fixed to Dutch data, while the library's on-device recognizer reads Latin script in any
     * language.
     */
    private static final String LANGUAGE = "nld";
    private static final int UNAVAILABLE = 14;

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        Bitmap bitmap = image.getBitmap();
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> recognize(bitmap));
    }

    private static FirebaseVisionText recognize(Bitmap bitmap) throws FirebaseMLException {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer gray = ByteBuffer.allocateDirect(pixels.length);
        for (int p : pixels) {
            int luminance = (299 * ((p >> 16) & 255) + 587 * ((p >> 8) & 255) + 114 * (p & 255)) / 1000;
            int alpha = p >>> 24;
            gray.put((byte) (255 - alpha * (255 - luminance) / 255)); // transparent reads as paper
        }
        gray.flip();
        TessAPI api = TessAPI.INSTANCE;
        TessBaseAPI handle = api.TessBaseAPICreate();
        List<FirebaseVisionText.TextBlock> blocks = new ArrayList<>();
        try {
            if (api.TessBaseAPIInit3(handle, DATA_PATH, LANGUAGE) != 0) {
                throw new FirebaseMLException("No " + LANGUAGE + " data in " + DATA_PATH, UNAVAILABLE);
            }
            api.TessBaseAPISetPageSegMode(handle, TessPageSegMode.PSM_SINGLE_COLUMN);
            api.TessBaseAPISetImage(handle, gray, width, height, 1, width);
            api.TessBaseAPISetSourceResolution(handle, 300);
            api.TessBaseAPIRecognize(handle, null);
            TessResultIterator words = api.TessBaseAPIGetIterator(handle);
            if (words == null) return new FirebaseVisionText(blocks);
            TessPageIterator position = api.TessResultIteratorGetPageIterator(words);
            List<FirebaseVisionText.Line> lines = null;
            List<FirebaseVisionText.Element> elements = null;
            do {
                if (api.TessPageIteratorIsAtBeginningOf(position, TessPageIteratorLevel.RIL_BLOCK) != 0) {
                    lines = null;
                }
                if (api.TessPageIteratorIsAtBeginningOf(position, TessPageIteratorLevel.RIL_TEXTLINE) != 0) {
                    elements = null;
                }
                Pointer pointer = api.TessResultIteratorGetUTF8Text(words, TessPageIteratorLevel.RIL_WORD);
                if (pointer == null) continue;
                String word = pointer.getString(0, "UTF-8").trim();
                api.TessDeleteText(pointer);
                if (word.isEmpty()) continue;
                if (lines == null) {
                    lines = new ArrayList<>();
                    blocks.add(new FirebaseVisionText.TextBlock(lines));
                }
                if (elements == null) {
                    elements = new ArrayList<>();
                    lines.add(new FirebaseVisionText.Line(box(api, position, TessPageIteratorLevel.RIL_TEXTLINE), elements));
                }
                elements.add(new FirebaseVisionText.Element(word, box(api, position, TessPageIteratorLevel.RIL_WORD)));
            } while (api.TessResultIteratorNext(words, TessPageIteratorLevel.RIL_WORD) != 0);
            api.TessResultIteratorDelete(words);
        } finally {
            api.TessBaseAPIEnd(handle);
            api.TessBaseAPIDelete(handle);
        }
        return new FirebaseVisionText(blocks);
    }

    private static Rect box(TessAPI api, TessPageIterator position, int level) {
        IntBuffer left = IntBuffer.allocate(1), top = IntBuffer.allocate(1), right = IntBuffer.allocate(1), bottom = IntBuffer.allocate(1);
        api.TessPageIteratorBoundingBox(position, level, left, top, right, bottom);
        return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
    }
}
