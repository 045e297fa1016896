/*
 * Loads a drawable resource through ContextCompat, which chooses the call that fits the running
 * Android version.
 */
package com.valvira.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResUtils {

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
