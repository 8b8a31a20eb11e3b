// Stand-in for EasyAdapter: a RecyclerView adapter over a list; the first item delegate that takes an item gives its layout and binds it.
package com.lxj.easyadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemBinder;
import unnamed.ItemViewHolder;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    private final List<? extends T> data;
    private final List<ItemBinder<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(List<? extends T> data) {
        this.data = data;
    }

    public MultiItemTypeAdapter<T> addItemDelegate(ItemBinder<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegate added, this stub throws for every position, unlike EasyAdapter, which
        // falls back to RecyclerView's default view type of 0.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isThisType(data.get(position), position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no item delegate takes the item at " + position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemViewHolder.creatViewHolder(parent.getContext(), parent, delegates.get(viewType).getLayoutId());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).bind(holder, data.get(position), position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            delegates.get(holder.getItemViewType()).bindWithPayloads(holder, data.get(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
