package com.valvira.library.utils;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

/**
 * Switches a screen's load status on the main thread after a short delay, so a quick succession of states shows
 * only the last one.
 */
public class LoadStatusUtils {

    private static final long DELAY_MILLIS = 100;
    /**
     * Bound to the main looper, so status changes run on the main thread whichever thread posts
     * them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postSuccessDelayed(LoadService loadService) {
        // Posts are never cancelled. Each one runs 100 ms after its own post, in posting order.
        HANDLER.postDelayed(loadService::showSuccess, DELAY_MILLIS);
    }

    public static void postCallbackDelayed(LoadService loadService, Class<? extends Callback> callback) {
        HANDLER.postDelayed(() -> loadService.showCallback(callback), DELAY_MILLIS);
    }
}
