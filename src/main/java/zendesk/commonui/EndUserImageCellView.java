/*
 * Shows an image sent by the end user, loaded with rounded corners through the Picasso wrapper
 * carried in the State. Constructors inflate the content and read the corner radius,
 * onFinishInflate finds the child views and resolves the error tint, and update rebinds everything
 * from a State. A FAILED status tints the image with the error color, shows the error label and
 * makes a tap request a retry. Other statuses clear the tint and open the image on tap. A long
 * press passes the status-dependent menu options to the popup helper.
 */
package zendesk.commonui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sebchlan.picassocompat.PicassoCompat;

class EndUserImageCellView extends LinearLayout {

    private ImageView imageView;
    private MessageStatusView statusView;
    private TextView label;
    /**
     * The field initializer runs after the superclass constructor has set the context, so
     * getContext is usable here. This color drawable is handed to the image loader as its
     * placeholder.
     */
    private final Drawable placeholder = ContextCompat.getDrawable(getContext(), R.color.zui_color_white_60);
    /**
     * Resolved once in onFinishInflate and applied as a MULTIPLY filter on failed images.
     */
    private int failedImageFilterColor;

    /**
     * Corner radius in whole pixels. getDimensionPixelSize converts the dimension and rounds it,
     * and the value is read once in init for every later image load.
     */
    private int cornerRadiusPx;

    public EndUserImageCellView(Context context) {
        super(context);
        init();
    }

    public EndUserImageCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EndUserImageCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        inflate(getContext(), R.layout.zui_view_end_user_image_cell_content, this);
        cornerRadiusPx = getResources().getDimensionPixelSize(R.dimen.zui_cell_bubble_corner_radius);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = findViewById(R.id.zui_image_cell_image);
        statusView = findViewById(R.id.zui_cell_status_view);
        label = findViewById(R.id.zui_cell_label_message);
        failedImageFilterColor = UiUtils.resolveColor(R.color.zui_error_background_color, getContext());
    }

    public void update(final State state) {

        // Starts a new load on each update, so the view shows the image for the current state's
        // path.
        UtilsCellView.loadImageWithRoundedCorners(state.getPicasso(), state.getImagePath(),
                imageView, cornerRadiusPx, placeholder);
        statusView.setStatus(state.getStatus());

        // MULTIPLY multiplies each pixel's channels by the error color's channels, tinting the
        // image toward that color.
        if (state.getStatus() == ConversationItem.QueryStatus.FAILED) {
            imageView.setColorFilter(failedImageFilterColor, PorterDuff.Mode.MULTIPLY);
        } else {
            // Clearing matters because the same view may still carry the filter from an earlier
            // failed state.
            imageView.clearColorFilter();
        }

        // The error label shows only for FAILED and takes no space otherwise.
        label.setVisibility(state.getStatus() == ConversationItem.QueryStatus.FAILED ? VISIBLE : GONE);

        setClickListeners(state);
        state.getProps().apply(this, statusView);
    }

    /**
     * Both branches replace the image's click listener, so its behavior matches the current status
     * rather than an older binding.
     */
    private void setClickListeners(final State state) {
        if (state.getStatus() == ConversationItem.QueryStatus.FAILED) {
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener in the state, a tap on a failed image does nothing.
                    if (state.getMessageActionListener() != null) {
                        state.getMessageActionListener().retry(state.getId());
                    }
                }
            });
        } else {
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilsAttachment.openAttachment(getContext(), state.getImagePath());
                }
            });
        }

        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MessagePopUpHelper.showPopUpMenu(
                        imageView,
                        UtilsCellView.getMenuOptions(state.getStatus()),
                        state.getMessageActionListener(),
                        state.getId());
                // Consumes the long press so it does not also trigger the click listener.
                return true;
            }
        });
    }

    /**
     * Immutable snapshot of one image message, read by update and kept by the listeners it
     * installs.
     */
    static class State {

        private final PicassoCompat picasso;
        private final ConversationItem.QueryStatus status;
        private final String imagePath;
        private final ConversationCellProps props;
        private final String id;

        private final MessageActionListener messageActionListener;

        State(final String id, final PicassoCompat picasso,
              final ConversationItem.QueryStatus status,
              final String imagePath,
              final ConversationCellProps props,
              final MessageActionListener messageActionListener) {
            this.id = id;
            this.picasso = picasso;
            this.status = status;
            this.imagePath = imagePath;
            this.props = props;
            this.messageActionListener = messageActionListener;
        }

        public String getId() {
            return id;
        }

        PicassoCompat getPicasso() {
            return picasso;
        }

        ConversationItem.QueryStatus getStatus() {
            return status;
        }

        String getImagePath() {
            return imagePath;
        }

        ConversationCellProps getProps() {
            return props;
        }

        MessageActionListener getMessageActionListener() {
            return messageActionListener;
        }

        /**
         * Compares id, picasso, status, imagePath and props. messageActionListener is left out, so
         * two states that differ only in their listener are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            State state = (State) o;

            if (id != null ? !id.equals(state.id) : state.id != null)
                return false;
            if (picasso != null ? !picasso.equals(state.picasso) : state.picasso != null)
                return false;
            // Status is compared by reference, which is enough for enum constants and treats two
            // null statuses as equal.
            if (status != state.status)
                return false;
            if (imagePath != null ? !imagePath.equals(state.imagePath) : state.imagePath != null)
                return false;
            if (props != null ? !props.equals(state.props) : state.props != null)
                return false;

            return true;
        }

        /**
         * Uses the same five fields as equals, so equal states hash alike. A null field adds 0,
         * and each step computes result = 31 * result + fieldHash.
         */
        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (picasso != null ? picasso.hashCode() : 0);
            result = 31 * result + (status != null ? status.hashCode() : 0);
            result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
            result = 31 * result + (props != null ? props.hashCode() : 0);
            return result;
        }
    }
}
