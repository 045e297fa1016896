/*
 * Binds each category's name into an ItemBookCategoryBinding row and, once attached to a
 * RecyclerView, routes a tap through ARouter to /app/treasurebookact with the category's
 * classifyId.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.databinding.ItemBookCategoryBinding;

/**
 * Category rows; a tap opens the category's book list.
 */
public class CategoryListAdapter extends BaseRecyclerAdapter<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> {

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_book_category;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, ReWikiCategoryListBean.ListBeanXXX.ListBeanXX item, int position) {
        ((ItemBookCategoryBinding) binding).tvName.setText(item.getName());
    }

    /**
     * The listener is set here rather than in a constructor because navigation needs the
     * RecyclerView's context.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the classifyId travels; the opened screen gets no name or other category data.
        setOnItemClickListener((position, data) -> ARouter.getInstance().build("/app/treasurebookact")
                .withString("classifyId", data.getClassifyId()).navigation(recyclerView.getContext()));
    }
}
