package com.valvira.library.base.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.library.base.view.BaseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a paged list that keeps the rows it has shown: the top rows (recommendations above the pages) and
 * the paged rows. Whichever of them arrives first, the list shows the top rows, then the pages in order.
 */
public abstract class ListViewModel<B extends ViewDataBinding, V extends BaseListView> extends BasePresenter<B, V> {

    /**
     * Kept apart from the pages, so a late update of the top rows cannot lose pages already shown.
     */
    private final List topBeans = new ArrayList();
    private final List pageBeans = new ArrayList();

    public ListViewModel(V mView) {
        super(mView);
    }

    /**
     * Forgets the rows shown, before a refresh.
     */
    public void setListBeans() {
        topBeans.clear();
        pageBeans.clear();
    }

    /**
     * All rows are shown again, so top rows that arrive after page 1 still sit above it. For
     * example, 2 top rows and a 10-row page show 12 rows, top rows first.
     */
    protected void showTopRows(List rows) {
        topBeans.clear();
        topBeans.addAll(rows);
        getmView().setRecyclerData(shownRows());
    }

    /**
     * Page 1 replaces the paged rows, a later page is appended (an empty one ends paging).
     */
    protected void showPageRows(int page, List rows) {
        if (page == 1) {
            pageBeans.clear();
            pageBeans.addAll(rows);
            getmView().setRecyclerData(shownRows());
        } else {
            pageBeans.addAll(rows);
            // Only the new rows go to the view, which appends them after the rows it already
            // shows.
            getmView().addRecyclerData(rows);
        }
    }

    private List shownRows() {
        List rows = new ArrayList(topBeans);
        rows.addAll(pageBeans);
        return rows;
    }
}
