/*
 * Lists one row per subject with two counts, keeping the caller's list rather than a copy. setData
 * diffs that list against new data, refills it in place, and sends per-row insert, remove, move
 * and change notifications, so only differing rows update. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills the holder's cached TextViews.
 */
package com.example.mcqbank.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RvAdapterMcqStatistics extends RecyclerView.Adapter<RvAdapterMcqStatistics.MyViewHolder> {
    /**
     * Held by reference, so when setData clears and refills it, the caller's list changes too.
     */
    ArrayList<McqStatisticsAttributes> resultSet;

    public RvAdapterMcqStatistics(ArrayList<McqStatisticsAttributes> resultSet) {
        this.resultSet = resultSet;
    }

    // Replaces the list contents and dispatches the calculated diff
    public void setData(List<McqStatisticsAttributes> newData) {
        // The diff must finish before the clear below, because this callback reads resultSet as
        // the old list; clearing first would make the old size zero and mark every row as
        // inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return resultSet.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are matched by subject only, compared with null-safe equals, so this
                // decides which rows count as moved rather than removed and re-added.
                return Objects.equals(resultSet.get(oldItemPosition).getSubject(),
                        newData.get(newItemPosition).getSubject());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                McqStatisticsAttributes oldItem = resultSet.get(oldItemPosition);
                McqStatisticsAttributes newItem = newData.get(newItemPosition);
                // Example: old Physics with counts 4 and 7 against new Physics with 4 and 8
                // returns false, so that row gets a change notification and is rebound.
                return Objects.equals(oldItem.getBenCount(), newItem.getBenCount()) &&
                        Objects.equals(oldItem.getEngCount(), newItem.getEngCount());
            }
        });

        resultSet.clear();
        resultSet.addAll(newData);
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_mcq_statistics, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        McqStatisticsAttributes current = resultSet.get(position);
        holder.subject.setText(current.getSubject());
        holder.ben_count.setText(current.getBenCount());
        holder.eng_count.setText(current.getEngCount());
    }

    @Override
    public int getItemCount() {
        return resultSet.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView subject;
        TextView ben_count;
        TextView eng_count;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder here, so later binds only call setText.
            subject = itemView.findViewById(R.id.tvSubjectName);
            ben_count = itemView.findViewById(R.id.tvBengaliCount);
            eng_count = itemView.findViewById(R.id.tvEnglishCount);
        }
    }
}
