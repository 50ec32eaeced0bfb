/*
 * Callbacks keyed by message id; MessagePopUpHelper calls delete or retry from its menu.
 */
package zendesk.commonui;

/**
 * Receives what the user asks for a message, by tapping it or from its menu.
 */
public interface MessageActionListener {

    void retry(String id);

    void delete(String id);
}
