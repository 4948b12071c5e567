/*
 * Holds one survey record as twenty-five String fields that Gson fills from JSON, or writes to
 * JSON, using the key in each @SerializedName annotation. Every key is the same as its Java field
 * name. Every field has a plain getter and setter, so the class only carries data and does no
 * checks or conversions. Code can build a record by hand through the positional constructor. Gson
 * parsing leaves any key missing from the JSON as a null field.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so dates, flags and any numeric values arrive as raw text, and the code
 * that reads them must do any parsing or validation.
 */
public class SurveyVO {

    /**
     * The annotation, not the Java field name, decides the JSON key: renaming the field is
     * harmless as long as the annotation string stays the same, but editing the annotation changes
     * which key the JSON must carry.
     */
    @SerializedName("survey_a_id")
    private String survey_a_id;

    @SerializedName("survey_q_id")
    private String survey_q_id;

    /**
     * The value is kept as text in whatever format the JSON holds; any ordering or date arithmetic
     * needs a parse step by the caller.
     */
    @SerializedName("survey_summit_date")
    private String survey_summit_date;

    @SerializedName("users")
    private String users;

    /**
     * survey_a_ok belongs to the leading group of five fields rather than the numbered series, and
     * it is the fifth constructor argument, just before survey_a01.
     */
    @SerializedName("survey_a_ok")
    private String survey_a_ok;

    /**
     * survey_a01 through survey_a20 form a fixed series of twenty slots, each with its own key. A
     * record with fewer than twenty filled leaves the rest null after parsing, and a twenty-first
     * slot would need a new field, getter, setter and constructor parameter.
     */
    @SerializedName("survey_a01")
    private String survey_a01;

    @SerializedName("survey_a02")
    private String survey_a02;

    @SerializedName("survey_a03")
    private String survey_a03;

    @SerializedName("survey_a04")
    private String survey_a04;

    @SerializedName("survey_a05")
    private String survey_a05;

    @SerializedName("survey_a06")
    private String survey_a06;

    @SerializedName("survey_a07")
    private String survey_a07;

    @SerializedName("survey_a08")
    private String survey_a08;

    @SerializedName("survey_a09")
    private String survey_a09;

    @SerializedName("survey_a10")
    private String survey_a10;

    @SerializedName("survey_a11")
    private String survey_a11;

    @SerializedName("survey_a12")
    private String survey_a12;

    @SerializedName("survey_a13")
    private String survey_a13;

    @SerializedName("survey_a14")
    private String survey_a14;

    @SerializedName("survey_a15")
    private String survey_a15;

    @SerializedName("survey_a16")
    private String survey_a16;

    @SerializedName("survey_a17")
    private String survey_a17;

    @SerializedName("survey_a18")
    private String survey_a18;

    @SerializedName("survey_a19")
    private String survey_a19;

    @SerializedName("survey_a20")
    private String survey_a20;

    /**
     * Arguments are positional and all of type String, so swapping two of them still compiles and
     * silently stores values in the wrong fields. The order is the five leading fields, then
     * survey_a01 to survey_a20. Because the class has no no-argument constructor, Gson creates the
     * object without running this one and sets only the fields found in the JSON.
     */
    public SurveyVO(String survey_a_id, String survey_q_id, String survey_summit_date, String users, String survey_a_ok, String survey_a01, String survey_a02, String survey_a03, String survey_a04, String survey_a05, String survey_a06, String survey_a07, String survey_a08, String survey_a09, String survey_a10, String survey_a11, String survey_a12, String survey_a13, String survey_a14, String survey_a15, String survey_a16, String survey_a17, String survey_a18, String survey_a19, String survey_a20) {
        // Each parameter is assigned unchanged with no null or format check, so a null argument
        // becomes a null field.
        this.survey_a_id = survey_a_id;
        this.survey_q_id = survey_q_id;
        this.survey_summit_date = survey_summit_date;
        this.users = users;
        this.survey_a_ok = survey_a_ok;
        this.survey_a01 = survey_a01;
        this.survey_a02 = survey_a02;
        this.survey_a03 = survey_a03;
        this.survey_a04 = survey_a04;
        this.survey_a05 = survey_a05;
        this.survey_a06 = survey_a06;
        this.survey_a07 = survey_a07;
        this.survey_a08 = survey_a08;
        this.survey_a09 = survey_a09;
        this.survey_a10 = survey_a10;
        this.survey_a11 = survey_a11;
        this.survey_a12 = survey_a12;
        this.survey_a13 = survey_a13;
        this.survey_a14 = survey_a14;
        this.survey_a15 = survey_a15;
        this.survey_a16 = survey_a16;
        this.survey_a17 = survey_a17;
        this.survey_a18 = survey_a18;
        this.survey_a19 = survey_a19;
        this.survey_a20 = survey_a20;
    }

    /**
     * Accessors read and write the field directly, so a setter call after parsing changes what
     * Gson would write from this object next time it is serialized.
     */
    public String getSurvey_a_id() {
        return survey_a_id;
    }

    public void setSurvey_a_id(String survey_a_id) {
        this.survey_a_id = survey_a_id;
    }

    public String getSurvey_q_id() {
        return survey_q_id;
    }

    public void setSurvey_q_id(String survey_q_id) {
        this.survey_q_id = survey_q_id;
    }

    public String getSurvey_summit_date() {
        return survey_summit_date;
    }

    public void setSurvey_summit_date(String survey_summit_date) {
        this.survey_summit_date = survey_summit_date;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getSurvey_a_ok() {
        return survey_a_ok;
    }

    public void setSurvey_a_ok(String survey_a_ok) {
        this.survey_a_ok = survey_a_ok;
    }

    /**
     * Getters for the numbered slots return null when the matching key was missing from the parsed
     * JSON, so a caller that displays them must handle null.
     */
    public String getSurvey_a01() {
        return survey_a01;
    }

    public void setSurvey_a01(String survey_a01) {
        this.survey_a01 = survey_a01;
    }

    public String getSurvey_a02() {
        return survey_a02;
    }

    public void setSurvey_a02(String survey_a02) {
        this.survey_a02 = survey_a02;
    }

    public String getSurvey_a03() {
        return survey_a03;
    }

    public void setSurvey_a03(String survey_a03) {
        this.survey_a03 = survey_a03;
    }

    public String getSurvey_a04() {
        return survey_a04;
    }

    public void setSurvey_a04(String survey_a04) {
        this.survey_a04 = survey_a04;
    }

    public String getSurvey_a05() {
        return survey_a05;
    }

    public void setSurvey_a05(String survey_a05) {
        this.survey_a05 = survey_a05;
    }

    public String getSurvey_a06() {
        return survey_a06;
    }

    public void setSurvey_a06(String survey_a06) {
        this.survey_a06 = survey_a06;
    }

    public String getSurvey_a07() {
        return survey_a07;
    }

    public void setSurvey_a07(String survey_a07) {
        this.survey_a07 = survey_a07;
    }

    public String getSurvey_a08() {
        return survey_a08;
    }

    public void setSurvey_a08(String survey_a08) {
        this.survey_a08 = survey_a08;
    }

    public String getSurvey_a09() {
        return survey_a09;
    }

    public void setSurvey_a09(String survey_a09) {
        this.survey_a09 = survey_a09;
    }

    public String getSurvey_a10() {
        return survey_a10;
    }

    public void setSurvey_a10(String survey_a10) {
        this.survey_a10 = survey_a10;
    }

    public String getSurvey_a11() {
        return survey_a11;
    }

    public void setSurvey_a11(String survey_a11) {
        this.survey_a11 = survey_a11;
    }

    public String getSurvey_a12() {
        return survey_a12;
    }

    public void setSurvey_a12(String survey_a12) {
        this.survey_a12 = survey_a12;
    }

    public String getSurvey_a13() {
        return survey_a13;
    }

    public void setSurvey_a13(String survey_a13) {
        this.survey_a13 = survey_a13;
    }

    public String getSurvey_a14() {
        return survey_a14;
    }

    public void setSurvey_a14(String survey_a14) {
        this.survey_a14 = survey_a14;
    }

    public String getSurvey_a15() {
        return survey_a15;
    }

    public void setSurvey_a15(String survey_a15) {
        this.survey_a15 = survey_a15;
    }

    public String getSurvey_a16() {
        return survey_a16;
    }

    public void setSurvey_a16(String survey_a16) {
        this.survey_a16 = survey_a16;
    }

    public String getSurvey_a17() {
        return survey_a17;
    }

    public void setSurvey_a17(String survey_a17) {
        this.survey_a17 = survey_a17;
    }

    public String getSurvey_a18() {
        return survey_a18;
    }

    public void setSurvey_a18(String survey_a18) {
        this.survey_a18 = survey_a18;
    }

    public String getSurvey_a19() {
        return survey_a19;
    }

    public void setSurvey_a19(String survey_a19) {
        this.survey_a19 = survey_a19;
    }

    public String getSurvey_a20() {
        return survey_a20;
    }

    public void setSurvey_a20(String survey_a20) {
        this.survey_a20 = survey_a20;
    }
}
