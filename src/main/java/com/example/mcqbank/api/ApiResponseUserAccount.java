/*
 * Gson target for the account dialog: a boolean error flag, a message, the user's text fields and
 * the file names of two stored images. DashboardFragment copies each text field into the dialog
 * and loads the photo and the qualification document by name. This answer holds no image name for
 * the id document.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseUserAccount {
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("name")
    private String name;
    @SerializedName("qualification")
    private String qualification;
    @SerializedName("documentId")
    private String documentId;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("upi")
    private String upi;
    @SerializedName("photo")
    private String photo; // image file name of the photo
    @SerializedName("qualDoc")
    private String qualDoc; // image file name of the qualification document

    public boolean isError() { return error; }
    public String getMessage() { return message; }
    public String getName() { return name; }
    public String getQualification() { return qualification; }
    public String getDocumentId() { return documentId; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getUpi() { return upi; }
    public String getPhoto() { return photo; }
    public String getQualDoc() { return qualDoc; }
}
