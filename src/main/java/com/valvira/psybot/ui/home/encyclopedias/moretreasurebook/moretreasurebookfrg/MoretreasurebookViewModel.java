package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg;

import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.psybot.databinding.FrgMoretreasurebookBinding;

/**
 * The fragment shows what it is given and requests nothing.
 */
public class MoretreasurebookViewModel extends BasePresenter<FrgMoretreasurebookBinding, MoretreasurebookView> {

    /**
     * Only passes the view to BasePresenter.
     */
    public MoretreasurebookViewModel(MoretreasurebookView mView) {
        super(mView);
    }
}
