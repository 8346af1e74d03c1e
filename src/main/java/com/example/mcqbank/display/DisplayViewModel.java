/*
 * Fetches MCQs over Retrofit and exposes the outcome as three LiveData values: the converted list,
 * an error text and a flag for whether the list section should be shown. fetchMcqList gets a
 * service for the given base URL and enqueues the request. In the callback it maps each API item
 * into McqDisplayAttributes and publishes the result. Observers see only these LiveData values,
 * never the raw response.
 */
package com.example.mcqbank.display;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponseMcqList;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisplayViewModel extends ViewModel {
    private final MutableLiveData<List<McqDisplayAttributes>> mcqList = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Starts false, so observers hide the list until the first successful fetch.
     */
    private final MutableLiveData<Boolean> isDataVisible = new MutableLiveData<>(false);

    public LiveData<List<McqDisplayAttributes>> getMcqList() { return mcqList; }
    public LiveData<String> getErrorMessage() { return errorMessage; }
    public LiveData<Boolean> getIsDataVisible() { return isDataVisible; }

    /**
     * Sets the visibility of the data display section.
     * Pass true to show, false to hide. Default is false.
     */
    public void setDataVisible(boolean visible) {
        isDataVisible.setValue(visible);
    }

    public void fetchMcqList(String baseUrl, String userId, String userType,
                             String tableName, String displayBy, String qid, String searchKey) {

        // The client is requested with the base URL passed to this call, so a changed URL reaches
        // RetrofitClient on each fetch.
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);

        Call<ApiResponseMcqList> call = apiService.getMcqList(userId, userType, tableName, displayBy, qid, searchKey);

        call.enqueue(new Callback<ApiResponseMcqList>() {
            @Override
            public void onResponse(Call<ApiResponseMcqList> call, Response<ApiResponseMcqList> response) {
                // A non-successful status or an empty body both end in the generic "Response
                // failed" message at the bottom, without changing visibility.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseMcqList apiResponse = response.body();

                    List<McqDisplayAttributes> dataList = new ArrayList<>();
                    // A present list, even an empty one, counts as success: the converted list is
                    // published and the section shown, whatever isError reports.
                    if (apiResponse.getList() != null) {
                        for (ApiResponseMcqList.mcqList list : apiResponse.getList()) {
                            McqDisplayAttributes attributes = new McqDisplayAttributes(
                                    list.getQid(),
                                    list.getQuestion(),
                                    list.getOption1(),
                                    list.getOption2(),
                                    list.getOption3(),
                                    list.getOption4(),
                                    list.getAnswer(),
                                    list.getIndex(),
                                    list.getSearchKey(),
                                    list.getStandard(),
                                    list.getReference(),
                                    list.getAnswerHints(),
                                    list.getImageName()
                            );
                            dataList.add(attributes);
                        }

                        mcqList.setValue(dataList);
                        setDataVisible(true);
                    } else if (apiResponse.isError()) {
                        errorMessage.setValue("Error: " + apiResponse.getMessage());
                    } else if (apiResponse.getList() == null) {
                        errorMessage.setValue("Access denied");
                        setDataVisible(false);
                    }

                } else {
                    errorMessage.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseMcqList> call, Throwable t) {
                // Transport failures report one fixed text; the previous list and visibility
                // remain as they were.
                errorMessage.setValue("Network Error");
            }
        });
    }
}
