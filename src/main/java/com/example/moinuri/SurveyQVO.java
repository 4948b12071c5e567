/*
 * Parses one batch survey from the server into public String fields through Gson, and each getter
 * returns its field unchanged. A question slot n, from 01 to 20, uses three fields together: the
 * question text in surveyQn, its hint in surveyHn and its input flag in surveySn. The object holds
 * no answers and no rst field. survey_a_data's answer keys, survey_a01 to survey_a20, use the same
 * two-digit numbering. Any key the JSON lacks leaves its field null.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

/**
 * One batch survey (일괄조사) as the server sends it. surveyS01..surveyS20 are "T" for a question
 * that takes numbers only; surveyExpiraDateT1 is the expiry as yyyy-MM-dd.
 */
public class SurveyQVO {

    /**
     * Same key and same text-only handling as StatusVO.writeyn.
     */
    @SerializedName("writeyn") public String writeyn;
    @SerializedName("surveyId") public String surveyId;
    @SerializedName("surveyType") public String surveyType;
    @SerializedName("surveyContent") public String surveyContent;
    @SerializedName("surveyTitle") public String surveyTitle;
    @SerializedName("surveyStartDate") public String surveyStartDate;
    @SerializedName("surveyStartUsername") public String surveyStartUsername;
    /**
     * There are two expiry fields from two keys. This one is kept exactly as sent, in a form this
     * class does not fix.
     */
    @SerializedName("surveyExpiraDate") public String surveyExpiraDate;
    /**
     * Because yyyy-MM-dd is fixed-width with the year first, comparing two such strings with
     * compareTo orders them by date without parsing. This only holds while the server keeps that
     * exact width.
     */
    @SerializedName("surveyExpiraDateT1") public String surveyExpiraDateT1;
    @SerializedName("surveyClass") public String surveyClass;
    /**
     * Slot numbers are zero-padded to two digits, so the key for slot n is "surveyQ" +
     * String.format("%02d", n): slot 7 gives surveyQ07 and slot 12 gives surveyQ12. StatusVO's
     * keys drop the padding, as in sQ7.
     */
    @SerializedName("surveyQ01") public String surveyQ01;
    @SerializedName("surveyQ02") public String surveyQ02;
    @SerializedName("surveyQ03") public String surveyQ03;
    @SerializedName("surveyQ04") public String surveyQ04;
    @SerializedName("surveyQ05") public String surveyQ05;
    @SerializedName("surveyQ06") public String surveyQ06;
    @SerializedName("surveyQ07") public String surveyQ07;
    @SerializedName("surveyQ08") public String surveyQ08;
    @SerializedName("surveyQ09") public String surveyQ09;
    @SerializedName("surveyQ10") public String surveyQ10;
    @SerializedName("surveyQ11") public String surveyQ11;
    @SerializedName("surveyQ12") public String surveyQ12;
    @SerializedName("surveyQ13") public String surveyQ13;
    @SerializedName("surveyQ14") public String surveyQ14;
    @SerializedName("surveyQ15") public String surveyQ15;
    @SerializedName("surveyQ16") public String surveyQ16;
    @SerializedName("surveyQ17") public String surveyQ17;
    @SerializedName("surveyQ18") public String surveyQ18;
    @SerializedName("surveyQ19") public String surveyQ19;
    @SerializedName("surveyQ20") public String surveyQ20;
    /**
     * Hint n belongs to question n. An unused slot can arrive as null or as "", depending on
     * whether the key is present.
     */
    @SerializedName("surveyH01") public String surveyH01;
    @SerializedName("surveyH02") public String surveyH02;
    @SerializedName("surveyH03") public String surveyH03;
    @SerializedName("surveyH04") public String surveyH04;
    @SerializedName("surveyH05") public String surveyH05;
    @SerializedName("surveyH06") public String surveyH06;
    @SerializedName("surveyH07") public String surveyH07;
    @SerializedName("surveyH08") public String surveyH08;
    @SerializedName("surveyH09") public String surveyH09;
    @SerializedName("surveyH10") public String surveyH10;
    @SerializedName("surveyH11") public String surveyH11;
    @SerializedName("surveyH12") public String surveyH12;
    @SerializedName("surveyH13") public String surveyH13;
    @SerializedName("surveyH14") public String surveyH14;
    @SerializedName("surveyH15") public String surveyH15;
    @SerializedName("surveyH16") public String surveyH16;
    @SerializedName("surveyH17") public String surveyH17;
    @SerializedName("surveyH18") public String surveyH18;
    @SerializedName("surveyH19") public String surveyH19;
    @SerializedName("surveyH20") public String surveyH20;
    /**
     * These flags are matched as text. Only the exact "T" marks a number-only slot, so null from a
     * missing key, "" and "t" all count as not number-only.
     */
    @SerializedName("surveyS01") public String surveyS01;
    @SerializedName("surveyS02") public String surveyS02;
    @SerializedName("surveyS03") public String surveyS03;
    @SerializedName("surveyS04") public String surveyS04;
    @SerializedName("surveyS05") public String surveyS05;
    @SerializedName("surveyS06") public String surveyS06;
    @SerializedName("surveyS07") public String surveyS07;
    @SerializedName("surveyS08") public String surveyS08;
    @SerializedName("surveyS09") public String surveyS09;
    @SerializedName("surveyS10") public String surveyS10;
    @SerializedName("surveyS11") public String surveyS11;
    @SerializedName("surveyS12") public String surveyS12;
    @SerializedName("surveyS13") public String surveyS13;
    @SerializedName("surveyS14") public String surveyS14;
    @SerializedName("surveyS15") public String surveyS15;
    @SerializedName("surveyS16") public String surveyS16;
    @SerializedName("surveyS17") public String surveyS17;
    @SerializedName("surveyS18") public String surveyS18;
    @SerializedName("surveyS19") public String surveyS19;
    @SerializedName("surveyS20") public String surveyS20;

    /**
     * None of the getters converts anything: surveyS flags are not turned into booleans, and the
     * expiry is not turned into a date. Each returns its field as is, null included.
     */
    public String getWriteyn() {
        return writeyn;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public String getSurveyContent() {
        return surveyContent;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public String getSurveyStartDate() {
        return surveyStartDate;
    }

    public String getSurveyStartUsername() {
        return surveyStartUsername;
    }

    public String getSurveyExpiraDate() {
        return surveyExpiraDate;
    }

    /**
     * Returns the yyyy-MM-dd text unparsed. A caller wanting a date must parse it and handle null.
     */
    public String getSurveyExpiraDateT1() {
        return surveyExpiraDateT1;
    }

    public String getSurveyClass() {
        return surveyClass;
    }

    public String getSurveyQ01() {
        return surveyQ01;
    }

    public String getSurveyQ02() {
        return surveyQ02;
    }

    public String getSurveyQ03() {
        return surveyQ03;
    }

    public String getSurveyQ04() {
        return surveyQ04;
    }

    public String getSurveyQ05() {
        return surveyQ05;
    }

    public String getSurveyQ06() {
        return surveyQ06;
    }

    public String getSurveyQ07() {
        return surveyQ07;
    }

    public String getSurveyQ08() {
        return surveyQ08;
    }

    public String getSurveyQ09() {
        return surveyQ09;
    }

    public String getSurveyQ10() {
        return surveyQ10;
    }

    public String getSurveyQ11() {
        return surveyQ11;
    }

    public String getSurveyQ12() {
        return surveyQ12;
    }

    public String getSurveyQ13() {
        return surveyQ13;
    }

    public String getSurveyQ14() {
        return surveyQ14;
    }

    public String getSurveyQ15() {
        return surveyQ15;
    }

    public String getSurveyQ16() {
        return surveyQ16;
    }

    public String getSurveyQ17() {
        return surveyQ17;
    }

    public String getSurveyQ18() {
        return surveyQ18;
    }

    public String getSurveyQ19() {
        return surveyQ19;
    }

    public String getSurveyQ20() {
        return surveyQ20;
    }

    public String getSurveyH01() {
        return surveyH01;
    }

    public String getSurveyH02() {
        return surveyH02;
    }

    public String getSurveyH03() {
        return surveyH03;
    }

    public String getSurveyH04() {
        return surveyH04;
    }

    public String getSurveyH05() {
        return surveyH05;
    }

    public String getSurveyH06() {
        return surveyH06;
    }

    public String getSurveyH07() {
        return surveyH07;
    }

    public String getSurveyH08() {
        return surveyH08;
    }

    public String getSurveyH09() {
        return surveyH09;
    }

    public String getSurveyH10() {
        return surveyH10;
    }

    public String getSurveyH11() {
        return surveyH11;
    }

    public String getSurveyH12() {
        return surveyH12;
    }

    public String getSurveyH13() {
        return surveyH13;
    }

    public String getSurveyH14() {
        return surveyH14;
    }

    public String getSurveyH15() {
        return surveyH15;
    }

    public String getSurveyH16() {
        return surveyH16;
    }

    public String getSurveyH17() {
        return surveyH17;
    }

    public String getSurveyH18() {
        return surveyH18;
    }

    public String getSurveyH19() {
        return surveyH19;
    }

    public String getSurveyH20() {
        return surveyH20;
    }

    /**
     * The getters for slots 01 to 20 follow the same two-digit numbering as the keys, so
     * getSurveyS07 reads surveyS07.
     */
    public String getSurveyS01() {
        return surveyS01;
    }

    public String getSurveyS02() {
        return surveyS02;
    }

    public String getSurveyS03() {
        return surveyS03;
    }

    public String getSurveyS04() {
        return surveyS04;
    }

    public String getSurveyS05() {
        return surveyS05;
    }

    public String getSurveyS06() {
        return surveyS06;
    }

    public String getSurveyS07() {
        return surveyS07;
    }

    public String getSurveyS08() {
        return surveyS08;
    }

    public String getSurveyS09() {
        return surveyS09;
    }

    public String getSurveyS10() {
        return surveyS10;
    }

    public String getSurveyS11() {
        return surveyS11;
    }

    public String getSurveyS12() {
        return surveyS12;
    }

    public String getSurveyS13() {
        return surveyS13;
    }

    public String getSurveyS14() {
        return surveyS14;
    }

    public String getSurveyS15() {
        return surveyS15;
    }

    public String getSurveyS16() {
        return surveyS16;
    }

    public String getSurveyS17() {
        return surveyS17;
    }

    public String getSurveyS18() {
        return surveyS18;
    }

    public String getSurveyS19() {
        return surveyS19;
    }

    /**
     * Slot 20 is the last one. A survey with more questions has no field here to hold them.
     */
    public String getSurveyS20() {
        return surveyS20;
    }
}
