/*
 * Adds a list of IndexItem rows to the error string and message inherited from ApiResponse.
 */
package com.example.mcqbank.api;

import com.example.mcqbank.index.IndexItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseIndexList extends ApiResponse {
    @SerializedName("indexList")
    private List<IndexItem> indexList;

    public List<IndexItem> getIndexList() {
        return indexList;
    }
}
