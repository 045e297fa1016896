/*
 * Wraps the caller's adapter in an inner adapter. It lists header views first, then the caller's
 * rows, then one footer row while load-more is on. Any change the caller's adapter reports, and
 * any header or load-more change, becomes a full notifyDataSetChanged on the wrapper. Paging state
 * is two flags. isLoadingData is set when a stopped scroll reaches the end and cleared by
 * refreshOrLoadMoreComplete. isNoMore is set by noMoreLoading and cleared by reset. The footer
 * text follows both flags.
 */
package com.valvira.library.ui.widget.lxrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.R;
import com.valvira.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views above the rows and a load-more footer below them: when a scroll stops on the
 * last item, the loading listener is asked for the next page, until noMoreLoading() ends paging.
 * Pull-to-refresh belongs to the refresh layout around this list, so this list has no pull header.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Types from this value up belong to the wrapper, so the caller's adapter must use view types
     * below 100000 to avoid being taken for the footer or a header.
     */
    private static final int TYPE_FOOTER = 100000;
    /**
     * A header's type is this base plus its index in headerTypes, so the second header ever added
     * gets type 100002.
     */
    private static final int TYPE_HEADER_BASE = 100001;

    /**
     * Headers shown now, in display order. clearHeader empties this list but not headerTypes.
     */
    private final List<View> headerViews = new ArrayList<>();
    /** Every header ever added, so a header view keeps its view type (and its holder) when it is added again. */
    private final List<View> headerTypes = new ArrayList<>();
    /**
     * The same footer view is handed out for the footer row every time.
     */
    private final TextView footerView;
    private Adapter adapter;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        // 48 dp tall, converted to pixels for this display.
        footerView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 48)));
        updateFooter();
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        // No pull header here: the surrounding refresh layout owns that gesture.
    }

    /**
     * Turns the footer row on or off, which changes the wrapper's item count by one.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        notifyWrapper();
    }

    public void addHeaderView(View view) {
        // A view added again after clearHeader keeps its old type, so headerTypes grows only with
        // new views.
        if (!headerTypes.contains(view)) {
            headerTypes.add(view);
        }
        headerViews.add(view);
        notifyWrapper();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void clearHeader() {
        headerViews.clear();
        notifyWrapper();
    }

    /**
     * Ends the current load-more.
     */
    public void refreshOrLoadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    /**
     * Lets paging start again after noMoreLoading().
     */
    public void reset() {
        isNoMore = false;
        refreshOrLoadMoreComplete();
    }

    /**
     * Ends paging: the footer says there is no more.
     */
    public void noMoreLoading() {
        isNoMore = true;
        refreshOrLoadMoreComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A new wrapper is built for each adapter, and the adapter must not be null.
        this.adapter = adapter;
        wrapAdapter = new WrapAdapter();
        // Every change is forwarded as a full refresh of the wrapper, so inner positions never
        // need shifting by the header count.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyWrapper();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyWrapper();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyWrapper();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyWrapper();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyWrapper();
            }
        });
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a scroll that has come to rest can ask for more. The request happens once per load,
        // since isLoadingData blocks repeats until refreshOrLoadMoreComplete. An empty list, or a
        // layout manager not derived from LinearLayoutManager, never triggers it.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore
                || !(getLayoutManager() instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // Fires when the last visible position is the footer or the last row. With 2 headers, 10
        // rows and the footer there are 13 items, so position 11 or 12 loads.
        if (last >= wrapAdapter.getItemCount() - 2) {
            // Set before calling the listener, so the footer shows loading and another idle scroll
            // during the request does nothing.
            isLoadingData = true;
            updateFooter();
            loadingListener.onLoadMore();
        }
    }

    private void updateFooter() {
        // The no-more text wins over the loading text.
        footerView.setText(isNoMore ? R.string.xrecycler_no_more : isLoadingData ? R.string.xrecycler_loading : R.string.xrecycler_load_more);
    }

    private void notifyWrapper() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // Headers, then rows, then the footer if load-more is on; 1 header and 5 rows give 7
            // items.
            return headerViews.size() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                // The type comes from headerTypes, so it stays the same across clearHeader and
                // adding the view again.
                return TYPE_HEADER_BASE + headerTypes.indexOf(headerViews.get(position));
            }
            int inner = position - headerViews.size();
            // A position past the caller's rows can only be the footer.
            return inner < adapter.getItemCount() ? adapter.getItemViewType(inner) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(footerView) {
                };
            }
            if (viewType >= TYPE_HEADER_BASE) {
                View header = headerTypes.get(viewType - TYPE_HEADER_BASE);
                // A header without layout params gets full width and wrap-content height.
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new ViewHolder(header) {
                };
            }
            // Any other type belongs to the caller's adapter.
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer views need no binding. Rows go to the caller's adapter at their
            // position minus the header count.
            int inner = position - headerViews.size();
            if (inner >= 0 && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }
    }
}
