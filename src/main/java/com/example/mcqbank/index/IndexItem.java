/*
 * Holds one index entry parsed by Gson, whose SerializedName keys map the JSON fields id,
 * indexNameBeng and indexNameEng; it has getters only and no setters.
 */
package com.example.mcqbank.index;

import com.google.gson.annotations.SerializedName;

public class IndexItem {
    @SerializedName("id")
    private String id;

    @SerializedName("indexNameBeng")
    private String indexNameBeng;

    @SerializedName("indexNameEng")
    private String indexNameEng;

    public String getId() {
        return id;
    }

    public String getIndexNameBeng() {
        return indexNameBeng;
    }

    public String getIndexNameEng() {
        return indexNameEng;
    }
}
