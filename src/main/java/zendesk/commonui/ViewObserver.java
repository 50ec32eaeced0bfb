/*
 * An abstract ViewListener whose subclasses keep the listeners given to addListener and implement
 * onAction themselves.
 */
package zendesk.commonui;

/**
 * Passes each action it receives on to the listeners added to it.
 */
public abstract class ViewObserver<T> implements ViewListener<T> {

    public abstract void addListener(ViewListener<T> listener);
}
