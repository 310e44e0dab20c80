/*
 * Holds the list behind a RecyclerView adapter: subclasses read entries by position, and appending
 * a batch redraws the whole list.
 */
package com.jallero.countrygarden.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    private List<T> items = new ArrayList<>();

    public final T getItem(int position) {
        return items.get(position);
    }

    /**
     * Appends after existing items; this is the only way the private list changes, so it only
     * grows.
     */
    public final void addItems(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
