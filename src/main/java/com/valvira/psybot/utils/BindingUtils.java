package com.valvira.psybot.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BindingUtils {

    /**
     * Inflates a data-bound layout with the parent's layout params, without attaching it.
     */
    public static <T extends ViewDataBinding> T getDataving(Context context, int layoutId, ViewGroup parent) {
        // With a null parent the root gets no layout params. The result is cast to T without a
        // check.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
    }
}
