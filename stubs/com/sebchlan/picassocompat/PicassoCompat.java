// Stand-in for com.sebchlan.picassocompat.PicassoCompat (not served): hands loads on to Picasso 2.8.
package com.sebchlan.picassocompat;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class PicassoCompat {

    private final Picasso picasso;

    public PicassoCompat(final Context context) {
        picasso = new Picasso.Builder(context.getApplicationContext()).build();
    }

    public RequestCreator load(final Uri uri) {
        return picasso.load(uri);
    }
}
