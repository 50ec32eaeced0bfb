// Stand-in for Scanbot SDK's CameraOpenCallback (the SDK is not served): told when the camera has
// opened.
package net.doo.snap.camera;

public interface CameraOpenCallback {
    void onCameraOpened();
}
