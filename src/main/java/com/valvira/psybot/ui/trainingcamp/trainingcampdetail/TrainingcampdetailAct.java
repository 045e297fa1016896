package com.valvira.psybot.ui.trainingcamp.trainingcampdetail;

import android.app.Activity;

/**
 * A route target whose screen is not in this source: it only opens.
 */
public class TrainingcampdetailAct extends Activity {
}
