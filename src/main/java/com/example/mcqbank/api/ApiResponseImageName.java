/*
 * Gson target for an answer that names one stored image file, with a boolean error flag.
 */
package com.example.mcqbank.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponseImageName {
    @SerializedName("error")
    private boolean error;
    @SerializedName("imageName")
    private String imageName; // file in the image folder

    public boolean isError() {
        return error;
    }

    public String getImageName() {
        return imageName;
    }
}
