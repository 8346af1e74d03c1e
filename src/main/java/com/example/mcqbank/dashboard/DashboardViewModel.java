/*
 * Exposes the dashboard's data to the UI as LiveData, and each piece is filled by one asynchronous
 * Retrofit call to the base URL the caller passes in. Every request has the same shape. On a 2xx
 * reply with a body, it either publishes the data or, if the server sets its error flag, posts the
 * server's text. A non-2xx reply or missing body posts "Response failed", and a transport failure
 * posts "Network error". Every message goes into the one shared message LiveData. loadDashboard
 * starts four independent requests, and sendChatMessage starts fetchChatMessages after the server
 * accepts a message.
 */
package com.example.mcqbank.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponseChangePassword;
import com.example.mcqbank.api.ApiResponseChatMessages;
import com.example.mcqbank.api.ApiResponseGeneral;
import com.example.mcqbank.api.ApiResponseImageName;
import com.example.mcqbank.api.ApiResponseMcqStatistics;
import com.example.mcqbank.api.ApiResponseMyContribution;
import com.example.mcqbank.api.ApiResponseMyContributionDateWise;
import com.example.mcqbank.api.ApiResponsePaymentHistory;
import com.example.mcqbank.api.ApiResponseUserAccount;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the dashboard tab and its profile, account, password and chat dialogs. Server messages
 * and errors all go out through getMessage.
 */
public class DashboardViewModel extends ViewModel {
    /**
     * Shared by all requests for server error texts, status replies and failures. LiveData keeps
     * only the latest value, so an observer that becomes active later gets only the most recent
     * message, and it gets that message again each time it reattaches.
     */
    private final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Per-subject rows mapped from the statistics reply. This class never sets it to null: a
     * missing stats array becomes an empty list.
     */
    private final MutableLiveData<List<McqStatisticsAttributes>> statistics = new MutableLiveData<>();
    /**
     * Holds the whole statistics reply without mapping, so observers can read whatever else it
     * carries. It is set right after the statistics rows.
     */
    private final MutableLiveData<ApiResponseMcqStatistics> statisticsTotals = new MutableLiveData<>();
    private final MutableLiveData<ApiResponseMyContribution> contribution = new MutableLiveData<>();
    private final MutableLiveData<List<MyContributionDateWiseAttributes>> contributionDateWise = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<PaymentHistoryAttributes>> payments = new MutableLiveData<>();
    /**
     * Image name last returned for the user's photo. A server-side error leaves it unchanged.
     */
    private final MutableLiveData<String> photoName = new MutableLiveData<>();
    private final MutableLiveData<ApiResponseUserAccount> account = new MutableLiveData<>();
    /**
     * Chat messages are published as the server's own ChatMessage objects, with no mapping into a
     * local type.
     */
    private final MutableLiveData<List<ApiResponseChatMessages.ChatMessage>> chatMessages = new MutableLiveData<>();

    /**
     * The getters return the read-only LiveData type, so only this class can set values.
     */
    public LiveData<String> getMessage() { return message; }
    public LiveData<List<McqStatisticsAttributes>> getStatistics() { return statistics; }
    public LiveData<ApiResponseMcqStatistics> getStatisticsTotals() { return statisticsTotals; }
    public LiveData<ApiResponseMyContribution> getContribution() { return contribution; }
    public LiveData<List<MyContributionDateWiseAttributes>> getContributionDateWise() { return contributionDateWise; }
    public LiveData<ArrayList<PaymentHistoryAttributes>> getPayments() { return payments; }
    public LiveData<String> getPhotoName() { return photoName; }
    public LiveData<ApiResponseUserAccount> getAccount() { return account; }
    public LiveData<List<ApiResponseChatMessages.ChatMessage>> getChatMessages() { return chatMessages; }

    /**
     * The four calls are started one after another but finish in any order, and none waits for
     * another. One call failing does not stop the others. If several fail, each posts to message,
     * and an observer that is inactive at the time sees only the last text.
     */
    public void loadDashboard(String baseUrl, String userId) {
        fetchStatistics(baseUrl);
        fetchContribution(baseUrl, userId);
        fetchContributionDateWise(baseUrl, userId);
        fetchPaymentHistory(baseUrl, userId);
    }

    /**
     * Each request method gets its ApiService from RetrofitClient for the base URL it is given, so
     * this ViewModel stores nothing about the server.
     */
    private void fetchStatistics(String baseUrl) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseMcqStatistics> call = apiService.getMcqStatistics();

        // enqueue returns at once and the result arrives only in the callback. setValue must run
        // on the main thread, so these callbacks depend on being delivered there.
        call.enqueue(new Callback<ApiResponseMcqStatistics>() {
            @Override
            public void onResponse(Call<ApiResponseMcqStatistics> call, Response<ApiResponseMcqStatistics> response) {
                // isSuccessful is true only for 2xx codes, and a 2xx reply can still have no body.
                // Both are checked before the body is read, and if either check fails the generic
                // text below is posted.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseMcqStatistics apiResponse = response.body();
                    // The HTTP call worked but the server set its error flag. Its own text is
                    // posted, and the statistics LiveData keep their previous values.
                    if (apiResponse.isError()) {
                        message.setValue(apiResponse.getMessage());
                    } else {
                        // For example, a reply with two subject entries gives two rows in the same
                        // order. A null stats array gives an empty list, so observers still get a
                        // value and can clear the table.
                        List<McqStatisticsAttributes> rows = new ArrayList<>();
                        if (apiResponse.getStats() != null) {
                            for (ApiResponseMcqStatistics.SubjectStat s : apiResponse.getStats()) {
                                rows.add(new McqStatisticsAttributes(s.getSubjectName(), s.getBenCount(), s.getEngCount()));
                            }
                        }
                        // The rows are set before the totals, and setValue notifies active
                        // observers at once. So a statistics observer that reads
                        // getStatisticsTotals at that moment still sees the previous reply.
                        statistics.setValue(rows);
                        statisticsTotals.setValue(apiResponse);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseMcqStatistics> call, Throwable t) {
                // The Throwable is dropped, and only the fixed text reaches observers.
                message.setValue("Network error");
            }
        });
    }

    /**
     * Publishes the reply object itself; unlike statistics, there is no row mapping.
     */
    private void fetchContribution(String baseUrl, String userId) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseMyContribution> call = apiService.getMyContribution(userId);

        call.enqueue(new Callback<ApiResponseMyContribution>() {
            @Override
            public void onResponse(Call<ApiResponseMyContribution> call, Response<ApiResponseMyContribution> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseMyContribution apiResponse = response.body();
                    if (apiResponse.isError()) {
                        message.setValue(apiResponse.getMessage());
                    } else {
                        contribution.setValue(apiResponse);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseMyContribution> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    private void fetchContributionDateWise(String baseUrl, String userId) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseMyContributionDateWise> call = apiService.getMyContributionDateWise(userId);

        call.enqueue(new Callback<ApiResponseMyContributionDateWise>() {
            @Override
            public void onResponse(Call<ApiResponseMyContributionDateWise> call, Response<ApiResponseMyContributionDateWise> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseMyContributionDateWise apiResponse = response.body();
                    if (apiResponse.isError()) {
                        message.setValue(apiResponse.getMessage());
                    } else {
                        List<MyContributionDateWiseAttributes> rows = new ArrayList<>();
                        if (apiResponse.getStats() != null) {
                            for (ApiResponseMyContributionDateWise.ContributionStat s : apiResponse.getStats()) {
                                // Each server stat becomes one row of date and added, edited and
                                // checked counts, in reply order. For example, a reply covering
                                // three dates gives three rows, and a null stats array gives an
                                // empty list.
                                rows.add(new MyContributionDateWiseAttributes(s.getDate(), s.getMcqAdded(), s.getMcqEdited(), s.getMcqChecked()));
                            }
                        }
                        contributionDateWise.setValue(rows);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseMyContributionDateWise> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    private void fetchPaymentHistory(String baseUrl, String userId) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponsePaymentHistory> call = apiService.getPaymentHistory(userId);

        call.enqueue(new Callback<ApiResponsePaymentHistory>() {
            @Override
            public void onResponse(Call<ApiResponsePaymentHistory> call, Response<ApiResponsePaymentHistory> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponsePaymentHistory apiResponse = response.body();
                    if (apiResponse.isError()) {
                        message.setValue(apiResponse.getMessage());
                    } else {
                        // Built as an ArrayList because the payments LiveData is typed that way. A
                        // null payments array gives an empty list.
                        ArrayList<PaymentHistoryAttributes> rows = new ArrayList<>();
                        if (apiResponse.getPayments() != null) {
                            for (ApiResponsePaymentHistory.Payment p : apiResponse.getPayments()) {
                                rows.add(new PaymentHistoryAttributes(p.getPaymentFor(), p.getDate(), p.getAmount(), p.getRemarks()));
                            }
                        }
                        payments.setValue(rows);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponsePaymentHistory> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    /**
     * Asks for the image of the fixed type "photo" belonging to userId.
     */
    public void fetchPhotoName(String baseUrl, String userId) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseImageName> call = apiService.getImageName(userId, "photo");

        call.enqueue(new Callback<ApiResponseImageName>() {
            @Override
            public void onResponse(Call<ApiResponseImageName> call, Response<ApiResponseImageName> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseImageName apiResponse = response.body();
                    if (apiResponse.isError()) {
                        // Any server-side error is reported as the fixed text No photo instead of
                        // the server's message, and photoName keeps its previous value.
                        message.setValue("No photo");
                    } else {
                        photoName.setValue(apiResponse.getImageName());
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseImageName> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    public void fetchAccount(String baseUrl, String userId) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseUserAccount> call = apiService.getUserAccount(userId);

        call.enqueue(new Callback<ApiResponseUserAccount>() {
            @Override
            public void onResponse(Call<ApiResponseUserAccount> call, Response<ApiResponseUserAccount> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseUserAccount apiResponse = response.body();
                    if (apiResponse.isError()) {
                        message.setValue(apiResponse.getMessage());
                    } else {
                        // A successful fetch replaces the previous account reply as a whole.
                        account.setValue(apiResponse);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUserAccount> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    /**
     * The account LiveData is not updated here. New values show up only after a later fetchAccount
     * call.
     */
    public void updateAccount(String baseUrl, String userId, String qualification, String email, String phone,
                              String upi, String photo, String qualDoc) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseGeneral> call = apiService.updateUserAccount(userId, qualification, email, phone, upi, photo, qualDoc);

        call.enqueue(new Callback<ApiResponseGeneral>() {
            @Override
            public void onResponse(Call<ApiResponseGeneral> call, Response<ApiResponseGeneral> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The server message is posted whatever the error flag says.
                    message.setValue(response.body().getMessage());
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseGeneral> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    /**
     * Like updateAccount, only a message comes back from this call. Nothing else in this ViewModel
     * changes.
     */
    public void changePassword(String baseUrl, String userId, String password) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseChangePassword> call = apiService.changePassword(userId, password);

        call.enqueue(new Callback<ApiResponseChangePassword>() {
            @Override
            public void onResponse(Call<ApiResponseChangePassword> call, Response<ApiResponseChangePassword> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The server message is posted whatever the error flag says.
                    message.setValue(response.body().getMessage());
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseChangePassword> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    public void fetchChatMessages(String baseUrl, String userId) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseChatMessages> call = apiService.getChatMessages(userId);

        call.enqueue(new Callback<ApiResponseChatMessages>() {
            @Override
            public void onResponse(Call<ApiResponseChatMessages> call, Response<ApiResponseChatMessages> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseChatMessages apiResponse = response.body();
                    if (apiResponse.isError()) {
                        message.setValue(apiResponse.getMessage());
                    } else {
                        // A null messages array is published as an empty list, so observers can
                        // clear the chat view.
                        chatMessages.setValue(apiResponse.getMessages() != null ? apiResponse.getMessages() : new ArrayList<>());
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseChatMessages> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    /**
     * The list reloads once the server has stored the message.
     */
    public void sendChatMessage(String baseUrl, String userId, String receiverId, String text) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        Call<ApiResponseGeneral> call = apiService.sendChatMessage(userId, receiverId, text);

        call.enqueue(new Callback<ApiResponseGeneral>() {
            @Override
            public void onResponse(Call<ApiResponseGeneral> call, Response<ApiResponseGeneral> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseGeneral apiResponse = response.body();
                    // Unlike most replies here, the error flag is read as a string. Only the exact
                    // text false counts as success, and any other value, null included, posts the
                    // server's message.
                    if ("false".equals(apiResponse.getError())) {
                        // On success no message is posted. The refetch uses the same baseUrl and
                        // userId (not receiverId), and any error it hits comes out through
                        // message.
                        fetchChatMessages(baseUrl, userId);
                    } else {
                        message.setValue(apiResponse.getMessage());
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseGeneral> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }
}
