// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served): the base
// of the app's binding classes, holding the bound layout's root view.
package androidx.databinding;

import android.view.View;

/**
 * Keeps only the root view, while the library's class also schedules and runs the bindings.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
