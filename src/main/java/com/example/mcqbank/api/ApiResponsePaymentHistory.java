/*
 * Models the payment-history reply: an error flag, a message and a list of Payment entries, each
 * with its period, date, amount and remarks as raw strings filled by Gson.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponsePaymentHistory {
    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("payments")
    private List<Payment> payments;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public static class Payment {
        /**
         * The JSON key "month" lands in paymentFor, so the key, not the field name, must match the
         * server.
         */
        @SerializedName("month")
        private String paymentFor;
        @SerializedName("date")
        private String date;
        /**
         * The amount is a string, so a sum or comparison needs a numeric parse first.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("remarks")
        private String remarks;

        public String getPaymentFor() {
            return paymentFor;
        }

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
