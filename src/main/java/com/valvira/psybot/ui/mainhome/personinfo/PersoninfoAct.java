package com.valvira.psybot.ui.mainhome.personinfo;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class PersoninfoAct extends Activity {
}
