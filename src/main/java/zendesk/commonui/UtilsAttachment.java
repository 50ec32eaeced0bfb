/*
 * Opens a file path or URI in another app and finds that app's icon. Both use one ACTION_VIEW
 * intent whose MIME type comes from the path's extension. toUri turns a path with no scheme into a
 * file URI, and UtilsCellView uses it as well when loading images.
 */
package zendesk.commonui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.zendesk.util.FileUtils;

import java.io.File;
import java.util.Locale;

final class UtilsAttachment {

    private UtilsAttachment() {
    }

    /**
     * Opens the file in the app that views its type; nothing happens when no app does.
     */
    static void openAttachment(final Context context, final String path) {
        try {
            context.startActivity(viewIntent(path));
        } catch (ActivityNotFoundException e) {
            // No app views this type.
        }
    }

    /**
     * The icon of the app that opens the file, else the given default.
     */
    static Drawable getAppIconForFile(final Context context, final String path, final Drawable defaultIcon) {
        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, as
        // startActivity requires. When nothing matches, the result is null and the default icon is
        // returned.
        final ResolveInfo info = packageManager.resolveActivity(viewIntent(path), PackageManager.MATCH_DEFAULT_ONLY);
        return info == null ? defaultIcon : info.loadIcon(packageManager);
    }

    /**
     * A path without a scheme is a local file.
     */
    static Uri toUri(final String path) {
        final Uri uri = Uri.parse(path);
        return uri.getScheme() == null ? Uri.fromFile(new File(path)) : uri;
    }

    private static Intent viewIntent(final String path) {
        // Lower-casing with Locale.US makes "PDF" map like "pdf" whatever the device locale is.
        final String extension = FileUtils.getFileExtension(path).toLowerCase(Locale.US);
        // An unknown extension gives a null type, and the intent is then matched on its data
        // alone.
        final String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(toUri(path), type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
