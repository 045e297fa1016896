package com.valvira.psybot.ui.home.my.set;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class FeedbackAct extends Activity {
}
