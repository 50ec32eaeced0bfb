/*
 * Shows a text message sent by the end user with a status indicator and, on failure, an error
 * label. init inflates the content, onFinishInflate finds the text, status and label views and
 * resolves two text colors, and update restyles them from a State. A FAILED status switches the
 * text to the error color and background and makes a tap call retry with the message id. Other
 * statuses remove the tap listener. A long press hands the status-dependent options to the popup
 * helper.
 */
package zendesk.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EndUserMessageView extends LinearLayout {

    private TextView textField;
    private MessageStatusView statusView;

    private TextView label;
    /**
     * Text color for messages whose status is not FAILED.
     */
    private int textColor;
    /**
     * Text color used with the error background when the status is FAILED.
     */
    private int errorTextColor;

    /**
     * Background resources chosen by update according to whether the message failed.
     */
    private static final int ERROR_BACKGROUND = R.drawable.zui_background_cell_errored;
    private static final int BACKGROUND = R.drawable.zui_background_end_user_cell;

    public EndUserMessageView(Context context) {
        super(context);
        init();
    }

    public EndUserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EndUserMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor so the layout and gravity are the same whichever one runs.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        inflate(getContext(), R.layout.zui_view_end_user_message_cell_content, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        textField = findViewById(R.id.zui_cell_text_field);
        statusView = findViewById(R.id.zui_cell_status_view);
        label = findViewById(R.id.zui_cell_label_message);
        final Context context = getContext();
        // Failed messages use the dark primary text color and the rest use the light one, both
        // resolved once here.
        errorTextColor = UiUtils.resolveColor(R.color.zui_text_color_dark_primary, context);
        textColor = UiUtils.resolveColor(R.color.zui_text_color_light_primary, getContext());
    }

    public void update(final State state) {
        // Computed once and reused for the color, background and label choices below, so they
        // cannot disagree.
        final boolean hasFailed = state.getStatus() == ConversationItem.QueryStatus.FAILED;
        textField.setTextColor(hasFailed ? errorTextColor : textColor);
        textField.setBackgroundResource(hasFailed ? ERROR_BACKGROUND : BACKGROUND);
        textField.setText(state.getMessage());
        // Requests a new layout pass for the text field after its text and background are
        // replaced.
        textField.requestLayout();
        statusView.setStatus(state.getStatus());
        label.setVisibility(hasFailed ? VISIBLE : GONE);
        setUpClickListeners(state);
        state.getProps().apply(this, statusView);
    }

    /**
     * Only failed messages get a tap action. Passing null removes any retry listener left from an
     * earlier failed binding of this view.
     */
    private void setUpClickListeners(final State state) {
        if (state.getStatus() == ConversationItem.QueryStatus.FAILED) {
            final OnClickListener retry = getRetryClickListener(state);
            textField.setOnClickListener(retry);
        } else {
            textField.setOnClickListener(null);
        }

        // The long-press listener is installed for every status. The options it passes are empty
        // unless the status is FAILED.
        textField.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MessagePopUpHelper.showPopUpMenu(
                        textField,
                        UtilsCellView.getMenuOptions(state.getStatus()),
                        state.getMessageActionListener(),
                        state.getId());
                return true;
            }
        });
    }

    /**
     * Builds a listener that keeps the given state and calls retry with its id, doing nothing if
     * the state carries no listener.
     */
    private OnClickListener getRetryClickListener(final State props) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (props.getMessageActionListener() != null) {
                    props.getMessageActionListener().retry(props.getId());
                }
            }
        };
    }

    /**
     * Immutable snapshot of one text message. Public so code outside the package can build one.
     */
    public static class State {

        private final String message;
        private final ConversationCellProps props;
        private final ConversationItem.QueryStatus status;
        private final MessageActionListener messageActionListener;
        private final String id;

        public State(final String id, final ConversationCellProps props,
                     final ConversationItem.QueryStatus status,
                     final String message,
                     final MessageActionListener messageActionListener) {
            this.id = id;
            this.props = props;
            this.status = status;
            this.message = message;
            this.messageActionListener = messageActionListener;
        }

        String getId() {
            return id;
        }

        ConversationCellProps getProps() {
            return props;
        }

        String getMessage() {
            return message;
        }

        ConversationItem.QueryStatus getStatus() {
            return status;
        }

        MessageActionListener getMessageActionListener() {
            return messageActionListener;
        }

        /**
         * Compares id, props, status and message. messageActionListener is excluded, so states
         * that differ only in their listener are equal.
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
            if (props != null ? !props.equals(state.props) : state.props != null)
                return false;
            if (status != state.status)
                return false;
            // Final field check returns its result directly. Two null messages count as equal.
            return message != null ? message.equals(state.message) : state.message == null;

        }

        /**
         * Uses the same four fields as equals, so equal states hash alike. A null field adds 0,
         * and each step folds in a field as result = 31 * result + fieldHash.
         */
        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (props != null ? props.hashCode() : 0);
            result = 31 * result + (status != null ? status.hashCode() : 0);
            result = 31 * result + (message != null ? message.hashCode() : 0);
            return result;
        }
    }
}
