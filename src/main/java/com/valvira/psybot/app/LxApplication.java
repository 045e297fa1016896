package com.valvira.psybot.app;

import android.app.Application;

/**
 * Holds the running Application for static access once onCreate has run; null before that.
 */
public class LxApplication extends Application {

    public static Application instance;

    /**
     * Starts true and is never changed here, independent of the build's debug flag.
     */
    public static boolean isDebug = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
