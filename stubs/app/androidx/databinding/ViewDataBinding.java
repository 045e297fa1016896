/*
 * Stand-in for androidx.databinding's ViewDataBinding (not served on Maven Central): a binding holds the root
 * view of its layout; each binding class finds its own views in a (View) constructor.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
