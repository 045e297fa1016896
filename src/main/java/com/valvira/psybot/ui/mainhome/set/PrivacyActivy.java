package com.valvira.psybot.ui.mainhome.set;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class PrivacyActivy extends Activity {
}
