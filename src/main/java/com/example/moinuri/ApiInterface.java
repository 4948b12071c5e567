/*
 * Declares the Retrofit contract the app uses to reach its server: each method maps to one POST
 * endpoint and returns a Call that the caller runs, for example with enqueue, after creating the
 * interface from a Retrofit instance with a Gson converter. Login and member update send
 * form-encoded fields. Every other method puts its arguments in the query string, so those values
 * appear in the request URL. Gson parses each response into the type named in the return value,
 * and a List return type expects a JSON array.
 */
package com.example.moinuri;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * FormUrlEncoded is required here because the parameters use Field, and Retrofit rejects Field
     * parameters without it. The body carries the "logid" and "logpw" keys, and MainActivity
     * branches on the Repo parsed from the reply.
     */
    @FormUrlEncoded
    @POST("/login.do")
    Call<Repo> getUserrepo(@Field("logid") String id,
                           @Field("logpw") String pw);

    @POST("/selectStatusMobile.do")
    Call<List<StatusVO>> selectStatusMobile(@Query("id") String id);

    @POST("/selectSpecialListMobile.do")
    Call<List<SpecialVO>> selectSpecialListMobile(@Query("id") String id);

    /**
     * The query key is "userCode" even though the Java parameter is named id, so a caller must
     * pass the user code rather than the login id.
     */
    @POST("/selectNotiMobile.do")
    Call<List<NotiVO>> selectNotiMobile(@Query("userCode") String id);

    /**
     * Sends the notification key together with the user code and expects a single NotiVO object,
     * not a list.
     */
    @POST("/notiReadMobile.do")
    Call<NotiVO> notiReadMobile(@Query("noti_key") String noti_key,@Query("userCode") String userCode);

    /**
     * The twenty answer values are bound by position to s_a1 through s_a20, so argument order must
     * match. Retrofit leaves out a query parameter whose value is null.
     */
    @POST("/insertAngelStatusMobile.do")
    Call<StatusVO> insertAngelStatusMobile(@Query("s_id") String s_id, @Query("mem_id") String mem_id, @Query("s_a1") String s_a1, @Query("s_a2") String s_a2
    , @Query("s_a3") String s_a3, @Query("s_a4") String s_a4, @Query("s_a5") String s_a5
    , @Query("s_a6") String s_a6, @Query("s_a7") String s_a7, @Query("s_a8") String s_a8
    , @Query("s_a9") String s_a9, @Query("s_a10") String s_a10, @Query("s_a11") String s_a11
    , @Query("s_a12") String s_a12, @Query("s_a13") String s_a13, @Query("s_a14") String s_a14
    , @Query("s_a15") String s_a15, @Query("s_a16") String s_a16, @Query("s_a17") String s_a17
    , @Query("s_a18") String s_a18, @Query("s_a19") String s_a19, @Query("s_a20") String s_a20);

    @POST("/selectSurveyMobile.do")
    Call<List<SurveyQVO>> selectSurveyMobile(@Query("userCode") String id);

    /**
     * Filters answers by question id, users and survey_class and returns every matching
     * survey_a_data as a list.
     */
    @POST("/angelSurveySelectMobile.do")
    Call<List<survey_a_data>> checkAngelSurvey(@Query("survey_q_id") String survey_q_id, @Query("users") String users, @Query("survey_class") String survey_class);

    /**
     * Insert carries neither survey_a_id nor survey_class, while updateAngelSurvey needs
     * survey_a_id to name the record it changes.
     */
    @POST("/insertAngelSurveyMobile.do")
    Call<survey_a_data> insertAngelSurvey(@Query("survey_q_id") String survey_q_id, @Query("survey_summit_date") String survey_summit_date, @Query("users") String users
            , @Query("survey_a01") String a1, @Query("survey_a02") String a2, @Query("survey_a03") String a3
            , @Query("survey_a04") String a4, @Query("survey_a05") String a5, @Query("survey_a06") String a6
            , @Query("survey_a07") String a7, @Query("survey_a08") String a8, @Query("survey_a09") String a9
            , @Query("survey_a10") String a10, @Query("survey_a11") String a11, @Query("survey_a12") String a12
            , @Query("survey_a13") String a13, @Query("survey_a14") String a14, @Query("survey_a15") String a15
            , @Query("survey_a16") String a16, @Query("survey_a17") String a17, @Query("survey_a18") String a18
            , @Query("survey_a19") String a19, @Query("survey_a20") String a20);

    @POST("/updateAngelSurveyMobile.do")
    Call<survey_a_data> updateAngelSurvey(@Query("survey_a_id") String survey_a_id, @Query("survey_q_id") String survey_q_id, @Query("survey_summit_date") String survey_summit_date, @Query("users") String users, @Query("survey_class") String survey_class
            , @Query("survey_a01") String a1, @Query("survey_a02") String a2, @Query("survey_a03") String a3
            , @Query("survey_a04") String a4, @Query("survey_a05") String a5, @Query("survey_a06") String a6
            , @Query("survey_a07") String a7, @Query("survey_a08") String a8, @Query("survey_a09") String a9
            , @Query("survey_a10") String a10, @Query("survey_a11") String a11, @Query("survey_a12") String a12
            , @Query("survey_a13") String a13, @Query("survey_a14") String a14, @Query("survey_a15") String a15
            , @Query("survey_a16") String a16, @Query("survey_a17") String a17, @Query("survey_a18") String a18
            , @Query("survey_a19") String a19, @Query("survey_a20") String a20);

    /**
     * Both the current password (org_pw) and the new one (pw) travel in the form body together
     * with the account id.
     */
    @FormUrlEncoded
    @POST("/updateMemberMobile.do")
    Call<VcMemberVO> updateMemberMobile(@Field("name") String name, @Field("org_pw") String org_pw, @Field("pw") String pw, @Field("id") String id);


    /**
     * Pairs the account id with a token string, both sent as query parameters.
     */
    @POST("/insertToken.do")
    Call<VcMemberVO> insertToken(@Query("id") String id, @Query("token") String token);
}
