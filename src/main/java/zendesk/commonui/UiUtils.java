/*
 * Colour and tint helpers: turning a colour resource or a theme attribute into a colour int, and
 * tinting a drawable before showing it in an ImageView.
 */
package zendesk.commonui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

final class UiUtils {

    private UiUtils() {
    }

    static int resolveColor(final int colorRes, final Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The colour the context's theme gives the attribute, else the fallback colour resource.
     */
    static int themeAttributeToColor(final int attr, final Context context, final int fallbackColorRes) {
        final TypedValue value = new TypedValue();
        // Passing true resolves references, so an attribute that points to a colour resource
        // yields the final colour. Only values of a colour int type are accepted; an attribute
        // that is unset or resolves to anything else, such as a colour state list file, falls
        // back.
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return resolveColor(fallbackColorRes, context);
    }

    /**
     * Tints the drawable and shows it in the view.
     */
    static void setTint(final int color, final Drawable drawable, final ImageView view) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables that share a constant state, for example ones loaded from the same resource.
        DrawableCompat.setTint(drawable.mutate(), color);
        view.setImageDrawable(drawable);
    }
}
