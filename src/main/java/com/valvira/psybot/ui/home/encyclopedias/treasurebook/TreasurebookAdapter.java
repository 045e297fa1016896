/*
 * Binds each sub-category's name into a book-category row and turns a tap on a row into a call to
 * the AdapterPositionListener with that row's position, so the owner looks up the tapped
 * sub-category by index in its own list.
 */
package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import androidx.databinding.ViewDataBinding;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.databinding.ItemBookCategoryBinding;
import com.valvira.psybot.listener.AdapterPositionListener;

/**
 * The sub-category rows; a tapped row's position goes to the listener.
 */
public class TreasurebookAdapter extends BaseRecyclerAdapter<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> {

    public TreasurebookAdapter(AdapterPositionListener listener) {
        // Set once in the constructor, as this listener needs no Context; only the position is
        // forwarded and the tapped item itself is dropped.
        setOnItemClickListener((position, data) -> listener.onPossion(position));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_book_category;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, ReWikiCategoryListBean.ListBeanXXX.ListBeanXX item, int position) {
        ((ItemBookCategoryBinding) binding).tvName.setText(item.getName());
    }
}
