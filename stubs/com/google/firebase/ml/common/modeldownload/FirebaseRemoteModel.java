// Stand-in for firebase-ml-common's FirebaseRemoteModel (the artifact is not served): a model that
// is downloaded, named after its base model, with its download conditions and update setting.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseRemoteModel {
    private final BaseModel baseModel;
    private final FirebaseModelDownloadConditions initialDownloadConditions;
    private final boolean modelUpdatesEnabled;

    private FirebaseRemoteModel(Builder builder) {
        baseModel = builder.baseModel;
        initialDownloadConditions = builder.initialDownloadConditions;
        modelUpdatesEnabled = builder.modelUpdatesEnabled;
    }

    protected FirebaseRemoteModel(FirebaseRemoteModel model) {
        baseModel = model.baseModel;
        initialDownloadConditions = model.initialDownloadConditions;
        modelUpdatesEnabled = model.modelUpdatesEnabled;
    }

    /** Identifies the plugin (see FirebaseModelManager.registerPlugin) handling this kind of model. */
    protected Object getPluginIdentifier() {
        return null;
    }

    public String getModelNameForBackend() {
        return baseModel.name();
    }

    public String getUniqueModelNameForPersist() {
        return getModelNameForBackend();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FirebaseRemoteModel)) {
            return false;
        }
        FirebaseRemoteModel that = (FirebaseRemoteModel) obj;
        return baseModel == that.baseModel && modelUpdatesEnabled == that.modelUpdatesEnabled;
    }

    @Override
    public int hashCode() {
        return 31 * baseModel.hashCode() + (modelUpdatesEnabled ? 1 : 0);
    }

    public static class Builder {
        private final BaseModel baseModel;
        private FirebaseModelDownloadConditions initialDownloadConditions =
                new FirebaseModelDownloadConditions.Builder().build();
        private boolean modelUpdatesEnabled = true;

        public Builder(BaseModel baseModel) {
            this.baseModel = baseModel;
        }

        public Builder setInitialDownloadConditions(FirebaseModelDownloadConditions conditions) {
            initialDownloadConditions = conditions;
            return this;
        }

        public Builder enableModelUpdates(boolean enable) {
            modelUpdatesEnabled = enable;
            return this;
        }

        public FirebaseRemoteModel build() {
            return new FirebaseRemoteModel(this);
        }
    }
}
