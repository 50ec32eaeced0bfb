/*
 * Passes each action to every listener registered so far, using the listener list itself as the
 * lock so registration and dispatch never overlap.
 */
package zendesk.commonui;

import java.util.ArrayList;
import java.util.List;

final class DefaultViewObserver<T> extends ViewObserver<T> {

    private final List<ViewListener<T>> activeListeners = new ArrayList<>();

    @Override
    public void onAction(T action) {
        synchronized (activeListeners) {
            // Iterates over a copy, so a listener that registers another listener during its
            // callback cannot cause a ConcurrentModificationException; that new listener first
            // hears the next action.
            for (ViewListener<T> active : new ArrayList<>(activeListeners)) {
                active.onAction(action);
            }
        }
    }

    @Override
    public void addListener(final ViewListener<T> listener) {
        synchronized (activeListeners) {
            activeListeners.add(listener);
        }
    }
}
