package com.example.moinuri;

import java.io.Serializable;

/**
 * Serializable because a list of these is passed in an Intent extra to survey_list_detail_view. No
 * serialVersionUID is declared, so the class structure decides the serialized form.
 */
public class survey_list_item implements Serializable {
    public String writeyn;//작성여부
    public String surveyId;//설문 아이디
    public String surveyContent;//설문 컨텐츠
    public String surveyType;//설문 타입
    public String surveyTitle;//설문 제목
    /**
     * T1 fields hold dates already in the format shown on screen, and the list rows display them
     * as they are.
     */
    public String surveyStartDateT1;//설문 시작일 (보여지는 포맷)
    public String surveyStartUsername;//설문 보낸 사용자
    public String surveyExpiraDateT1;//설문 마감일 (보여지는 포맷)
    public String surveyClass;//설문 분류

    /**
     * Numbered 01 to 20. Each number k pairs surveyQk with surveyHk and surveySk, and the three
     * are always passed and copied together.
     */
    public String surveyQ01;//설문 질문1
    public String surveyQ02;//설문 질문2
    public String surveyQ03;//설문 질문3
    public String surveyQ04;//설문 질문4
    public String surveyQ05;//설문 질문5
    public String surveyQ06;//설문 질문6
    public String surveyQ07;//설문 질문7
    public String surveyQ08;//설문 질문8
    public String surveyQ09;//설문 질문9
    public String surveyQ10;//설문 질문10
    public String surveyQ11;//설문 질문11
    public String surveyQ12;//설문 질문12
    public String surveyQ13;//설문 질문13
    public String surveyQ14;//설문 질문14
    public String surveyQ15;//설문 질문15
    public String surveyQ16;//설문 질문16
    public String surveyQ17;//설문 질문17
    public String surveyQ18;//설문 질문18
    public String surveyQ19;//설문 질문19
    public String surveyQ20;//설문 질문20

    /**
     * The H fields use the same 01 to 20 numbering as the questions above.
     */
    public String surveyH01;
    public String surveyH02;
    public String surveyH03;
    public String surveyH04;
    public String surveyH05;
    public String surveyH06;
    public String surveyH07;
    public String surveyH08;
    public String surveyH09;
    public String surveyH10;
    public String surveyH11;
    public String surveyH12;
    public String surveyH13;
    public String surveyH14;
    public String surveyH15;
    public String surveyH16;
    public String surveyH17;
    public String surveyH18;
    public String surveyH19;
    public String surveyH20;

    /**
     * The S fields use the same 01 to 20 numbering as the questions above.
     */
    public String surveyS01;
    public String surveyS02;
    public String surveyS03;
    public String surveyS04;
    public String surveyS05;
    public String surveyS06;
    public String surveyS07;
    public String surveyS08;
    public String surveyS09;
    public String surveyS10;
    public String surveyS11;
    public String surveyS12;
    public String surveyS13;
    public String surveyS14;
    public String surveyS15;
    public String surveyS16;
    public String surveyS17;
    public String surveyS18;
    public String surveyS19;
    public String surveyS20;
}
