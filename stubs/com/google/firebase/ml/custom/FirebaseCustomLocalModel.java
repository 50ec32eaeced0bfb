// Stand-in for firebase-ml-model-interpreter's FirebaseCustomLocalModel (the artifact is not
// served): names a model bundled in the app's assets.
package com.google.firebase.ml.custom;

public class FirebaseCustomLocalModel {
    private final String assetFilePath;

    private FirebaseCustomLocalModel(String assetFilePath) {
        this.assetFilePath = assetFilePath;
    }

    public static class Builder {
        private String assetFilePath;

        public Builder setAssetFilePath(String assetFilePath) {
            this.assetFilePath = assetFilePath;
            return this;
        }

        public FirebaseCustomLocalModel build() {
            return new FirebaseCustomLocalModel(assetFilePath);
        }
    }
}
