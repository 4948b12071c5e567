/*
 * Carries one status survey from the server, and the server's reply to a submit, both parsed by
 * Gson into public String fields that the getters return unchanged. Questions, hints and answers
 * sit in three parallel runs of twenty fields numbered without padding, so slot n always uses sQn,
 * sHn and sAn together. A key missing from the JSON leaves its field null rather than the empty
 * string, so a test for an unused question has to allow for both.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

/**
 * One status survey (개별조사) for a member, as the server sends it: writeyn "Y" while it may
 * still be answered, questions sQ1..sQ20 (empty where unused), hints sH1..sH20 and the member's saved
 * answers sA1..sA20. A submit answers with rst only: "s" saved, "f" refused.
 */
public class StatusVO {

    /**
     * Stored exactly as sent, without case folding or trimming.
     */
    @SerializedName("writeyn") public String writeyn;
    @SerializedName("sId") public String sId;
    @SerializedName("sTitle") public String sTitle;
    @SerializedName("sStartdate") public String sStartdate;
    @SerializedName("sReguser") public String sReguser;
    /**
     * Kept as the server's text. No date parsing or expiry check happens in this class.
     */
    @SerializedName("sExpiredate") public String sExpiredate;
    /**
     * Slots are numbered 1 to 20 without zero padding, unlike SurveyQVO's surveyQ01 to surveyQ20.
     * Code that builds keys or picks fields by number uses the plain number here: slot 7 is sQ7,
     * its hint sH7 and its saved answer sA7.
     */
    @SerializedName("sQ1") public String sQ1;
    @SerializedName("sQ2") public String sQ2;
    @SerializedName("sQ3") public String sQ3;
    @SerializedName("sQ4") public String sQ4;
    @SerializedName("sQ5") public String sQ5;
    @SerializedName("sQ6") public String sQ6;
    @SerializedName("sQ7") public String sQ7;
    @SerializedName("sQ8") public String sQ8;
    @SerializedName("sQ9") public String sQ9;
    @SerializedName("sQ10") public String sQ10;
    @SerializedName("sQ11") public String sQ11;
    @SerializedName("sQ12") public String sQ12;
    @SerializedName("sQ13") public String sQ13;
    @SerializedName("sQ14") public String sQ14;
    @SerializedName("sQ15") public String sQ15;
    @SerializedName("sQ16") public String sQ16;
    @SerializedName("sQ17") public String sQ17;
    @SerializedName("sQ18") public String sQ18;
    @SerializedName("sQ19") public String sQ19;
    @SerializedName("sQ20") public String sQ20;
    @SerializedName("sH1") public String sH1;
    @SerializedName("sH2") public String sH2;
    @SerializedName("sH3") public String sH3;
    @SerializedName("sH4") public String sH4;
    @SerializedName("sH5") public String sH5;
    @SerializedName("sH6") public String sH6;
    @SerializedName("sH7") public String sH7;
    @SerializedName("sH8") public String sH8;
    @SerializedName("sH9") public String sH9;
    @SerializedName("sH10") public String sH10;
    @SerializedName("sH11") public String sH11;
    @SerializedName("sH12") public String sH12;
    @SerializedName("sH13") public String sH13;
    @SerializedName("sH14") public String sH14;
    @SerializedName("sH15") public String sH15;
    @SerializedName("sH16") public String sH16;
    @SerializedName("sH17") public String sH17;
    @SerializedName("sH18") public String sH18;
    @SerializedName("sH19") public String sH19;
    @SerializedName("sH20") public String sH20;
    /**
     * The saved answers arrive in the same object as the questions, so one parse gives both the
     * text to show and what was filled in before. There are exactly twenty answer slots, matching
     * the twenty questions.
     */
    @SerializedName("sA1") public String sA1;
    @SerializedName("sA2") public String sA2;
    @SerializedName("sA3") public String sA3;
    @SerializedName("sA4") public String sA4;
    @SerializedName("sA5") public String sA5;
    @SerializedName("sA6") public String sA6;
    @SerializedName("sA7") public String sA7;
    @SerializedName("sA8") public String sA8;
    @SerializedName("sA9") public String sA9;
    @SerializedName("sA10") public String sA10;
    @SerializedName("sA11") public String sA11;
    @SerializedName("sA12") public String sA12;
    @SerializedName("sA13") public String sA13;
    @SerializedName("sA14") public String sA14;
    @SerializedName("sA15") public String sA15;
    @SerializedName("sA16") public String sA16;
    @SerializedName("sA17") public String sA17;
    @SerializedName("sA18") public String sA18;
    @SerializedName("sA19") public String sA19;
    @SerializedName("sA20") public String sA20;
    /**
     * This field has no getter, so callers read it directly. When a reply carries only rst, as the
     * class comment says a submit does, Gson leaves every other field null, so that object cannot
     * be used to redraw the survey.
     */
    @SerializedName("rst") public String rst;

    public String getWriteyn() {
        return writeyn;
    }

    /**
     * The getter names keep the field's lower-case s prefix, as in getsId and getsQ1.
     */
    public String getsId() {
        return sId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public String getsStartdate() {
        return sStartdate;
    }

    public String getsReguser() {
        return sReguser;
    }

    public String getsExpiredate() {
        return sExpiredate;
    }

    public String getsQ1() {
        return sQ1;
    }

    public String getsQ2() {
        return sQ2;
    }

    public String getsQ3() {
        return sQ3;
    }

    public String getsQ4() {
        return sQ4;
    }

    public String getsQ5() {
        return sQ5;
    }

    public String getsQ6() {
        return sQ6;
    }

    public String getsQ7() {
        return sQ7;
    }

    public String getsQ8() {
        return sQ8;
    }

    public String getsQ9() {
        return sQ9;
    }

    public String getsQ10() {
        return sQ10;
    }

    public String getsQ11() {
        return sQ11;
    }

    public String getsQ12() {
        return sQ12;
    }

    public String getsQ13() {
        return sQ13;
    }

    public String getsQ14() {
        return sQ14;
    }

    public String getsQ15() {
        return sQ15;
    }

    public String getsQ16() {
        return sQ16;
    }

    public String getsQ17() {
        return sQ17;
    }

    public String getsQ18() {
        return sQ18;
    }

    public String getsQ19() {
        return sQ19;
    }

    public String getsQ20() {
        return sQ20;
    }

    public String getsH1() {
        return sH1;
    }

    public String getsH2() {
        return sH2;
    }

    public String getsH3() {
        return sH3;
    }

    public String getsH4() {
        return sH4;
    }

    public String getsH5() {
        return sH5;
    }

    public String getsH6() {
        return sH6;
    }

    public String getsH7() {
        return sH7;
    }

    public String getsH8() {
        return sH8;
    }

    public String getsH9() {
        return sH9;
    }

    public String getsH10() {
        return sH10;
    }

    public String getsH11() {
        return sH11;
    }

    public String getsH12() {
        return sH12;
    }

    public String getsH13() {
        return sH13;
    }

    public String getsH14() {
        return sH14;
    }

    public String getsH15() {
        return sH15;
    }

    public String getsH16() {
        return sH16;
    }

    public String getsH17() {
        return sH17;
    }

    public String getsH18() {
        return sH18;
    }

    public String getsH19() {
        return sH19;
    }

    public String getsH20() {
        return sH20;
    }

    public String getsA1() {
        return sA1;
    }

    public String getsA2() {
        return sA2;
    }

    public String getsA3() {
        return sA3;
    }

    public String getsA4() {
        return sA4;
    }

    public String getsA5() {
        return sA5;
    }

    public String getsA6() {
        return sA6;
    }

    public String getsA7() {
        return sA7;
    }

    public String getsA8() {
        return sA8;
    }

    public String getsA9() {
        return sA9;
    }

    public String getsA10() {
        return sA10;
    }

    public String getsA11() {
        return sA11;
    }

    public String getsA12() {
        return sA12;
    }

    public String getsA13() {
        return sA13;
    }

    public String getsA14() {
        return sA14;
    }

    public String getsA15() {
        return sA15;
    }

    public String getsA16() {
        return sA16;
    }

    public String getsA17() {
        return sA17;
    }

    public String getsA18() {
        return sA18;
    }

    public String getsA19() {
        return sA19;
    }

    public String getsA20() {
        return sA20;
    }
}
