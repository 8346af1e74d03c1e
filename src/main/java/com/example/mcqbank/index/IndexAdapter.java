/*
 * Binds IndexItem rows into a RecyclerView, showing the Bengali and English names each on its own
 * line and hiding whichever one is null or empty. setIndexList replaces the whole list and redraws
 * every row. Tapping a row passes its item to the OnItemClickListener given to the constructor.
 */
package com.example.mcqbank.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.databinding.RvIndexItemBinding;

import java.util.List;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.IndexViewHolder> {
    private List<IndexItem> indexList;

    public interface OnItemClickListener {
        void onItemClick(IndexItem item);
    }
    private OnItemClickListener listener;

    public IndexAdapter(List<IndexItem> indexList, OnItemClickListener listener) {
        this.indexList = indexList;
        this.listener = listener;
    }

    public void setIndexList(List<IndexItem> indexList) {
        this.indexList = indexList;
        // All rows are redrawn, because no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvIndexItemBinding binding = RvIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IndexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexViewHolder holder, int position) {
        IndexItem item = indexList.get(position);
        holder.binding.tvIndexBeng.setText(item.getIndexNameBeng());
        holder.binding.tvIndexEng.setText(item.getIndexNameEng());
        
        // Show/Hide based on content
        if (item.getIndexNameBeng() == null || item.getIndexNameBeng().isEmpty()) {
            holder.binding.tvIndexBeng.setVisibility(View.GONE);
        } else {
            holder.binding.tvIndexBeng.setVisibility(View.VISIBLE);
        }
        
        // Both branches set visibility because holders are recycled: a view hidden for an earlier
        // item must be shown again for an item that has that name.
        if (item.getIndexNameEng() == null || item.getIndexNameEng().isEmpty()) {
            holder.binding.tvIndexEng.setVisibility(View.GONE);
        } else {
            holder.binding.tvIndexEng.setVisibility(View.VISIBLE);
        }


        // The listener receives the item captured at bind time rather than a position; with a null
        // listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return indexList == null ? 0 : indexList.size();
    }

    static class IndexViewHolder extends RecyclerView.ViewHolder {
        RvIndexItemBinding binding;
        public IndexViewHolder(RvIndexItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
