/*
 * Declares the translate components that firebase-components builds for each FirebaseApp, each
 * through a factory fed its declared dependencies. A firebaseApp.get of one of these classes
 * elsewhere returns that app's single instance. That is how model registrations, loader state and
 * the translator map are shared across callers of the same app.
 */
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.EventLogger;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.LoadableRegistry;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelFile;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the translate components of each FirebaseApp. The manifest declares it for
 * firebase-components' discovery.
 */
public class NaturalLanguageTranslateRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        // The InstanceMap takes ModelFile.Manager as a Provider, so the manager is resolved only
        // when the provider is asked. FirebaseApp and EventLogger are resolved when the map is
        // built.
        return Arrays.asList(
                Component.builder(ModelFile.Manager.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(c -> new ModelFile.Manager(c.get(FirebaseApp.class)))
                        .build(),
                Component.builder(LoadableRegistry.class).factory(c -> new LoadableRegistry()).build(),
                Component.builder(EventLogger.class).factory(c -> new EventLogger()).build(),
                Component.builder(FirebaseTranslateModelManager.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(c -> new FirebaseTranslateModelManager(c.get(FirebaseApp.class)))
                        .build(),
                Component.builder(FirebaseTranslator.InstanceMap.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .add(Dependency.requiredProvider(ModelFile.Manager.class))
                        .add(Dependency.required(EventLogger.class))
                        .factory(c -> new FirebaseTranslator.InstanceMap(
                                c.get(FirebaseApp.class), c.getProvider(ModelFile.Manager.class), c.get(EventLogger.class)))
                        .build());
    }
}
