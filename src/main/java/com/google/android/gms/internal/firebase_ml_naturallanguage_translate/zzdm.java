package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Callable;

/**
 * Runs work on the library's queue (zzdl) once the loader it needs is loaded.
 */
public final class zzdm {
    private final zzdx registry;

    private zzdm(zzdx registry) {
        this.registry = registry;
    }

    public static zzdm zza(FirebaseApp firebaseApp) {
        return new zzdm(zzdx.zzb(firebaseApp));
    }

    /** The task fails with the load's exception when loading fails, and the work does not run. */
    public <T> Task<T> zza(zzdv loader, Callable<T> work) {
        return zzdl.zzdb().zza(() -> {
            registry.zzc(loader);
            return work.call();
        });
    }
}
