/*
 * Holds the update screen's selections and makes two Retrofit lookups. fetchLastId gets the
 * highest question ID in a table, and fetchMcqList loads the question for a given ID. Results go
 * to LiveData fields, and isDataVisible tells the screen whether to show the list and the update
 * button. Both fetch methods also overwrite tableName, and fetchMcqList overwrites qid, with the
 * values passed in, so the fields always reflect the last request.
 */
package com.example.mcqbank.update;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponseLastId;
import com.example.mcqbank.api.ApiResponseMcqList;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;
import com.example.mcqbank.display.McqDisplayAttributes;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateViewModel extends ViewModel {

    private final MutableLiveData<List<McqDisplayAttributes>> mcqList = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Integer> lastId = new MutableLiveData<>();
    /**
     * Starts false, so nothing is shown until a fetch succeeds.
     */
    private final MutableLiveData<Boolean> isDataVisible = new MutableLiveData<>(false);

    /**
     * Defaults mean a fresh screen starts in Bengali and in last-record mode.
     */
    public String tableName = "", subjectName = "", language = "Bengali", displayBy = "last", qid = "";
    /**
     * Mirrors the last ID delivered to the fragment's observer.
     */
    public int currentId = 0;

    public LiveData<List<McqDisplayAttributes>> getMcqList() { return mcqList; }
    public LiveData<String> getErrorMessage() { return errorMessage; }
    public LiveData<Integer> getLastIdValue() { return lastId; }
    public LiveData<Boolean> getIsDataVisible() { return isDataVisible; }


    public void setDataVisible(boolean visible) { isDataVisible.setValue(visible); }

    /**
     * The table name is stored before the request, so it is updated even if the call fails.
     */
    public void fetchLastId(String baseUrl, String tableName) {
        this.tableName = tableName;
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseLastId> call = apiService.tableLastQid(tableName);

        call.enqueue(new Callback<ApiResponseLastId>() {
            @Override
            public void onResponse(Call<ApiResponseLastId> call, Response<ApiResponseLastId> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseLastId apiResponse = response.body();

                    // A server error reports a message but leaves lastId and visibility as they
                    // were.
                    if (apiResponse.isError()) {
                        errorMessage.setValue("Server Error");
                    } else {
                        // A lastId of 42 posts 42 and shows the data. A lastId of 0 means the
                        // table has no records, so the data is then hidden.
                        lastId.setValue(apiResponse.getLastId());
                        setDataVisible(true);

                        if (apiResponse.getLastId() == 0) {
                            lastId.setValue(0);
                            setDataVisible(false);
                        }
                    }
                }
                else {
                    errorMessage.setValue("Response failed");
                }
            }
            @Override
            public void onFailure(Call<ApiResponseLastId> call, Throwable t) {
                errorMessage.setValue("Network Error");
            }
        });
    }

    /**
     * The request always uses the "id" mode with the given qid and an empty final argument, even
     * when the screen is in last-record mode.
     */
    public void fetchMcqList(String baseUrl, String userId, String userType, String tableName, String qid) {
        this.tableName = tableName;
        this.qid = qid;
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseMcqList> call = apiService.getMcqList(userId, userType, tableName, "id", qid, "");

        call.enqueue(new Callback<ApiResponseMcqList>() {
            @Override
            public void onResponse(Call<ApiResponseMcqList> call, Response<ApiResponseMcqList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseMcqList apiResponse = response.body();
                    // Each server row is copied field by field into a display object. An empty
                    // list is still posted and still makes the data visible.
                    if (apiResponse.getList() != null) {
                        List<McqDisplayAttributes> dataList = new ArrayList<>();

                        for (ApiResponseMcqList.mcqList list : apiResponse.getList()) {
                            McqDisplayAttributes attributes = new McqDisplayAttributes(list.getQid(), list.getQuestion(), list.getOption1(), list.getOption2(), list.getOption3(), list.getOption4(), list.getAnswer(), list.getIndex(), list.getSearchKey(), list.getStandard(), list.getReference(), list.getAnswerHints(), list.getImageName());
                            dataList.add(attributes);
                        }
                        mcqList.setValue(dataList);
                        setDataVisible(true);

                    } else if (apiResponse.isError()) {
                        errorMessage.setValue("Response error");
                    } else if (apiResponse.getList() == null) {
                        errorMessage.setValue("Access denied");
                        setDataVisible(false);
                    }
                }
                else {
                    errorMessage.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseMcqList> call, Throwable t) {
                errorMessage.setValue("Network Error");
            }
        });
    }
}
