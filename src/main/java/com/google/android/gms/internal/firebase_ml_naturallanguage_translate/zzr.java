package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

import java.util.AbstractList;
import java.util.List;

/**
 * A list that cannot be changed, made with its builder zzu.
 */
public final class zzr<E> extends AbstractList<E> {
    private final List<E> items;

    zzr(List<E> items) {
        this.items = items;
    }

    /** Returns a new builder. */
    public static <E> zzu<E> zzk() {
        return new zzu<>();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
