/*
 * Helpers for conversation cells. One decides which long-press options a message status offers;
 * the other loads an image through PicassoCompat with a Transformation that rounds its corners.
 * The transformation redraws the decoded bitmap through a clamped bitmap shader into a rounded
 * rectangle, and its key gives each radius a separate cache entry.
 */
package zendesk.commonui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sebchlan.picassocompat.PicassoCompat;
import com.squareup.picasso.Transformation;

import java.util.EnumSet;
import java.util.Set;

final class UtilsCellView {

    private UtilsCellView() {
    }

    /**
     * A failed message can be deleted or sent again; other messages offer nothing.
     */
    static Set<MessagePopUpHelper.Option> getMenuOptions(final ConversationItem.QueryStatus status) {
        // An EnumSet keeps Option order, and the empty set makes MessagePopUpHelper show no menu
        // at all.
        return status == ConversationItem.QueryStatus.FAILED
                ? EnumSet.of(MessagePopUpHelper.Option.DELETE, MessagePopUpHelper.Option.RETRY)
                : EnumSet.noneOf(MessagePopUpHelper.Option.class);
    }

    static void loadImageWithRoundedCorners(final PicassoCompat picasso, final String path,
                                            final ImageView imageView, final int radiusPx,
                                            final Drawable placeholder) {
        // toUri accepts either a plain file path or a URI that has a scheme.
        picasso.load(UtilsAttachment.toUri(path))
                .placeholder(placeholder)
                .transform(new RoundedCorners(radiusPx))
                .into(imageView);
    }

    private static final class RoundedCorners implements Transformation {

        private final int radiusPx;

        RoundedCorners(final int radiusPx) {
            this.radiusPx = radiusPx;
        }

        @Override
        public Bitmap transform(final Bitmap source) {
            // ARGB_8888 keeps an alpha channel, so the corners cut away stay transparent.
            final Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP never repeats the image, because the rectangle drawn is exactly the source's
            // size.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(output).drawRoundRect(
                    new RectF(0, 0, source.getWidth(), source.getHeight()), radiusPx, radiusPx, paint);
            // A new bitmap is returned, so the input is recycled here, as Picasso's Transformation
            // contract requires when the output differs from the input.
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            // Example: a radius of 12 gives "rounded-corners-12", so the same image at other radii
            // is cached apart.
            return "rounded-corners-" + radiusPx;
        }
    }
}
