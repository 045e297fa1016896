package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.psybot.R;
import com.valvira.psybot.ui.view.SearchFlowLayout;

/**
 * Binding of dialog_encyclopedias_search: the search box and its cancel; before a search the search panel (history
 * title with its clear, history, hot title, hot grid); after it the result list or the no-result view.
 */
public class SearchActivityBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final SearchFlowLayout historyFlowLayout;
    /**
     * Holds the history and hot parts; shown only before a search.
     */
    public final View searchPanel;
    public final RecyclerView hotRecyclerView;
    public final View historyTitleLayout;
    public final View tvHotTitle;
    public final View tvCancel;
    /**
     * Clears the history; it sits with the history title.
     */
    public final View tvClearHistory;
    /**
     * Shown in place of resultRecyclerView when a search finds nothing.
     */
    public final View tvNoResult;
    public final XRecyclerView resultRecyclerView;

    public SearchActivityBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.etSearch);
        historyFlowLayout = root.findViewById(R.id.historyFlowLayout);
        searchPanel = root.findViewById(R.id.searchPanel);
        hotRecyclerView = root.findViewById(R.id.hotRecyclerView);
        historyTitleLayout = root.findViewById(R.id.historyTitleLayout);
        tvHotTitle = root.findViewById(R.id.tvHotTitle);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvClearHistory = root.findViewById(R.id.tvClearHistory);
        tvNoResult = root.findViewById(R.id.tvNoResult);
        resultRecyclerView = root.findViewById(R.id.resultRecyclerView);
    }
}
