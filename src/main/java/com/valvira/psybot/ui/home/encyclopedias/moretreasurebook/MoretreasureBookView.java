/*
 * Gives MoretreasureBookViewModel the screen's binding and its fragment manager, into which it
 * adds the category fragments.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook;

import androidx.fragment.app.FragmentManager;

import com.valvira.psybot.databinding.ActivityMoretreasureBookBinding;

public interface MoretreasureBookView {

    ActivityMoretreasureBookBinding getDateBingLay();

    FragmentManager getSupportFragmentManager();
}
