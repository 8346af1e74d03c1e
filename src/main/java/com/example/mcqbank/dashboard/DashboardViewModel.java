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
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MutableLiveData<List<McqStatisticsAttributes>> statistics = new MutableLiveData<>();
    private final MutableLiveData<ApiResponseMcqStatistics> statisticsTotals = new MutableLiveData<>();
    private final MutableLiveData<ApiResponseMyContribution> contribution = new MutableLiveData<>();
    private final MutableLiveData<List<MyContributionDateWiseAttributes>> contributionDateWise = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<PaymentHistoryAttributes>> payments = new MutableLiveData<>();
    private final MutableLiveData<String> photoName = new MutableLiveData<>();
    private final MutableLiveData<ApiResponseUserAccount> account = new MutableLiveData<>();
    private final MutableLiveData<Boolean> passwordChanged = new MutableLiveData<>();
    private final MutableLiveData<List<ApiResponseChatMessages.ChatMessage>> chatMessages = new MutableLiveData<>();

    public LiveData<String> getMessage() { return message; }
    public LiveData<List<McqStatisticsAttributes>> getStatistics() { return statistics; }
    public LiveData<ApiResponseMcqStatistics> getStatisticsTotals() { return statisticsTotals; }
    public LiveData<ApiResponseMyContribution> getContribution() { return contribution; }
    public LiveData<List<MyContributionDateWiseAttributes>> getContributionDateWise() { return contributionDateWise; }
    public LiveData<ArrayList<PaymentHistoryAttributes>> getPayments() { return payments; }
    public LiveData<String> getPhotoName() { return photoName; }
    public LiveData<ApiResponseUserAccount> getAccount() { return account; }
    public LiveData<Boolean> getPasswordChanged() { return passwordChanged; }
    public LiveData<List<ApiResponseChatMessages.ChatMessage>> getChatMessages() { return chatMessages; }

    /**
     * The common shape of every call here: a body with its error flag clear goes to onData, any
     * other answer becomes a message.
     */
    private abstract class Answer<T> implements Callback<T> {
        abstract boolean isError(T body);

        abstract String errorText(T body);

        abstract void onData(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            T body = response.body();
            if (!response.isSuccessful() || body == null) message.setValue("Response failed");
            else if (isError(body)) message.setValue(errorText(body));
            else onData(body);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            message.setValue("Network error");
        }
    }

    private ApiService api(String baseUrl) {
        return RetrofitClient.getClient(baseUrl).create(ApiService.class);
    }

    public void loadDashboard(String baseUrl, String userId) {
        api(baseUrl).getMcqStatistics().enqueue(new Answer<ApiResponseMcqStatistics>() {
            boolean isError(ApiResponseMcqStatistics b) { return b.isError(); }
            String errorText(ApiResponseMcqStatistics b) { return b.getMessage(); }
            void onData(ApiResponseMcqStatistics b) {
                List<McqStatisticsAttributes> rows = new ArrayList<>();
                if (b.getStats() != null) {
                    for (ApiResponseMcqStatistics.SubjectStat s : b.getStats()) {
                        rows.add(new McqStatisticsAttributes(s.getSubjectName(), s.getBenCount(), s.getEngCount()));
                    }
                }
                statistics.setValue(rows);
                statisticsTotals.setValue(b);
            }
        });
        api(baseUrl).getMyContribution(userId).enqueue(new Answer<ApiResponseMyContribution>() {
            boolean isError(ApiResponseMyContribution b) { return b.isError(); }
            String errorText(ApiResponseMyContribution b) { return b.getMessage(); }
            void onData(ApiResponseMyContribution b) { contribution.setValue(b); }
        });
        api(baseUrl).getMyContributionDateWise(userId).enqueue(new Answer<ApiResponseMyContributionDateWise>() {
            boolean isError(ApiResponseMyContributionDateWise b) { return b.isError(); }
            String errorText(ApiResponseMyContributionDateWise b) { return b.getMessage(); }
            void onData(ApiResponseMyContributionDateWise b) {
                List<MyContributionDateWiseAttributes> rows = new ArrayList<>();
                if (b.getStats() != null) {
                    for (ApiResponseMyContributionDateWise.ContributionStat s : b.getStats()) {
                        rows.add(new MyContributionDateWiseAttributes(s.getDate(), s.getMcqAdded(), s.getMcqEdited(), s.getMcqChecked()));
                    }
                }
                contributionDateWise.setValue(rows);
            }
        });
        api(baseUrl).getPaymentHistory(userId).enqueue(new Answer<ApiResponsePaymentHistory>() {
            boolean isError(ApiResponsePaymentHistory b) { return b.isError(); }
            String errorText(ApiResponsePaymentHistory b) { return b.getMessage(); }
            void onData(ApiResponsePaymentHistory b) {
                ArrayList<PaymentHistoryAttributes> rows = new ArrayList<>();
                if (b.getPayments() != null) {
                    for (ApiResponsePaymentHistory.Payment p : b.getPayments()) {
                        rows.add(new PaymentHistoryAttributes(p.getPaymentFor(), p.getDate(), p.getAmount(), p.getRemarks()));
                    }
                }
                payments.setValue(rows);
            }
        });
    }

    public void fetchPhotoName(String baseUrl, String userId) {
        api(baseUrl).getImageName(userId, "photo").enqueue(new Answer<ApiResponseImageName>() {
            boolean isError(ApiResponseImageName b) { return b.isError(); }
            String errorText(ApiResponseImageName b) { return "No photo"; }
            void onData(ApiResponseImageName b) { photoName.setValue(b.getImageName()); }
        });
    }

    public void fetchAccount(String baseUrl, String userId) {
        api(baseUrl).getUserAccount(userId).enqueue(new Answer<ApiResponseUserAccount>() {
            boolean isError(ApiResponseUserAccount b) { return b.isError(); }
            String errorText(ApiResponseUserAccount b) { return b.getMessage(); }
            void onData(ApiResponseUserAccount b) { account.setValue(b); }
        });
    }

    public void updateAccount(String baseUrl, String userId, String qualification, String email, String phone,
                              String upi, String photo, String qualDoc) {
        api(baseUrl).updateUserAccount(userId, qualification, email, phone, upi, photo, qualDoc)
                .enqueue(new Answer<ApiResponseGeneral>() {
                    boolean isError(ApiResponseGeneral b) { return false; }
                    String errorText(ApiResponseGeneral b) { return b.getMessage(); }
                    void onData(ApiResponseGeneral b) { message.setValue(b.getMessage()); }
                });
    }

    public void changePassword(String baseUrl, String userId, String password) {
        api(baseUrl).changePassword(userId, password).enqueue(new Answer<ApiResponseChangePassword>() {
            boolean isError(ApiResponseChangePassword b) { return false; }
            String errorText(ApiResponseChangePassword b) { return b.getMessage(); }
            void onData(ApiResponseChangePassword b) {
                message.setValue(b.getMessage());
                passwordChanged.setValue("false".equals(b.getError()));
            }
        });
    }

    public void fetchChatMessages(String baseUrl, String userId) {
        api(baseUrl).getChatMessages(userId).enqueue(new Answer<ApiResponseChatMessages>() {
            boolean isError(ApiResponseChatMessages b) { return b.isError(); }
            String errorText(ApiResponseChatMessages b) { return b.getMessage(); }
            void onData(ApiResponseChatMessages b) {
                chatMessages.setValue(b.getMessages() != null ? b.getMessages() : new ArrayList<>());
            }
        });
    }

    /**
     * The list reloads once the server has stored the message.
     */
    public void sendChatMessage(String baseUrl, String userId, String receiverId, String text) {
        api(baseUrl).sendChatMessage(userId, receiverId, text).enqueue(new Answer<ApiResponseGeneral>() {
            boolean isError(ApiResponseGeneral b) { return !"false".equals(b.getError()); }
            String errorText(ApiResponseGeneral b) { return b.getMessage(); }
            void onData(ApiResponseGeneral b) { fetchChatMessages(baseUrl, userId); }
        });
    }
}
