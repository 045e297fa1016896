/*
 * Fragment for the decompression home tab. It pads its content below the status bar and asks its
 * view model for relaxation content through addHomeRelax. That request is made both from loadData
 * and from every onResume, so the content is requested again each time the fragment returns to the
 * foreground.
 */
package com.valvira.psybot.ui.home.decompression;

import android.os.Bundle;

import com.valvira.library.ui.fragment.BaseFragment;
import com.valvira.library.utils.statusbar.StatusBarUtils;
import com.valvira.psybot.R;
import com.valvira.psybot.databinding.FrgDecompressionBinding;

public class DecompressionFrg extends BaseFragment<FrgDecompressionBinding, DecompressionViewModel> implements DecompressionView {

    public static DecompressionFrg newInstance() {
        Bundle args = new Bundle();

        DecompressionFrg fragment = new DecompressionFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // Top padding equal to the status bar height keeps the content from sitting under the
        // status bar.
        getDateBingLay().contentLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    @Override
    protected void loadData() {
        getmViewModel().addHomeRelax();
    }

    @Override
    protected DecompressionViewModel createViewModel() {
        return new DecompressionViewModel(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.frgment_decompression;
    }


    @Override
    public void onResume() {
        super.onResume();
        getmViewModel().addHomeRelax();
    }
}
