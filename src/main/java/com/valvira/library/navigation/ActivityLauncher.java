package com.valvira.library.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

    /**
     * Starts the intent from any context; outside an activity it starts a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        // A start from a context that is not an activity needs a new task. The flag stays on the
        // caller's intent.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
