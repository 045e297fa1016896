/*
 * Shows one tab of the book page as a vertical list built from a JSON string passed in the
 * fragment's arguments. newInstance stores the JSON and an isHot flag. initView parses the JSON
 * either as a single RecommendBean, shown as a one-item list with RecommendListAdapter, or as a
 * ListBeanXXX whose child list is copied and shown with CategoryListAdapter. Lazy loading is off
 * and loadData is empty, so all content comes from the arguments when the view is created.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.ui.fragment.BaseFragment;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.databinding.FrgMoretreasurebookBinding;

import java.util.ArrayList;
import java.util.List;

public class MoretreasurebookFrg extends BaseFragment<FrgMoretreasurebookBinding, MoretreasurebookViewModel> implements MoretreasurebookView {

    /**
     * When isHot is true, beanJson must be a fastjson serialization of RecommendBean, and
     * otherwise of ListBeanXXX; initView chooses the parser from the flag alone.
     */
    public static MoretreasurebookFrg newInstance(String beanJson,boolean isHot) {
        Bundle args = new Bundle();
        args.putString("istBeanXX", beanJson);
        args.putBoolean("ishot", isHot);
        MoretreasurebookFrg fragment = new MoretreasurebookFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        // Both values are read from the arguments that newInstance sets, so the fragment has to be
        // created through newInstance.
        String beanJson = getArguments().getString("istBeanXX");
        boolean isHot = getArguments().getBoolean("ishot");
        if (isHot){
            // The single parsed recommendation is wrapped in a list, so the adapter receives a
            // list with exactly one item.
            ReWikiCategoryListBean.RecommendBean recommend = JSON.parseObject(beanJson, ReWikiCategoryListBean.RecommendBean.class);
            List<ReWikiCategoryListBean.RecommendBean> categories = new ArrayList<>();
            categories.add(recommend);
            showRecommendList(categories);
        }else {
            // getList() must return a non-null list here, since the loop iterates it directly; an
            // empty list gives an empty adapter.
            categories = new ArrayList<>();
            ReWikiCategoryListBean.ListBeanXXX category = JSON.parseObject(beanJson, ReWikiCategoryListBean.ListBeanXXX.class);
            List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> list = category.getList();
            for (ReWikiCategoryListBean.ListBeanXXX.ListBeanXX item : list) {
                categories.add(item);
            }
            showCategoryList(categories);
        }
    }

    /**
     * Filled only on the non-hot path; it stays null when isHot is true.
     */
    private List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> categories;

    @Override
    protected MoretreasurebookViewModel createViewModel() {
        return new MoretreasurebookViewModel(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.frg_moretreasurebook;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    /**
     * 显示推荐列表
     */
    private void showRecommendList(List<ReWikiCategoryListBean.RecommendBean> list) {
        // A new layout manager and adapter are created on each call, and the data is set only
        // after the adapter is attached to the recycler view.
        getDateBingLay().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter<ReWikiCategoryListBean.RecommendBean> adapter = new RecommendListAdapter();
        getDateBingLay().recyclerView.setAdapter(adapter);
        adapter.setData(list);
    }
    /**
     * 显示全部百科列表
     */
    private void showCategoryList(List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> list) {
        // Same steps as showRecommendList, but using the category item type and
        // CategoryListAdapter.
        getDateBingLay().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> adapter = new CategoryListAdapter();
        getDateBingLay().recyclerView.setAdapter(adapter);
        adapter.setData(list);
    }


}
