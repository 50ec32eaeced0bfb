package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdo;
import com.google.android.gms.internal.firebase_ml_naturallanguage_translate.zzdx;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.ml.naturallanguage.translate.internal.zzl;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the translate components of each FirebaseApp. The manifest declares it for
 * firebase-components' discovery.
 */
public class NaturalLanguageTranslateRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(zzl.zzb.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(c -> new zzl.zzb(c.get(FirebaseApp.class)))
                        .build(),
                Component.builder(zzdx.class).factory(c -> new zzdx()).build(),
                Component.builder(zzdo.class).factory(c -> new zzdo()).build(),
                Component.builder(FirebaseTranslateModelManager.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(c -> new FirebaseTranslateModelManager(c.get(FirebaseApp.class)))
                        .build(),
                Component.builder(FirebaseTranslator.InstanceMap.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .add(Dependency.requiredProvider(zzl.zzb.class))
                        .add(Dependency.required(zzdo.class))
                        .factory(c -> new FirebaseTranslator.InstanceMap(
                                c.get(FirebaseApp.class), c.getProvider(zzl.zzb.class), c.get(zzdo.class)))
                        .build());
    }
}
