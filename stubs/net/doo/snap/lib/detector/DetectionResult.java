// Stand-in for Scanbot SDK's DetectionResult (the SDK is not served): what the document detector
// found in a frame.
package net.doo.snap.lib.detector;

public enum DetectionResult {
    OK,
    OK_BUT_TOO_SMALL,
    OK_BUT_BAD_ANGLES,
    OK_BUT_BAD_ASPECT_RATIO,
    ERROR_NOTHING_DETECTED,
    ERROR_TOO_NOISY,
    ERROR_TOO_DARK
}
