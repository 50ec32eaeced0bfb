// Stand-in for firebase-ml-common's FirebaseModelDownloadConditions (the artifact is not served):
// when a model may be downloaded. The model download stand-in has no conditions to check, so it
// holds none.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseModelDownloadConditions {

    private FirebaseModelDownloadConditions() {}

    public static class Builder {
        public FirebaseModelDownloadConditions build() {
            return new FirebaseModelDownloadConditions();
        }
    }
}
