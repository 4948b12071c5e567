/*
 * Holds one special-service target record from the server, filled by Gson from a JSON object: each
 * public field takes the value found under the key in its @SerializedName, and each getter returns
 * that field unchanged. Nothing is parsed, checked or defaulted. A key absent from the JSON, or
 * sent as null, leaves its field null rather than empty. JSON keys with no matching annotation are
 * dropped without error. Because every field is a String, codes, dates and scores all stay exactly
 * as the server wrote them.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

/**
 * One special-service target (특화서비스 대상자) as the server sends it. specialGroup "1" is the
 * reclusive group, any other the depressive one; specialGender "1" is male.
 */
public class SpecialVO {

    /**
     * Gson matches the annotation string, not the Java name. A field can be renamed without
     * breaking parsing, but editing an annotation string breaks the match with the server's key
     * and leaves that field null.
     */
    @SerializedName("specialId") public String specialId;
    @SerializedName("specialBokgicode") public String specialBokgicode;
    @SerializedName("specialInfono") public String specialInfono;
    @SerializedName("specialName") public String specialName;
    /**
     * Kept as the raw code text, without trimming or number parsing, so any check against the code
     * in the class comment has to be an exact string match.
     */
    @SerializedName("specialGender") public String specialGender;
    @SerializedName("specialBirth") public String specialBirth;
    /**
     * Like specialGender, this is compared only as text. A value such as "01" or " 1" is not equal
     * to "1", and a missing key gives null here, not "".
     */
    @SerializedName("specialGroup") public String specialGroup;
    @SerializedName("specialGroupChange") public String specialGroupChange;
    @SerializedName("specialServicePath") public String specialServicePath;
    @SerializedName("specialDolbomeServiceGubun") public String specialDolbomeServiceGubun;
    @SerializedName("specialDolbomeServiceLast") public String specialDolbomeServiceLast;
    @SerializedName("specialDolbomeServiceLine") public String specialDolbomeServiceLine;
    @SerializedName("specialDoubleServiceGubun") public String specialDoubleServiceGubun;
    @SerializedName("specialDoubleServiceLast") public String specialDoubleServiceLast;
    @SerializedName("specialDoubleServiceLine") public String specialDoubleServiceLine;
    /**
     * There is one field per year, 2014 to 2019, each under its own key. Nothing reads the years
     * as a collection, so a further year needs a new field, a new annotation and a new getter.
     */
    @SerializedName("specialTestService2014") public String specialTestService2014;
    @SerializedName("specialTestService2015") public String specialTestService2015;
    @SerializedName("specialTestService2016") public String specialTestService2016;
    @SerializedName("specialTestService2017") public String specialTestService2017;
    @SerializedName("specialTestService2018") public String specialTestService2018;
    @SerializedName("specialTestService2019") public String specialTestService2019;
    @SerializedName("specialServiceType") public String specialServiceType;
    @SerializedName("specialServiceStartdate") public String specialServiceStartdate;
    @SerializedName("specialServiceLastdate") public String specialServiceLastdate;
    @SerializedName("specialServiceTool") public String specialServiceTool;
    @SerializedName("specialGroupStartdate") public String specialGroupStartdate;
    @SerializedName("specialGroupName") public String specialGroupName;
    /**
     * These scores and their *After counterparts below are strings. A caller that compares or
     * subtracts them must parse them itself and handle null or "". Nothing in this class computes
     * specialPointChange from them; it is just another field filled from its own key.
     */
    @SerializedName("specialSad") public String specialSad;
    @SerializedName("specialSadDate") public String specialSadDate;
    @SerializedName("specialSadPoint") public String specialSadPoint;
    @SerializedName("specialSuicidePoint") public String specialSuicidePoint;
    @SerializedName("specialLonelyPoint") public String specialLonelyPoint;
    @SerializedName("specialPointChange") public String specialPointChange;
    @SerializedName("specialSadPointAfter") public String specialSadPointAfter;
    @SerializedName("specialSuicidePointAfter") public String specialSuicidePointAfter;
    @SerializedName("specialLonelyPointAfter") public String specialLonelyPointAfter;
    @SerializedName("specialSuicideTry") public String specialSuicideTry;
    @SerializedName("specialFamilyContact") public String specialFamilyContact;
    @SerializedName("specialNearbyContact") public String specialNearbyContact;
    @SerializedName("specialExceptProceed") public String specialExceptProceed;
    @SerializedName("specialExceptAnswerdate") public String specialExceptAnswerdate;
    @SerializedName("specialExceptRegdate") public String specialExceptRegdate;
    @SerializedName("specialQuitStatus") public String specialQuitStatus;
    @SerializedName("specialQuitReason") public String specialQuitReason;
    @SerializedName("specialQuitReasonOther") public String specialQuitReasonOther;
    @SerializedName("specialQuitDate") public String specialQuitDate;
    @SerializedName("specialQuitCare") public String specialQuitCare;
    @SerializedName("specialOther") public String specialOther;
    /**
     * Dates here, like specialBirth and the other *date fields, arrive in whatever text form the
     * server uses. The class neither parses nor validates them, so ordering or date arithmetic
     * must happen in the caller.
     */
    @SerializedName("specialRegdate") public String specialRegdate;
    @SerializedName("specialModdate") public String specialModdate;
    @SerializedName("specialMove") public String specialMove;
    @SerializedName("specialMovebokgi") public String specialMovebokgi;
    /**
     * Uses the same "rst" key that StatusVO and survey_a_data read. This class gives it no meaning
     * of its own and only exposes it through getRst.
     */
    @SerializedName("rst") public String rst;

    /**
     * The getters add nothing over the public fields. Since the fields stay public and writable, a
     * value assigned directly is what the matching getter returns afterward, null included.
     */
    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialBokgicode() {
        return specialBokgicode;
    }

    public String getSpecialInfono() {
        return specialInfono;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getSpecialGender() {
        return specialGender;
    }

    public String getSpecialBirth() {
        return specialBirth;
    }

    public String getSpecialGroup() {
        return specialGroup;
    }

    public String getSpecialGroupChange() {
        return specialGroupChange;
    }

    public String getSpecialServicePath() {
        return specialServicePath;
    }

    public String getSpecialDolbomeServiceGubun() {
        return specialDolbomeServiceGubun;
    }

    public String getSpecialDolbomeServiceLast() {
        return specialDolbomeServiceLast;
    }

    public String getSpecialDolbomeServiceLine() {
        return specialDolbomeServiceLine;
    }

    public String getSpecialDoubleServiceGubun() {
        return specialDoubleServiceGubun;
    }

    public String getSpecialDoubleServiceLast() {
        return specialDoubleServiceLast;
    }

    public String getSpecialDoubleServiceLine() {
        return specialDoubleServiceLine;
    }

    public String getSpecialTestService2014() {
        return specialTestService2014;
    }

    public String getSpecialTestService2015() {
        return specialTestService2015;
    }

    public String getSpecialTestService2016() {
        return specialTestService2016;
    }

    public String getSpecialTestService2017() {
        return specialTestService2017;
    }

    public String getSpecialTestService2018() {
        return specialTestService2018;
    }

    public String getSpecialTestService2019() {
        return specialTestService2019;
    }

    public String getSpecialServiceType() {
        return specialServiceType;
    }

    public String getSpecialServiceStartdate() {
        return specialServiceStartdate;
    }

    public String getSpecialServiceLastdate() {
        return specialServiceLastdate;
    }

    public String getSpecialServiceTool() {
        return specialServiceTool;
    }

    public String getSpecialGroupStartdate() {
        return specialGroupStartdate;
    }

    public String getSpecialGroupName() {
        return specialGroupName;
    }

    public String getSpecialSad() {
        return specialSad;
    }

    public String getSpecialSadDate() {
        return specialSadDate;
    }

    public String getSpecialSadPoint() {
        return specialSadPoint;
    }

    public String getSpecialSuicidePoint() {
        return specialSuicidePoint;
    }

    public String getSpecialLonelyPoint() {
        return specialLonelyPoint;
    }

    public String getSpecialPointChange() {
        return specialPointChange;
    }

    public String getSpecialSadPointAfter() {
        return specialSadPointAfter;
    }

    public String getSpecialSuicidePointAfter() {
        return specialSuicidePointAfter;
    }

    public String getSpecialLonelyPointAfter() {
        return specialLonelyPointAfter;
    }

    public String getSpecialSuicideTry() {
        return specialSuicideTry;
    }

    public String getSpecialFamilyContact() {
        return specialFamilyContact;
    }

    public String getSpecialNearbyContact() {
        return specialNearbyContact;
    }

    public String getSpecialExceptProceed() {
        return specialExceptProceed;
    }

    public String getSpecialExceptAnswerdate() {
        return specialExceptAnswerdate;
    }

    public String getSpecialExceptRegdate() {
        return specialExceptRegdate;
    }

    public String getSpecialQuitStatus() {
        return specialQuitStatus;
    }

    public String getSpecialQuitReason() {
        return specialQuitReason;
    }

    public String getSpecialQuitReasonOther() {
        return specialQuitReasonOther;
    }

    public String getSpecialQuitDate() {
        return specialQuitDate;
    }

    public String getSpecialQuitCare() {
        return specialQuitCare;
    }

    public String getSpecialOther() {
        return specialOther;
    }

    public String getSpecialRegdate() {
        return specialRegdate;
    }

    public String getSpecialModdate() {
        return specialModdate;
    }

    public String getSpecialMove() {
        return specialMove;
    }

    public String getSpecialMovebokgi() {
        return specialMovebokgi;
    }

    /**
     * Returns null when the parsed JSON had no "rst" key.
     */
    public String getRst() {
        return rst;
    }
}
