/*
 * Binds each recommendation's title into the shared book-category row and, once the adapter is
 * attached to a list, turns a tap on a row into opening that recommendation's detail URL in
 * WebviewAct. The base adapter calls the two hooks for layout and binding, and the click listener
 * is installed from the attach callback.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.databinding.ItemBookCategoryBinding;
import com.valvira.psybot.ui.webview.WebviewAct;

/**
 * Recommendation rows; a tap opens the recommendation's page.
 */
public class RecommendListAdapter extends BaseRecyclerAdapter<ReWikiCategoryListBean.RecommendBean> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_book_category;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, ReWikiCategoryListBean.RecommendBean item, int position) {
        ((ItemBookCategoryBinding) binding).tvName.setText(item.getTitle());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is set on attach, not in a constructor, because starting WebviewAct needs a
        // Context and the attached list supplies one; the lambda captures this recyclerView and
        // reads the tapped item's detail URL only at tap time.
        setOnItemClickListener((position, data) -> WebviewAct.actionStart(recyclerView.getContext(), data.getDetailUrl()));
    }
}
