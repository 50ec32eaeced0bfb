// Stand-in for Scanbot SDK's PictureCallback (the SDK is not served): receives a taken picture as
// JPEG bytes with the rotation it needs.
package net.doo.snap.camera;

public interface PictureCallback {
    void onPictureTaken(byte[] image, int imageOrientation);
}
