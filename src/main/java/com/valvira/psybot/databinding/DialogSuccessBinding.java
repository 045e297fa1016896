/*
 * Wraps a root view without looking up any child views.
 */
package com.valvira.psybot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogSuccessBinding extends ViewDataBinding {

    public DialogSuccessBinding(View root) {
        super(root);
    }
}
