/*
 * Holds one notice's data as public String fields, so a list of them can travel in an Intent extra
 * through Java serialization and be rebuilt on the receiving screen. Each field has a plain getter
 * and setter with no checks or conversion, and the detail screen reads the fields directly.
 * Attachments use three fixed slots, each with a path, a name and an original name. No
 * serialVersionUID is declared, so Java computes one from the class's shape.
 */
package com.example.moinuri;

import java.io.Serializable;

// Serializable --> 직렬화.. 데이터를 클래스 객체 형태로 변환하여 파일에 저장하거나 네트워크로 전송가능
// 공지 한 건의 정보를 담아 Intent 로 넘겨줄 때 사용하는 클래스파일

public class noti_list_item implements Serializable {
   /**
    * Identifies the notice. The detail screen shows it in brackets before the title and sends it
    * to the server with the read confirmation.
    */
   public String notiKey;
   public String notiTitle;
   public String notiRegUser;
   public String notiRegUserName;
   /**
    * Dates are kept as text and displayed as stored. Nothing here parses or checks their format.
    */
   public String notiRegdate;
   public String notiExpiredate;
   public String notiTarget;
   public String notiTargetGroup;
   public String notiContent;
   /**
    * Kept as a String like every other field. Nothing in this class derives it from the three file
    * slots or keeps the two in step.
    */
   public String notiFileExist;
   public String notiFile1Path;
   public String notiFile1Name;
   /**
    * The original names are the only attachment fields the detail screen shows. The path and name
    * of each slot are carried along but not read there.
    */
   public String notiFile1Orgname;
   public String notiFile2Path;
   public String notiFile2Name;
   public String notiFile2Orgname;
   public String notiFile3Path;
   public String notiFile3Name;
   public String notiFile3Orgname;
   public String notiModdate;

   /**
    * The accessors add nothing beyond the public fields. A write through either route changes the
    * same value, and any field never set stays null.
    */
   public String getNotiKey() { return notiKey; }   // set / get 설정

   public void setNotiKey(String notiKey) { this.notiKey = notiKey; }

   public String getNotiTitle() { return notiTitle; }

   public void setNotiTitle(String notiTitle) { this.notiTitle = notiTitle; }

   public String getNotiRegUser() { return notiRegUser; }

   public void setNotiRegUser(String notiRegUser) { this.notiRegUser = notiRegUser; }

   public String getNotiRegUserName() { return notiRegUserName; }

   public void setNotiRegUserName(String notiRegUserName) { this.notiRegUserName = notiRegUserName; }

   public String getNotiRegdate() { return notiRegdate; }

   public void setNotiRegdate(String notiRegdate) { this.notiRegdate = notiRegdate; }

   public String getNotiExpiredate() { return notiExpiredate; }

   public void setNotiExpiredate(String notiExpiredate) { this.notiExpiredate = notiExpiredate; }

   public String getNotiTarget() { return notiTarget; }

   public void setNotiTarget(String notiTarget) { this.notiTarget = notiTarget; }

   public String getNotiTargetGroup() { return notiTargetGroup; }

   public void setNotiTargetGroup(String notiTargetGroup) { this.notiTargetGroup = notiTargetGroup; }

   public String getNotiContent() { return notiContent; }

   public void setNotiContent(String notiContent) { this.notiContent = notiContent; }

   public String getNotiFileExist() { return notiFileExist; }

   public void setNotiFileExist(String notiFileExist) { this.notiFileExist = notiFileExist; }

   public String getNotiFile1Path() { return notiFile1Path; }

   public void setNotiFile1Path(String notiFile1Path) { this.notiFile1Path = notiFile1Path; }

   public String getNotiFile1Name() { return notiFile1Name; }

   public void setNotiFile1Name(String notiFile1Name) { this.notiFile1Name = notiFile1Name; }

   public String getNotiFile1Orgname() { return notiFile1Orgname; }

   public void setNotiFile1Orgname(String notiFile1Orgname) { this.notiFile1Orgname = notiFile1Orgname; }

   public String getNotiFile2Path() { return notiFile2Path; }

   public void setNotiFile2Path(String notiFile2Path) { this.notiFile2Path = notiFile2Path; }

   public String getNotiFile2Name() { return notiFile2Name; }

   public void setNotiFile2Name(String notiFile2Name) { this.notiFile2Name = notiFile2Name; }

   public String getNotiFile2Orgname() { return notiFile2Orgname; }

   public void setNotiFile2Orgname(String notiFile2Orgname) { this.notiFile2Orgname = notiFile2Orgname; }

   public String getNotiFile3Path() { return notiFile3Path; }

   public void setNotiFile3Path(String notiFile3Path) { this.notiFile3Path = notiFile3Path; }

   public String getNotiFile3Name() { return notiFile3Name; }

   public void setNotiFile3Name(String notiFile3Name) { this.notiFile3Name = notiFile3Name; }

   public String getNotiFile3Orgname() { return notiFile3Orgname; }

   public void setNotiFile3Orgname(String notiFile3Orgname) { this.notiFile3Orgname = notiFile3Orgname; }

   public String getNotiModdate() { return notiModdate; }

   public void setNotiModdate(String notiModdate) { this.notiModdate = notiModdate; }
}
