/*
 * Plain record for one fetched entry: 53 public String fields, which special_list fills from a
 * SpecialVO through addItem and copies field by field into the detail intent.
 */
package com.example.moinuri;

import java.io.Serializable;

/**
 * Serializable so that an ArrayList of these can travel as an Intent extra. Every field is a
 * String, so default serialization covers all of them.
 */
public class special_list_item implements Serializable {

    /**
     * Shown in the list row's id column.
     */
    public String specialId;
    public String specialBokgicode;
    public String specialInfono;
    public String specialName;
    /**
     * The list row shows "1" as male and any other value as female.
     */
    public String specialGender;
    public String specialBirth;
    /**
     * The list row shows "1" as 은둔형 and any other value as 우울형.
     */
    public String specialGroup;
    public String specialGroupChange;
    public String specialServicePath;
    public String specialDolbomeServiceGubun;
    public String specialDolbomeServiceLast;
    public String specialDolbomeServiceLine;
    public String specialDoubleServiceGubun;
    public String specialDoubleServiceLast;
    public String specialDoubleServiceLine;
    public String specialTestService2014;
    public String specialTestService2015;
    public String specialTestService2016;
    public String specialTestService2017;
    public String specialTestService2018;
    public String specialTestService2019;
    public String specialServiceType;
    public String specialServiceStartdate;
    public String specialServiceLastdate;
    public String specialServiceTool;
    public String specialGroupStartdate;
    public String specialGroupName;
    public String specialSad;
    public String specialSadDate;
    public String specialSadPoint;
    public String specialSuicidePoint;
    public String specialLonelyPoint;
    public String specialPointChange;
    public String specialSadPointAfter;
    public String specialSuicidePointAfter;
    public String specialLonelyPointAfter;
    public String specialSuicideTry;
    public String specialFamilyContact;
    public String specialNearbyContact;
    public String specialExceptProceed;
    public String specialExceptAnswerdate;
    public String specialExceptRegdate;
    public String specialQuitStatus;
    public String specialQuitReason;
    public String specialQuitReasonOther;
    public String specialQuitDate;
    public String specialQuitCare;
    public String specialOther;
    public String specialRegdate;
    public String specialModdate;
    public String specialMove;
    public String specialMovebokgi;
    /**
     * Last field. A new field needs matching lines in addItem, in the onResponse call and in the
     * click handler's copy.
     */
    public String rst;

}
