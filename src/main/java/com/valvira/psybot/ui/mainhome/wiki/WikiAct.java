package com.valvira.psybot.ui.mainhome.wiki;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class WikiAct extends Activity {
}
