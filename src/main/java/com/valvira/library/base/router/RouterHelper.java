package com.valvira.library.base.router;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterHelper {

    /**
     * Opens the screen registered under the route path, exactly as the route table's key is written.
     */
    public static void actionStart(Activity activity, String path) {
        // The activity is passed as the context, so the new screen starts from that activity.
        ARouter.getInstance().build(path).navigation(activity);
    }
}
