package com.valvira.library.utils.statusbar;

import android.content.Context;

public class StatusBarUtils {

    /**
     * @return the system status bar height in pixels, 0 where the system declares none
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
