/*
 * Binds each hot search word, a plain String, into the tvHot text of an item_search_hot cell,
 * filling the two hooks the base recycler adapter calls: which layout to inflate and how to bind
 * one item.
 */
package com.valvira.psybot.ui.home.encyclopedias.search;

import androidx.databinding.ViewDataBinding;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.psybot.R;
import com.valvira.psybot.databinding.ItemSearchHotBinding;

/**
 * Hot search words, one per cell.
 */
public class SearchHotAdapter extends BaseRecyclerAdapter<String> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_search_hot;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, String item, int position) {
        ((ItemSearchHotBinding) binding).tvHot.setText(item);
    }
}
