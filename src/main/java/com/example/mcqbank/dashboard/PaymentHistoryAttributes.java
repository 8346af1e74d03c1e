/*
 * Immutable row for one payment record, built by DashboardViewModel from the payment history
 * reply. Amount and date stay as the server's strings.
 */
package com.example.mcqbank.dashboard;

/**
 * One payment made to the user.
 */
public class PaymentHistoryAttributes {
    private final String paymentFor, date, amount, remarks;

    public PaymentHistoryAttributes(String paymentFor, String date, String amount, String remarks) {
        this.paymentFor = paymentFor;
        this.date = date;
        this.amount = amount;
        this.remarks = remarks;
    }

    public String getPaymentFor() { return paymentFor; }
    public String getDate() { return date; }
    public String getAmount() { return amount; }
    public String getRemarks() { return remarks; }
}
