/*
 * Declares the HTTP endpoints that Retrofit turns into a client, each naming a server script
 * relative to the Retrofit base URL. Every method returns a Call that sends nothing until it is
 * executed or enqueued, and its reply is parsed into the response class named in the Call type.
 * GET methods put their arguments in the query string, while FormUrlEncoded POST methods send them
 * as form fields in the body. A null argument to a Query or Field parameter is left out of the
 * request rather than sent as an empty value.
 */
package com.example.mcqbank.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    // to check user's password
    @FormUrlEncoded
    @POST("login.php")
    Call<ApiResponseIdPassword> checkPassword(@Field("id") String id, @Field("password") String password);
    /**
     * Looks an account up by phone number through the query string, and the reply is parsed into
     * ApiResponseForgotPassword.
     */
    @GET("forgot_password.php")
    Call<ApiResponseForgotPassword> getForgotPassword(@Query("phone") String phone);


    // get list of indexes
    @GET("get_index.php")
    Call<ApiResponseIndexList> getIndexList(@Query("table") String table);
    /**
     * Field parameters need the FormUrlEncoded annotation above them, or Retrofit rejects the
     * method when it is used.
     */
    @FormUrlEncoded
    @POST("add_index.php")
    Call<ApiResponseGeneral> addIndex(@Field("table") String table, @Field("indexNameBeng") String indexNameBeng, @Field("indexNameEng") String indexNameEng);
    /**
     * Takes the same fields as addIndex, plus the id of the row to change, which comes right after
     * table.
     */
    @FormUrlEncoded
    @POST("edit_index.php")
    Call<ApiResponseGeneral> updateIndex(@Field("table") String table, @Field("id") String id, @Field("indexNameBeng") String indexNameBeng, @Field("indexNameEng") String indexNameEng);

    // for getting a chunk of mcq as well as searched mcq
    @GET("mcq_list.php")
    Call<ApiResponseMcqList> getMcqList(@Query("userId") String userId, @Query("userType") String userType, @Query("table") String table, @Query("displayBy") String displayBy,
            @Query("qid") String qid, @Query("searchKey") String searchKey);
    // get one mcq for editing
    @GET("mcq_edit.php")
    Call<ApiResponseMcqEdit> getMcq(@Query("table") String table, @Query("qid") String qid);
    /**
     * Needs only the table name, and the reply is parsed into ApiResponseLastId.
     */
    @GET("table_last_qid.php")
    Call<ApiResponseLastId> tableLastQid(@Query("table") String table);
    /**
     * All fifteen parameters are Strings, so a swapped argument still compiles but sends its value
     * under the wrong key. Keep every caller's argument order in step with this list.
     */
    @FormUrlEncoded
    @POST("add_new_mcq.php")
    Call<ApiResponse> insertMcq(@Field("userId") String userId, @Field("date") String date, @Field("table") String table, @Field("question") String question, @Field("option1") String option1,
                                @Field("option2") String option2, @Field("option3") String option3, @Field("option4") String option4, @Field("answer") String answer,
                                @Field("index") String index, @Field("searchKey") String searchKey, @Field("standard") String standard, @Field("reference") String reference,
                                @Field("answerHints") String answerHints, @Field("photo") String photo);
    /**
     * Takes the same fields as insertMcq, sixteen in all, with qid added after table to pick the
     * question being changed.
     */
    @FormUrlEncoded
    @POST("edit_mcq.php")
    Call<ApiResponse> updateMcq(@Field("userId") String userId, @Field("date") String date, @Field("table") String table, @Field("qid") String qid, @Field("question") String question,
                                @Field("option1") String option1, @Field("option2") String option2, @Field("option3") String option3, @Field("option4") String option4,
                                @Field("answer") String answer, @Field("index") String index, @Field("searchKey") String searchKey, @Field("standard") String standard,
                                @Field("reference") String reference, @Field("answerHints") String answerHints, @Field("photo") String photo);

    // get image name for a user and image type
    @GET("get_image_name.php")
    Call<ApiResponseImageName> getImageName(@Query("userId") String userId, @Query("imageType") String imageType);

    /**
     * Sends the new password as a form field together with the user id.
     */
    @FormUrlEncoded
    @POST("change_password.php")
    Call<ApiResponseChangePassword> changePassword(@Field("userId") String userId, @Field("password") String password);

    // register a new user
    @FormUrlEncoded
    @POST("register_user.php")
    Call<ApiResponseGeneral> registerUser(@Field("name") String name, @Field("qualification") String qualification, @Field("documentId") String documentId,
              @Field("email") String email, @Field("phone") String phone, @Field("upi") String upi, @Field("password") String password,
              @Field("photo") String photo, @Field("idDoc") String idDoc, @Field("qualDoc") String qualDoc);

    // view user's account
    @GET("get_user_account.php")
    Call<ApiResponseUserAccount> getUserAccount(@Query("userId") String userId);
    /**
     * Unlike registerUser, this method takes no name, documentId, password or idDoc field. Like
     * registerUser, it sends photo and qualDoc as plain form strings, not multipart parts.
     */
    @FormUrlEncoded
    @POST("update_user_account.php")
    Call<ApiResponseGeneral> updateUserAccount(@Field("userId") String userId, @Field("qualification") String qualification, @Field("email") String email, @Field("phone") String phone,
                                               @Field("upi") String upi, @Field("photo") String photo, @Field("qualDoc") String qualDoc);

    /**
     * Takes no parameters, and the reply carries the per-subject counts and totals.
     */
    @GET("mcq_statistics.php")
    Call<ApiResponseMcqStatistics> getMcqStatistics();

    /**
     * This GET and the next three each send only the user id as their query parameter.
     */
    @GET("payment_history.php")
    Call<ApiResponsePaymentHistory> getPaymentHistory(@Query("userId") String userId);

    @GET("get_my_contribution.php")
    Call<ApiResponseMyContribution> getMyContribution(@Query("userId") String userId);

    @GET("get_my_datewise_contribution.php")
    Call<ApiResponseMyContributionDateWise> getMyContributionDateWise(@Query("userId") String userId);

    @GET("get_chat_messages.php")
    Call<ApiResponseChatMessages> getChatMessages(@Query("userId") String userId);

    /**
     * Names the sender and receiver by id, and the reply is parsed as ApiResponseGeneral.
     */
    @FormUrlEncoded
    @POST("send_chat_message.php")
    Call<ApiResponseGeneral> sendChatMessage(@Field("senderId") String senderId, @Field("receiverId") String receiverId, @Field("message") String message);
}
