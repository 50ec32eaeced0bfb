package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a zzr list.
 */
public final class zzu<E> {
    private final List<E> items = new ArrayList<>();

    zzu() {}

    /** Adds an item. */
    public zzu<E> zzb(E item) {
        items.add(item);
        return this;
    }

    /** Returns the list of the items added so far. */
    public zzr<E> zzl() {
        return new zzr<>(new ArrayList<>(items));
    }
}
