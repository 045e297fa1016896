/*
 * Looks up a close button, a title and a content text by id from the inflated root; a field is
 * null if the layout lacks that id.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;

public class DialogGuideFirstOneBinding extends ViewDataBinding {

    public final View btnClose;
    public final TextView tvTitle;
    public final TextView tvContent;

    public DialogGuideFirstOneBinding(View root) {
        super(root);
        btnClose = root.findViewById(R.id.btnClose);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvContent = root.findViewById(R.id.tvContent);
    }
}
