/*
 * Holds the server base URL and the signed-in user's id, type and name as observable LiveData.
 * setUser writes all four together.
 */
package com.example.mcqbank.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped: MainActivity sets the server URL and the signed-in user, and every tab reads
 * them from here.
 */
public class SharedViewModel extends ViewModel {
    private final MutableLiveData<String> baseUrl = new MutableLiveData<>();
    private final MutableLiveData<String> userId = new MutableLiveData<>();
    private final MutableLiveData<String> userType = new MutableLiveData<>();
    private final MutableLiveData<String> userName = new MutableLiveData<>();

    /**
     * The getters return the read-only LiveData type, so only setUser can change the values.
     */
    public LiveData<String> getBaseUrl() { return baseUrl; }
    public LiveData<String> getUserId() { return userId; }
    public LiveData<String> getUserType() { return userType; }
    public LiveData<String> getUserName() { return userName; }

    /**
     * setValue must be called on the main thread. A recreated MainActivity gets the same instance
     * back and writes the same values again.
     */
    public void setUser(String url, String id, String type, String name) {
        baseUrl.setValue(url);
        userId.setValue(id);
        userType.setValue(type);
        userName.setValue(name);
    }
}
