/*
 * Holds a RecyclerView's rows in its own list and inflates the same data-bound layout for every
 * row, which subclasses fill in through onBindItem. setData, addAll and clear change that list.
 * The first two notify the RecyclerView and clear does not. Each bound row gets a click handler
 * that reads the listener only when tapped, so a listener set after binding still applies.
 */
package com.valvira.library.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of rows, each row one data-bound item layout; a tap on a row reports its position and data.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BindingHolder> {

    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    /**
     * Every row uses this one layout, so the adapter has a single view type.
     */
    protected abstract int getItemLayoutId();

    protected abstract void onBindItem(ViewDataBinding binding, T item, int position);

    /**
     * Replaces the rows with a copy of the list.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The list must not be null. New rows are announced as inserted after the old last row: with 3
     * rows, adding 2 more notifies positions 3 and 4.
     */
    public void addAll(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Empties the rows without notifying; the caller notifies.
     */
    public void clear() {
        data.clear();
    }

    /**
     * Returns the adapter's own list, not a copy, so changing it needs a notify call before the
     * list redraws.
     */
    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = data.get(position);
        onBindItem(holder.binding, item, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
