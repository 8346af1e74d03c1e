package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseLastId {
    @SerializedName("error")
    private boolean error;
    @SerializedName("lastId")
    private int lastId; // highest qid of the table, 0 when it is empty

    public boolean isError() {
        return error;
    }

    public int getLastId() {
        return lastId;
    }
}
