/*
 * Holds one notice record in the shape the JSON mapper expects. Each field is bound to a JSON key
 * through Gson's @SerializedName, so the quoted key strings, not the Java names, decide what a
 * payload fills. Data reaches an instance either through Gson, which sets fields directly by
 * reflection whether public or private, or through the positional constructor. Later code reads or
 * replaces values through the getter and setter pairs. No method here checks, converts or links
 * values, so every field, counts and dates included, stays a raw String or null.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

public class NotiVO {

    /**
     * The first nineteen fields are public, so callers may read them directly as well as through
     * the getters; both routes see the same value because the getters add nothing.
     */
    @SerializedName("notiKey")      public String notiKey;
    @SerializedName("notiTitle")    public String notiTitle;
    @SerializedName("notiRegUser")  public String notiRegUser;
    @SerializedName("notiRegUserName")  public String notiRegUserName;
    @SerializedName("notiRegdate")  public String notiRegdate;
    @SerializedName("notiExpiredate")  public String notiExpiredate;
    @SerializedName("notiTarget")   public String notiTarget;
    @SerializedName("notiTargetGroup")  public String notiTargetGroup;
    @SerializedName("notiContent")  public String notiContent;
    /**
     * notiFileExist is stored independently of the three file slots below; nothing here derives it
     * from whether a path is set, so the flag and the slots can disagree if one is set without the
     * other.
     */
    @SerializedName("notiFileExist")    public String notiFileExist;
    /**
     * Attachments occupy three fixed slots, each a Path, Name and Orgname triple; this type has no
     * field for a fourth file, and an unused slot keeps null in all three of its fields.
     */
    @SerializedName("notiFile1Path")    public String notiFile1Path;
    @SerializedName("notiFile1Name")    public String notiFile1Name;
    @SerializedName("notiFile1Orgname") public String notiFile1Orgname;
    @SerializedName("notiFile2Path")    public String notiFile2Path;
    @SerializedName("notiFile2Name")    public String notiFile2Name;
    @SerializedName("notiFile2Orgname") public String notiFile2Orgname;
    @SerializedName("notiFile3Path")    public String notiFile3Path;
    @SerializedName("notiFile3Name")    public String notiFile3Name;
    @SerializedName("notiFile3Orgname") public String notiFile3Orgname;
    /**
     * From here the fields are private and reachable only through their accessors, yet Gson still
     * fills them from JSON because it writes fields by reflection regardless of visibility.
     */
    @SerializedName("notiModdate")  private String notiModdate;
    @SerializedName("fileSno")      private String fileSno;
    @SerializedName("visitor_userid")    private String visitor_userid;
    @SerializedName("readdate")     private String readdate;
    @SerializedName("k_visitor")    private String k_visitor;
    /**
     * The count fields are Strings: a JSON number such as 12 arrives as the text "12", so
     * arithmetic needs Integer.parseInt, which throws NumberFormatException on null or non-numeric
     * text.
     */
    @SerializedName("k_total_cnt")  private String k_total_cnt;
    @SerializedName("g_total_cnt")  private String g_total_cnt;
    @SerializedName("a_total_cnt")  private String a_total_cnt;
    /**
     * rst is the one field the constructor does not take, so an instance built by hand has it null
     * until setRst is called; only deserialization or the setter fills it.
     */
    @SerializedName("rst")  private String rst;

    /**
     * All 27 arguments are Strings taken by position, so swapping two neighbours such as
     * notiRegdate and notiExpiredate still compiles and stores each value in the other's field;
     * callers must match the parameter order exactly.
     */
    public NotiVO(String notiKey, String notiTitle, String notiRegUser, String notiRegUserName,
                  String notiRegdate, String notiExpiredate, String notiTarget,
                  String notiTargetGroup, String notiContent, String notiFileExist,
                  String notiFile1Path, String notiFile1Name, String notiFile1Orgname,
                  String notiFile2Path, String notiFile2Name, String notiFile2Orgname,
                  String notiFile3Path, String notiFile3Name, String notiFile3Orgname,
                  String notiModdate, String fileSno, String visitor_userid,
                  String readdate, String k_visitor, String k_total_cnt,
                  String g_total_cnt, String a_total_cnt) {

        // Each argument is stored as given, with no trimming or null check, so a null argument
        // leaves the matching field null.
        this.notiKey = notiKey;
        this.notiTitle = notiTitle;
        this.notiRegUser = notiRegUser;
        this.notiRegUserName = notiRegUserName;
        this.notiRegdate = notiRegdate;
        this.notiExpiredate = notiExpiredate;
        this.notiTarget = notiTarget;
        this.notiTargetGroup = notiTargetGroup;
        this.notiContent = notiContent;
        this.notiFileExist = notiFileExist;
        this.notiFile1Path = notiFile1Path;
        this.notiFile1Name = notiFile1Name;
        this.notiFile1Orgname = notiFile1Orgname;
        this.notiFile2Path = notiFile2Path;
        this.notiFile2Name = notiFile2Name;
        this.notiFile2Orgname = notiFile2Orgname;
        this.notiFile3Path = notiFile3Path;
        this.notiFile3Name = notiFile3Name;
        this.notiFile3Orgname = notiFile3Orgname;
        this.notiModdate = notiModdate;
        this.fileSno = fileSno;
        this.visitor_userid = visitor_userid;
        this.readdate = readdate;
        this.k_visitor = k_visitor;
        this.k_total_cnt = k_total_cnt;
        this.g_total_cnt = g_total_cnt;
        this.a_total_cnt = a_total_cnt;

    }

    /**
     * Accessors are plain reads and writes; setters accept null or any text without checking it.
     */
    public String getNotiKey() {
        return notiKey;
    }

    public void setNotiKey(String notiKey) {
        this.notiKey = notiKey;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public String getNotiRegUser() {
        return notiRegUser;
    }

    public void setNotiRegUser(String notiRegUser) {
        this.notiRegUser = notiRegUser;
    }

    public String getNotiRegUserName() {
        return notiRegUserName;
    }

    public void setNotiRegUserName(String notiRegUserName) {
        this.notiRegUserName = notiRegUserName;
    }

    public String getNotiRegdate() {
        return notiRegdate;
    }

    public void setNotiRegdate(String notiRegdate) {
        this.notiRegdate = notiRegdate;
    }

    public String getNotiExpiredate() {
        return notiExpiredate;
    }

    public void setNotiExpiredate(String notiExpiredate) {
        this.notiExpiredate = notiExpiredate;
    }

    public String getNotiTarget() {
        return notiTarget;
    }

    public void setNotiTarget(String notiTarget) {
        this.notiTarget = notiTarget;
    }

    public String getNotiTargetGroup() {
        return notiTargetGroup;
    }

    public void setNotiTargetGroup(String notiTargetGroup) {
        this.notiTargetGroup = notiTargetGroup;
    }

    public String getNotiContent() {
        return notiContent;
    }

    public void setNotiContent(String notiContent) {
        this.notiContent = notiContent;
    }

    public String getNotiFileExist() {
        return notiFileExist;
    }

    public void setNotiFileExist(String notiFileExist) {
        this.notiFileExist = notiFileExist;
    }

    public String getNotiFile1Path() {
        return notiFile1Path;
    }

    public void setNotiFile1Path(String notiFile1Path) {
        this.notiFile1Path = notiFile1Path;
    }

    public String getNotiFile1Name() {
        return notiFile1Name;
    }

    public void setNotiFile1Name(String notiFile1Name) {
        this.notiFile1Name = notiFile1Name;
    }

    public String getNotiFile1Orgname() {
        return notiFile1Orgname;
    }

    public void setNotiFile1Orgname(String notiFile1Orgname) {
        this.notiFile1Orgname = notiFile1Orgname;
    }

    public String getNotiFile2Path() {
        return notiFile2Path;
    }

    public void setNotiFile2Path(String notiFile2Path) {
        this.notiFile2Path = notiFile2Path;
    }

    public String getNotiFile2Name() {
        return notiFile2Name;
    }

    public void setNotiFile2Name(String notiFile2Name) {
        this.notiFile2Name = notiFile2Name;
    }

    public String getNotiFile2Orgname() {
        return notiFile2Orgname;
    }

    public void setNotiFile2Orgname(String notiFile2Orgname) {
        this.notiFile2Orgname = notiFile2Orgname;
    }

    public String getNotiFile3Path() {
        return notiFile3Path;
    }

    public void setNotiFile3Path(String notiFile3Path) {
        this.notiFile3Path = notiFile3Path;
    }

    public String getNotiFile3Name() {
        return notiFile3Name;
    }

    public void setNotiFile3Name(String notiFile3Name) {
        this.notiFile3Name = notiFile3Name;
    }

    public String getNotiFile3Orgname() {
        return notiFile3Orgname;
    }

    public void setNotiFile3Orgname(String notiFile3Orgname) {
        this.notiFile3Orgname = notiFile3Orgname;
    }

    /**
     * notiModdate is kept apart from notiRegdate; neither accessor compares or orders the two
     * dates.
     */
    public String getNotiModdate() {
        return notiModdate;
    }

    public void setNotiModdate(String notiModdate) {
        this.notiModdate = notiModdate;
    }

    public String getFileSno() {
        return fileSno;
    }

    public void setFileSno(String fileSno) {
        this.fileSno = fileSno;
    }

    public String getVisitor_userid() {
        return visitor_userid;
    }

    public void setVisitor_userid(String visitor_userid) {
        this.visitor_userid = visitor_userid;
    }

    public String getReaddate() {
        return readdate;
    }

    public void setReaddate(String readdate) {
        this.readdate = readdate;
    }

    public String getK_visitor() {
        return k_visitor;
    }

    public void setK_visitor(String k_visitor) {
        this.k_visitor = k_visitor;
    }

    /**
     * Returns the raw text, so callers comparing counts must parse first; compared as strings, "9"
     * sorts above "10".
     */
    public String getK_total_cnt() {
        return k_total_cnt;
    }

    public void setK_total_cnt(String k_total_cnt) {
        this.k_total_cnt = k_total_cnt;
    }

    public String getG_total_cnt() {
        return g_total_cnt;
    }

    public void setG_total_cnt(String g_total_cnt) {
        this.g_total_cnt = g_total_cnt;
    }

    public String getA_total_cnt() {
        return a_total_cnt;
    }

    public void setA_total_cnt(String a_total_cnt) {
        this.a_total_cnt = a_total_cnt;
    }

    public String getRst() {
        return rst;
    }

    /**
     * Setting rst here is the only way besides deserialization to give a hand-built instance a
     * non-null value for this field.
     */
    public void setRst(String rst) {
        this.rst = rst;
    }
}
