// Stand-in for firebase-ml-vision's FirebaseVisionText (the artifact is not served): recognized
// text as blocks of lines of elements (words), each line and element with its box in image pixels.
// Plain fields, so Gson reads and writes it (saved recognizer output); texts are joined on call.
package com.google.firebase.ml.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    /** Lines joined by line breaks, block after block. */
    public String getText() {
        List<String> texts = new ArrayList<>();
        for (TextBlock block : textBlocks) {
            for (Line line : block.getLines()) texts.add(line.getText());
        }
        return String.join("\n", texts);
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * Holds only lines, while the library's block also gives its own text, box and languages.
     */
    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final Rect boundingBox;
        private final List<Element> elements;

        public Line(Rect boundingBox, List<Element> elements) {
            this.boundingBox = boundingBox;
            this.elements = elements;
        }

        /** Elements joined by spaces. */
        public String getText() {
            List<String> texts = new ArrayList<>();
            for (Element element : elements) texts.add(element.getText());
            return String.join(" ", texts);
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;
        private final Rect boundingBox;

        public Element(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
