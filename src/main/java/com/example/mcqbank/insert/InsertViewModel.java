/*
 * Fetches one index table and publishes two lists, one of English names and one of Bengali names.
 * Both lists are built from the same server entries in the same order, so a given position refers
 * to one entry in both. A failure sets errorMessage and leaves both lists untouched.
 */
package com.example.mcqbank.insert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponseIndexList;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;
import com.example.mcqbank.index.IndexItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a subject's index entries for the insert form, as one list of English names and one of
 * Bengali names in the same order.
 */
public class InsertViewModel extends ViewModel {
    private final MutableLiveData<List<String>> indexEngList = new MutableLiveData<>();
    private final MutableLiveData<List<String>> indexBenList = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public LiveData<List<String>> getIndexEngList() { return indexEngList; }
    public LiveData<List<String>> getIndexBenList() { return indexBenList; }
    public LiveData<String> getErrorMessage() { return errorMessage; }

    /**
     * Each call fetches the table again and replaces both lists. Nothing is cached between calls.
     */
    public void fetchIndexList(String baseUrl, String tableName) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseIndexList> call = apiService.getIndexList(tableName);

        call.enqueue(new Callback<ApiResponseIndexList>() {
            @Override
            public void onResponse(Call<ApiResponseIndexList> call, Response<ApiResponseIndexList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseIndexList apiResponse = response.body();
                    // The error flag is compared as a string. Only the exact text false counts as
                    // success, and any other value, null included, posts the server's message.
                    if ("false".equals(apiResponse.getError())) {
                        List<String> engList = new ArrayList<>();
                        List<String> benList = new ArrayList<>();
                        // A null index list gives two empty lists, so observers still get values
                        // and can clear their choices.
                        if (apiResponse.getIndexList() != null) {
                            for (IndexItem item : apiResponse.getIndexList()) {
                                // Both names are appended in the same loop, so the lists stay
                                // aligned. For example, the third entry's English name is at
                                // position 2 in one list and its Bengali name at position 2 in the
                                // other. Null names are added as null, which keeps the alignment.
                                engList.add(item.getIndexNameEng());
                                benList.add(item.getIndexNameBeng());
                            }
                        }
                        // The English list is set first, and setValue notifies observers at once.
                        // So an English observer that reads the Bengali LiveData still sees the
                        // previous list, which may have a different length.
                        indexEngList.setValue(engList);
                        indexBenList.setValue(benList);
                    } else {
                        errorMessage.setValue(apiResponse.getMessage());
                    }
                } else {
                    errorMessage.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseIndexList> call, Throwable t) {
                errorMessage.setValue("Network error");
            }
        });
    }
}
