package com.valvira.psybot.ui.mainhome.accoutsafe;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class AccoutSafeAct extends Activity {
}
