/*
 * Names the three QueryStatus values that MessageStatusView colours and UtilsCellView turns into
 * menu options.
 */
package zendesk.commonui;

/**
 * An item of a conversation.
 */
public interface ConversationItem {

    /**
     * How far sending a message of the end user has got.
     */
    enum QueryStatus {
        PENDING,
        DELIVERED,
        FAILED
    }
}
