/*
 * Shows payment rows with purpose, date, amount and remarks. setData replaces the list and redraws
 * everything without diffing. onBindViewHolder reads the row at the given position and fills the
 * holder's four TextViews.
 */
package com.example.mcqbank.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mcqbank.R;

import java.util.ArrayList;

public class RvAdapterPaymentHistory extends RecyclerView.Adapter<RvAdapterPaymentHistory.PaymentViewHolder> {

    private ArrayList<PaymentHistoryAttributes> paymentList;

    public RvAdapterPaymentHistory(ArrayList<PaymentHistoryAttributes> paymentList) {
        this.paymentList = paymentList;
    }

    // Method to set new data
    public void setData(ArrayList<PaymentHistoryAttributes> newData) {
        // Swaps in the new list reference. notifyDataSetChanged then rebinds every visible row,
        // with no per-item animations, since no diff is computed.
        this.paymentList = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_payment_history, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        PaymentHistoryAttributes payment = paymentList.get(position);

        holder.tvPaymentFor.setText(payment.getPaymentFor());
        holder.tvDate.setText(payment.getDate());
        holder.tvAmount.setText(payment.getAmount());
        holder.tvRemarks.setText(payment.getRemarks());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called and never reads from a
        // null list.
        return paymentList != null ? paymentList.size() : 0;
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPaymentFor, tvDate, tvAmount, tvRemarks;

        /**
         * Views are found once per holder and kept in final fields for reuse across binds.
         */
        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPaymentFor = itemView.findViewById(R.id.tvPaymentFor);
            tvDate = itemView.findViewById(R.id.tvPaymentDate);
            tvAmount = itemView.findViewById(R.id.tvPaymentAmount);
            tvRemarks = itemView.findViewById(R.id.tvPaymentRemarks);
        }
    }
}
