/*
 * An ImageView that tints its image according to a message's QueryStatus, resolving a colour
 * resource through UiUtils and applying it as a colour filter.
 */
package zendesk.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A dot next to a message whose colour tells its {@link ConversationItem.QueryStatus}.
 */
public class MessageStatusView extends ImageView {

    public MessageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(final ConversationItem.QueryStatus status) {
        final int color;
        // A null status makes this switch throw a NullPointerException.
        switch (status) {
            case FAILED:
                color = R.color.zui_error_text_color;
                break;
            case DELIVERED:
                color = R.color.zui_color_primary;
                break;
            // PENDING lands here, as would any other value that has no case of its own.
            default:
                color = R.color.zui_color_status_pending;
        }
        setColorFilter(UiUtils.resolveColor(color, getContext()));
    }
}
