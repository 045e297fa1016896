package com.valvira.library.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog without the window's own background and frame: only its layout shows.
 */
public class BaseNoBgFragmnetDialog extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only once the dialog is created. Without them nothing is
        // changed.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
