// Stand-in for com.zendesk.util.FileUtils of Zendesk's Java utilities (not served): the one call
// the chat cells make.
package com.zendesk.util;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The part of the path's file name after its last dot, or "" when it has none.
     */
    public static String getFileExtension(final String path) {
        final int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }
}
