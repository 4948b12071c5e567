/*
 * Maps one batch-survey answer row between Java fields and the server's snake_case keys through
 * Gson. Gson matches the @SerializedName strings, so the camelCase field names can change freely
 * but the annotation strings cannot. There are no getters; callers use the public fields directly.
 * Answer slots are numbered with two digits, survey_a01 to survey_a20.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

/**
 * One saved answer row of a batch survey, under the server's keys (as in SurveyVO). Insert and
 * update answer with rst only: "s" saved, "f" refused.
 */
public class survey_a_data {

    @SerializedName("survey_a_id") public String surveyAId;
    @SerializedName("survey_a01") public String surveyA01;
    @SerializedName("survey_a02") public String surveyA02;
    @SerializedName("survey_a03") public String surveyA03;
    @SerializedName("survey_a04") public String surveyA04;
    @SerializedName("survey_a05") public String surveyA05;
    @SerializedName("survey_a06") public String surveyA06;
    @SerializedName("survey_a07") public String surveyA07;
    @SerializedName("survey_a08") public String surveyA08;
    @SerializedName("survey_a09") public String surveyA09;
    @SerializedName("survey_a10") public String surveyA10;
    @SerializedName("survey_a11") public String surveyA11;
    @SerializedName("survey_a12") public String surveyA12;
    @SerializedName("survey_a13") public String surveyA13;
    @SerializedName("survey_a14") public String surveyA14;
    @SerializedName("survey_a15") public String surveyA15;
    @SerializedName("survey_a16") public String surveyA16;
    @SerializedName("survey_a17") public String surveyA17;
    @SerializedName("survey_a18") public String surveyA18;
    @SerializedName("survey_a19") public String surveyA19;
    @SerializedName("survey_a20") public String surveyA20;
    /**
     * Null unless the parsed JSON carries an "rst" key.
     */
    @SerializedName("rst") public String rst;
}
