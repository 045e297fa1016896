package com.valvira.psybot.ui.login;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class LoginActivity extends Activity {
}
