/*
 * Sends add, list and update requests for index entries of a named table to a remote API and
 * reports the outcomes through two LiveData streams, one for status text and one for the fetched
 * index list. Each public method builds an ApiService from the baseUrl the caller passes, enqueues
 * the request asynchronously and writes results with setValue inside the Retrofit callbacks, which
 * Retrofit delivers on the Android main thread by default. All three operations share the message
 * stream, so an observer sees whichever status arrived last.
 */
package com.example.mcqbank.index;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponseGeneral;
import com.example.mcqbank.api.ApiResponseIndexList;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexViewModel extends ViewModel {

    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<List<IndexItem>> indexList = new MutableLiveData<>();

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<List<IndexItem>> getIndexList() {
        return indexList;
    }

    public void addIndex(String baseUrl, String tableName, String indexNameBeng, String indexNameEng) {
        // The server is chosen per call from the caller's baseUrl rather than being held by the
        // view model.
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseGeneral> call = apiService.addIndex(tableName, indexNameBeng, indexNameEng);

        call.enqueue(new Callback<ApiResponseGeneral>() {
            @Override
            public void onResponse(Call<ApiResponseGeneral> call, Response<ApiResponseGeneral> response) {
                // A non-2xx response or a null body sets neither stream, so observers get no
                // feedback in that case.
                if (response.isSuccessful()) {
                    ApiResponseGeneral apiResponse = response.body();
                    if (apiResponse != null) {
                        String error = apiResponse.getError();
                        String msg = apiResponse.getMessage();
                        // Success is signalled by the error field being the string "false"; any
                        // other value replaces the server's message with a fixed text.
                        if (error.equals("false")) {
                            message.setValue(msg);
                        } else {
                            message.setValue("Data not saved");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponseGeneral> call, Throwable t) {
                message.setValue("Error in connection");
            }
        });
    }

    public void fetchIndexList(String baseUrl, String tableName) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseIndexList> call = apiService.getIndexList(tableName);

        call.enqueue(new Callback<ApiResponseIndexList>() {
            @Override
            public void onResponse(Call<ApiResponseIndexList> call, Response<ApiResponseIndexList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseIndexList apiResponse = response.body();
                    // Written as "false".equals so a null error field takes the else branch
                    // instead of throwing.
                    if ("false".equals(apiResponse.getError())) {
                        // Replaces the whole list; observers receive the server's list as is.
                        indexList.setValue(apiResponse.getIndexList());
                    } else {
                        message.setValue(apiResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponseIndexList> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    public void updateIndex(String baseUrl, String tableName, String id, String indexNameBeng, String indexNameEng) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseGeneral> call = apiService.updateIndex(tableName, id, indexNameBeng, indexNameEng);

        call.enqueue(new Callback<ApiResponseGeneral>() {
            @Override
            public void onResponse(Call<ApiResponseGeneral> call, Response<ApiResponseGeneral> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseGeneral apiResponse = response.body();
                    // The server's message is shown whether or not its error flag reports success.
                    message.setValue(apiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseGeneral> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }
}
