/*
 * Shows one row per date with the counts of MCQs added, edited and checked, keeping the caller's
 * list rather than a copy. setData uses DiffUtil to compare the current rows with new data, then
 * refills that same list and dispatches per-row notifications. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder copies the date and three counts into the holder's TextViews.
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

public class RvAdapterMyContributionDateWise extends RecyclerView.Adapter<RvAdapterMyContributionDateWise.ViewHolder> {
    /**
     * Shared with the caller: setData mutates this object in place instead of replacing it.
     */
    ArrayList<MyContributionDateWiseAttributes> resultSet;

    public RvAdapterMyContributionDateWise(ArrayList<MyContributionDateWiseAttributes> resultSet) {
        this.resultSet = resultSet;
    }

    public void setData(List<MyContributionDateWiseAttributes> newData) {
        // The diff is computed while resultSet still holds the old rows; the clear and addAll come
        // after so the callback sees the correct old size and items.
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
                // Use date as unique identifier
                return Objects.equals(resultSet.get(oldItemPosition).getDate(),
                        newData.get(newItemPosition).getDate());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                MyContributionDateWiseAttributes oldItem = resultSet.get(oldItemPosition);
                MyContributionDateWiseAttributes newItem = newData.get(newItemPosition);
                // All three counts must match for a row to be left alone. Example: the same date
                // with added 5, edited 2, checked 1 becoming checked 3 returns false and triggers
                // a change notification for that row only.
                return Objects.equals(oldItem.getMcqAdded(), newItem.getMcqAdded()) &&
                        Objects.equals(oldItem.getMcqEdited(), newItem.getMcqEdited()) &&
                        Objects.equals(oldItem.getMcqChecked(), newItem.getMcqChecked());
            }
        });

        // Refill the existing list only after diffing. Then dispatch, so RecyclerView's positions
        // match the new contents when it rebinds.
        resultSet.clear();
        resultSet.addAll(newData);
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_my_datewise_contribution, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes the refilled list, whose order follows newData exactly.
        MyContributionDateWiseAttributes current = resultSet.get(position);
        holder.date.setText(current.getDate());
        holder.added.setText(current.getMcqAdded());
        holder.edited.setText(current.getMcqEdited());
        holder.checked.setText(current.getMcqChecked());
    }

    @Override
    public int getItemCount() {
        return resultSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, added, edited, checked;

        /**
         * The four IDs are looked up once when the holder is created and reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.tvMyContributionDate);
            added = itemView.findViewById(R.id.tvMyContributionAdded);
            edited = itemView.findViewById(R.id.tvMyContributionEdited);
            checked = itemView.findViewById(R.id.tvMyContributionChecked);
        }
    }
}
