/*
 * A single callback typed by the kind of action; ViewObserver builds on it.
 */
package zendesk.commonui;

/**
 * Receives the actions a view reports.
 */
public interface ViewListener<T> {

    void onAction(T action);
}
