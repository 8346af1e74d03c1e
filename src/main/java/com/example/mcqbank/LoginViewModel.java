/*
 * Sends the login screen's three requests and turns each answer into a LiveData value for
 * LoginActivity. Success data go to signedInUser, foundUser or registered, and everything else
 * becomes a string in message. Each method builds an ApiService from RetrofitClient with the URL
 * it is given and enqueues the call; RetrofitClient delivers callbacks on the main thread, which
 * is why setValue can be used. In each callback a non-2xx status or empty body becomes "Response
 * failed", a failed call becomes "Network error", and an error flag in the body becomes a message.
 */
package com.example.mcqbank;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.mcqbank.api.ApiResponseForgotPassword;
import com.example.mcqbank.api.ApiResponseGeneral;
import com.example.mcqbank.api.ApiResponseIdPassword;
import com.example.mcqbank.api.ApiService;
import com.example.mcqbank.api.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the login screen and its forgot-password and register dialogs.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Shared by all three requests, so the activity's toast shows whichever answer arrived last.
     */
    private final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set only on a good sign-in; its observer starts MainActivity.
     */
    private final MutableLiveData<ApiResponseIdPassword> signedInUser = new MutableLiveData<>();
    private final MutableLiveData<ApiResponseForgotPassword> foundUser = new MutableLiveData<>();
    private final MutableLiveData<Boolean> registered = new MutableLiveData<>();

    public LiveData<String> getMessage() { return message; }
    public LiveData<ApiResponseIdPassword> getSignedInUser() { return signedInUser; }
    public LiveData<ApiResponseForgotPassword> getFoundUser() { return foundUser; }
    public LiveData<Boolean> getRegistered() { return registered; }

    /**
     * The server compares the password with the stored one and answers the user's type and name.
     */
    public void signIn(String baseUrl, String userId, String password) {
        // A service is created per call, while RetrofitClient keeps the same Retrofit client as
        // long as the URL does not change.
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        apiService.checkPassword(userId, password).enqueue(new Callback<ApiResponseIdPassword>() {
            @Override
            public void onResponse(Call<ApiResponseIdPassword> call, Response<ApiResponseIdPassword> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseIdPassword user = response.body();
                    // The body's error flag means the id or password did not match; the server's
                    // own text is not shown here.
                    if (user.isError()) {
                        message.setValue("Wrong user id or password");
                    } else {
                        signedInUser.setValue(user);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseIdPassword> call, Throwable t) {
                // Called when no HTTP answer was obtained or the body could not be converted.
                message.setValue("Network error");
            }
        });
    }

    public void forgotPassword(String baseUrl, String phone) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        apiService.getForgotPassword(phone).enqueue(new Callback<ApiResponseForgotPassword>() {
            @Override
            public void onResponse(Call<ApiResponseForgotPassword> call, Response<ApiResponseForgotPassword> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponseForgotPassword user = response.body();
                    if (user.isError()) {
                        // Unlike sign-in, this shows the server's own message, for example when no
                        // user has that phone.
                        message.setValue(user.getMessage());
                    } else {
                        foundUser.setValue(user);
                    }
                } else {
                    message.setValue("Response failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseForgotPassword> call, Throwable t) {
                message.setValue("Network error");
            }
        });
    }

    /**
     * The ten values are passed to registerUser in this order; the three images are base64 strings
     * or empty.
     */
    public void register(String baseUrl, String name, String qualification, String documentId, String email,
                         String phone, String upi, String password, String photo, String idDoc, String qualDoc) {
        ApiService apiService = RetrofitClient.getClient(baseUrl).create(ApiService.class);
        apiService.registerUser(name, qualification, documentId, email, phone, upi, password, photo, idDoc, qualDoc)
                .enqueue(new Callback<ApiResponseGeneral>() {
                    @Override
                    public void onResponse(Call<ApiResponseGeneral> call, Response<ApiResponseGeneral> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ApiResponseGeneral res = response.body();
                            // The message names the new user id on success.
                            message.setValue(res.getMessage());
                            // The error field here is a string, so only the exact text "false"
                            // counts as success; "true", null or any other value sets false and
                            // the register dialog stays open.
                            registered.setValue("false".equals(res.getError()));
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
