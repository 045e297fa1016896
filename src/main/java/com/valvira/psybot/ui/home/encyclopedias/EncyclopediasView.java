/*
 * Gives EncyclopediasViewModel the tab's header binding and two callbacks the screen implements.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import com.valvira.library.base.view.ListView;
import com.valvira.psybot.databinding.FrgEncyclopediasBinding;

public interface EncyclopediasView extends ListView {

    FrgEncyclopediasBinding getFrgmentEncyclopediasBinding();

    void history(String data);

    void addSearchFrgment();
}
