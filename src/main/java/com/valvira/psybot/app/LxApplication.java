/*
 * Application subclass that publishes itself through a static field, starts the utilcode Utils,
 * adds the two ARouter route groups by hand, and only then calls ARouter.init.
 */
package com.valvira.psybot.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;

public class LxApplication extends Application {

    public static Application instance;

    public static boolean isDebug = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        try {
            // The route groups are registered before init, which finds no generated route index to load.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
