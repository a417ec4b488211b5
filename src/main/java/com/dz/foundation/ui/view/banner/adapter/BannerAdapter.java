/*
 * Adapts a list of items to RecyclerView pages for a banner. Subclasses create the holders and
 * bind one item each, and every bound page sends taps to the listener the banner sets. The item
 * list is copied at construction, and the page count is its size.
 */
package com.dz.foundation.ui.view.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a banner, one per data item; a tap on a page goes to the banner's listener.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> datas = new ArrayList<>();
    private OnBannerListener<T> onBannerListener;

    public BannerAdapter(List<T> datas) {
        // The list is copied, so later changes to the caller's list do not reach the pages. A null
        // list gives zero pages.
        if (datas != null) this.datas.addAll(datas);
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int pageSize);

    public List<T> getDatas() {
        return datas;
    }

    public T getData(int position) {
        // An out-of-range position returns null instead of throwing.
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        onBannerListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T data = datas.get(position);
        onBindView(holder, data, position, datas.size());
        // The click listener captures this bind's data and position, and rebinding the holder
        // replaces it. The listener field is read at tap time, so a listener set after binding
        // still hears taps.
        holder.itemView.setOnClickListener(v -> {
            if (onBannerListener != null) onBannerListener.onBannerClick(data, position);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
