/*
 * Stand-in for LoadSir's Callback (not served on Maven Central): a status page (error, empty...) given by its layout.
 */
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /**
     * @return the layout shown over the content while this status is current
     */
    public abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
