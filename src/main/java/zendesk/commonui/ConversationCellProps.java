/*
 * Holds a cell's top spacing in pixels and whether its status dot shows, and applies both to a
 * cell view and its MessageStatusView. Two props with the same spacing and flag are equal and hash
 * alike.
 */
package zendesk.commonui;

import android.view.View;

/**
 * How a cell sits in the conversation: the space above it and whether its status is shown.
 */
public class ConversationCellProps {

    private final int topSpacingPx;
    private final boolean statusVisible;

    public ConversationCellProps(final int topSpacingPx, final boolean statusVisible) {
        this.topSpacingPx = topSpacingPx;
        this.statusVisible = statusVisible;
    }

    void apply(final View cell, final MessageStatusView statusView) {
        // Only the top padding is replaced; left, right and bottom keep whatever the cell already
        // has.
        cell.setPadding(cell.getPaddingLeft(), topSpacingPx, cell.getPaddingRight(), cell.getPaddingBottom());
        // GONE rather than INVISIBLE, so a hidden status takes up no space in the layout.
        statusView.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationCellProps))
            return false;
        final ConversationCellProps props = (ConversationCellProps) o;
        return topSpacingPx == props.topSpacingPx && statusVisible == props.statusVisible;
    }

    @Override
    public int hashCode() {
        // Example: spacing 8 with the status shown hashes to 31 * 8 + 1 = 249, and with it hidden
        // to 248.
        return 31 * topSpacingPx + (statusVisible ? 1 : 0);
    }
}
