/*
 * Backs the edit screen with three Retrofit calls: one loads a single question's details, one
 * submits the edited question, and one loads the index names for a table. Each call's result is
 * posted to a LiveData that the screen observes. Each method builds its ApiService from the base
 * URL it is given, so no connection state is kept between calls. Failures from all three calls
 * land on the shared errorMessage LiveData. The caller sets encodedImage before calling updateMcq,
 * which sends it as the image field.
 */
package com.example.mcqbank.update;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponse;
import com.example.mcqbank.api.ApiResponseIndexList;
import com.example.mcqbank.api.ApiResponseMcqEdit;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;
import com.example.mcqbank.index.IndexItem;
import com.example.mcqbank.insert.McqEntryFormData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditActivityViewModel extends ViewModel {

    /**
     * Receives the question details response; it is set only when the response is successful and
     * has a body.
     */
    private final MutableLiveData<ApiResponseMcqEdit> mcqDetails = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * True only when the server's error field reads "false"; any other value posts false.
     */
    private final MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> updateMessage = new MutableLiveData<>();
    private final MutableLiveData<List<String>> indexList = new MutableLiveData<>();

    /**
     * Sent unchanged as the last field of updateMcq, so it must be set before that call; it stays
     * empty if no image was chosen.
     */
    public String encodedImage = "";

    public LiveData<ApiResponseMcqEdit> getMcqDetails() { return mcqDetails; }
    public LiveData<String> getErrorMessage() { return errorMessage; }
    public LiveData<Boolean> getUpdateSuccess() { return updateSuccess; }
    public LiveData<String> getUpdateMessage() { return updateMessage; }
    public LiveData<List<String>> getIndexList() { return indexList; }

    /**
     * Loads one question by table and ID; on success the whole response body goes to mcqDetails
     * for the screen to fill its form.
     */
    public void fetchMcqDetails(String baseUrl, String tableName, String qid) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);

        apiService.getMcq(tableName, qid).enqueue(new Callback<ApiResponseMcqEdit>() {
            @Override public void onResponse(Call<ApiResponseMcqEdit> call, Response<ApiResponseMcqEdit> response) {
                // A null body is treated the same as an HTTP failure, so mcqDetails is never set
                // to null.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseMcqEdit data = response.body();
                    mcqDetails.setValue(data);

                } else {
                    errorMessage.setValue("Failed to retrieve question data.");
                }
            }
            @Override public void onFailure(Call<ApiResponseMcqEdit> call, Throwable t) {
                errorMessage.setValue("Network Error: " + t.getMessage());
            }
        });
    }

    /**
     * Sends every field of the form data together with the user ID, the date string, the question
     * ID and encodedImage in one request.
     */
    public void updateMcq(String baseUrl, String userId, String currentDate, McqEntryFormData mcq, String qid) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);

        apiService.updateMcq(userId, currentDate,
                mcq.tableName, qid,
                mcq.question,
                mcq.option1, mcq.option2,
                mcq.option3, mcq.option4,
                mcq.answer,
                mcq.index,
                mcq.searchKey,
                mcq.standard,
                mcq.reference,
                mcq.answerHints,
                encodedImage).enqueue(new Callback<ApiResponse>() {
            @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse res = response.body();
                    // The message is set before the flag, so an observer reacting to updateSuccess
                    // can already read the server's message.
                    updateMessage.setValue(res.getMessage());
                    // The comparison ignores case, so "False" counts as success while "true" or a
                    // null error field posts false.
                    if ("false".equalsIgnoreCase(res.getError())) updateSuccess.setValue(true);
                    else updateSuccess.setValue(false);
                } else {
                    // An HTTP failure reports only through errorMessage, so updateSuccess keeps
                    // whatever value it had before.
                    errorMessage.setValue("Update failed. Error code: " + response.code());
                }
            }
            @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
                errorMessage.setValue("Network Error: " + t.getMessage());
            }
        });
    }

    /**
     * Null base URL or a null or empty table name returns at once, with no request and no LiveData
     * change.
     */
    public void fetchIndexList(String baseUrl, String tableName, String language) {
        if (baseUrl == null || tableName == null || tableName.isEmpty()) {
            return;
        }

        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseIndexList> call = apiService.getIndexList(tableName);

        call.enqueue(new Callback<ApiResponseIndexList>() {
            @Override
            public void onResponse(Call<ApiResponseIndexList> call, Response<ApiResponseIndexList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseIndexList apiResponse = response.body();
                    // Unlike updateMcq, this check is case-sensitive, so only exactly "false" is
                    // accepted.
                    if ("false".equals(apiResponse.getError())) {
                        List<IndexItem> items = apiResponse.getIndexList();
                        List<String> engList = new ArrayList<>();
                        List<String> benList = new ArrayList<>();
                        // A fixed first entry is added to each list before the names; with two
                        // items each list ends with three entries. If items is null, both lists
                        // stay empty and an empty list is still posted.
                        if (items != null) {
                            engList.add("Select an Index");
                            benList.add("\u09b8\u09c2\u099a\u09c0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8");

                            for (IndexItem item : items) {
                                engList.add(item.getIndexNameEng());
                                benList.add(item.getIndexNameBeng());
                            }
                        }
                        // Only exactly "English" selects the English names; any other language
                        // value selects the other list.
                        if (language.equals("English")) {
                            indexList.setValue(engList);
                        } else {
                            indexList.setValue(benList);
                        }
                    } else {
                        // A server-reported error posts the server's own message text.
                        errorMessage.setValue(apiResponse.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<ApiResponseIndexList> call, Throwable t) {
                errorMessage.setValue("Error: " + t.getMessage());
            }
        });
    }


}
