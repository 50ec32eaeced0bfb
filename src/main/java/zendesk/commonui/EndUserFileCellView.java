/*
 * Shows a file sent by the end user as a chat bubble holding the file name, a size-and-extension
 * line and an app icon for the file. Every constructor inflates the content through init,
 * onFinishInflate looks up the child views and tints the fallback icon, and update rebinds the
 * whole cell from an immutable State. A FAILED status switches the bubble to the error background,
 * shows the error label and turns a tap into a retry request instead of opening the file. A long
 * press hands the status-dependent menu options to the popup helper.
 */
package zendesk.commonui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendesk.util.FileUtils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

class EndUserFileCellView extends LinearLayout {

    /**
     * Background used by update for every status except FAILED, which uses ERROR_BACKGROUND.
     */
    private static final int BACKGROUND = R.drawable.zui_background_cell_file;
    private static final int ERROR_BACKGROUND = R.drawable.zui_background_cell_errored;

    private MessageStatusView statusView;
    private TextView fileName;
    private TextView fileDescriptor;
    private ImageView appIcon;
    private TextView label;
    private LinearLayout bubble;
    /**
     * Fallback icon passed to getAppIconForFile on each update. It stays null if the drawable
     * lookup fails.
     */
    private Drawable defaultAppIcon;

    public EndUserFileCellView(Context context) {
        super(context);
        init();
    }

    public EndUserFileCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EndUserFileCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors so that orientation, gravity and content are set the same
     * way whichever one runs.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        inflate(getContext(), R.layout.zui_view_end_user_file_cell_content, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups depend on the content layout having been inflated into this view by init.
        bubble = findViewById(R.id.zui_cell_file_container);
        fileName = findViewById(R.id.zui_file_cell_name);
        fileDescriptor = findViewById(R.id.zui_cell_file_description);
        appIcon = findViewById(R.id.zui_cell_file_app_icon);

        statusView = findViewById(R.id.zui_cell_status_view);
        label = findViewById(R.id.zui_cell_label_message);

        defaultAppIcon = ContextCompat.getDrawable(getContext(), R.drawable.zui_ic_insert_drive_file);

        // getDrawable can return null, and tinting is skipped in that case.
        if (defaultAppIcon != null) {
            final int color = UiUtils.themeAttributeToColor(
                    R.attr.colorPrimary, getContext(), R.color.zui_color_primary);
            UiUtils.setTint(color, defaultAppIcon, appIcon);
        }
    }

    /**
     * Resets the background, status, texts, icon, label visibility and listeners on every call, so
     * a view reused for another item keeps nothing from the one before.
     */
    public void update(final State state) {
        final boolean failed = state.getStatus() == ConversationItem.QueryStatus.FAILED;
        bubble.setBackgroundResource(failed ? ERROR_BACKGROUND : BACKGROUND);
        statusView.setStatus(state.getStatus());

        fileName.setText(state.getFileName());
        fileDescriptor.setText(state.getFileDescriptor());

        // Asks for an icon matching the file at this path, with the tinted default passed in as
        // the fallback.
        final Drawable drawable = UtilsAttachment.getAppIconForFile(getContext(), state.getFilePath(), defaultAppIcon);
        appIcon.setImageDrawable(drawable);

        // The error label appears only for FAILED. GONE rather than INVISIBLE, so it takes no
        // space otherwise.
        label.setVisibility(state.getStatus() == ConversationItem.QueryStatus.FAILED ? VISIBLE : GONE);

        setClickListeners(state);
        // Props are applied last, after the content is bound, and receive both this view and its
        // status view.
        state.getProps().apply(this, statusView);
    }


    /**
     * Each branch installs a fresh click listener that replaces the previous binding's listener,
     * so a tap always follows the current status.
     */
    private void setClickListeners(final State state) {
        if (state.getStatus() == ConversationItem.QueryStatus.FAILED) {
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state may carry no listener, and a tap on a failed bubble then does
                    // nothing.
                    if (state.getMessageActionListener() != null) {
                        state.getMessageActionListener().retry(state.getId());
                    }
                }
            });
        } else {
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilsAttachment.openAttachment(getContext(), state.getFilePath());
                }
            });
        }

        bubble.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MessagePopUpHelper.showPopUpMenu(
                        bubble,
                        getMenuOptions(state.getStatus()),
                        state.getMessageActionListener(),
                        state.getId());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * FAILED yields {DELETE, RETRY}, and every other status yields an empty set. The initial
     * capacity of 2 matches the largest set it builds.
     */
    private Set<MessagePopUpHelper.Option> getMenuOptions(final ConversationItem.QueryStatus status) {
        final Set<MessagePopUpHelper.Option> options = new HashSet<>(2);

        if (status == ConversationItem.QueryStatus.FAILED) {
            options.add(MessagePopUpHelper.Option.DELETE);
            options.add(MessagePopUpHelper.Option.RETRY);
        }

        return options;
    }

    /**
     * Immutable snapshot of one file message. update reads it, and the click listeners keep it so
     * they act on this message's id and path.
     */
    static class State {

        /**
         * Joins the size and the extension with a single space.
         */
        private static final String FILE_DESCRIPTOR_FORMATTER = "%s %s";

        private final ConversationItem.QueryStatus status;
        private final String filePath;
        private final String fileName;
        private final String fileSize;
        private final ConversationCellProps props;
        private final String id;
        private final MessageActionListener messageActionListener;

        State(final ConversationItem.QueryStatus status,
              final String filePath,
              final String fileName,
              final String fileSize,
              final ConversationCellProps props,
              final String id,
              final MessageActionListener messageActionListener) {
            this.status = status;
            this.filePath = filePath;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.props = props;
            this.id = id;
            this.messageActionListener = messageActionListener;
        }

        String getId() {
            return id;
        }

        ConversationItem.QueryStatus getStatus() {
            return status;
        }

        String getFilePath() {
            return filePath;
        }

        ConversationCellProps getProps() {
            return props;
        }

        String getFileName() {
            return fileName;
        }

        /**
         * Derives the extension from filePath on each call. For example, a fileSize of "12 KB"
         * with an extension of "png" formats to "12 KB png".
         */
        String getFileDescriptor() {
            final String extension = FileUtils.getFileExtension(filePath);

            return String.format(
                    Locale.US,
                    FILE_DESCRIPTOR_FORMATTER,
                    fileSize,
                    extension);
        }

        MessageActionListener getMessageActionListener() {
            return messageActionListener;
        }
    }

}
