/*
 * Builds a PopupMenu anchored to a message view and sends the chosen option back to a
 * MessageActionListener, together with the message id. Each option's ordinal serves as its menu
 * item id, and the click handler maps that id back through Option.values().
 */
package zendesk.commonui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.Set;

/**
 * The menu a long press on a message opens.
 */
final class MessagePopUpHelper {

    enum Option {
        DELETE(R.string.zui_label_delete),
        RETRY(R.string.zui_label_retry);

        /**
         * String resource id used as the menu item's title.
         */
        private final int title;

        Option(final int title) {
            this.title = title;
        }
    }

    private MessagePopUpHelper() {
    }

    /**
     * Shows the options (in Option order) under the anchor; each calls the listener with the
     * message id. No menu shows when there is no option or no listener.
     */
    static void showPopUpMenu(final View anchor, final Set<Option> options,
                              final MessageActionListener listener, final String id) {
        if (options.isEmpty() || listener == null) {
            return;
        }
        final PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        // Walking Option.values() rather than the set fixes the menu order to the enum order,
        // whatever set type is passed in.
        for (Option option : Option.values()) {
            if (options.contains(option)) {
                // The ordinal doubles as the item id, so that the click handler can index
                // Option.values() with it.
                popupMenu.getMenu().add(Menu.NONE, option.ordinal(), Menu.NONE, option.title);
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (Option.values()[item.getItemId()] == Option.DELETE) {
                    listener.delete(id);
                } else {
                    listener.retry(id);
                }
                // Returning true marks the click as consumed.
                return true;
            }
        });
        popupMenu.show();
    }
}
