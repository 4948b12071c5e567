/*
 * Carries one JSON response of user and app data. Each field is bound by Gson's @SerializedName to
 * the quoted key, which decides the mapping rather than the Java name. Gson fills the fields by
 * reflection, while the constructor and the getter and setter pairs let code build or change an
 * instance by hand. No method validates or converts anything, so every value, counts and dates
 * included, stays a String or null.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

public class Repo {

    /**
     * All thirteen fields are public, so direct field reads and the getters return the same value.
     */
    @SerializedName("cnt")      public String cnt;
    @SerializedName("name")     public String name;
    @SerializedName("gijaName") public String gijaName;
    @SerializedName("angelCode") public String angelCode;
    @SerializedName("auth")      public String auth;
    @SerializedName("apprYn")  public String apprYn;
    @SerializedName("gijaCode") public String gijaCode;
    @SerializedName("bokgiName")    public String bokgiName;
    /**
     * appver and realAppver are separate fields filled from separate keys; nothing in this class
     * compares them or derives one from the other.
     */
    @SerializedName("appver")   public String appver;
    @SerializedName("realAppver")   public String realAppver;
    @SerializedName("userCode") public String userCode;
    @SerializedName("rst")      public String rst;
    @SerializedName("loginDate")      public String loginDate;

    /**
     * Takes all thirteen values by position, rst included, so every field is set; because all are
     * Strings, swapping gijaName and gijaCode still compiles and puts each value in the wrong
     * field.
     */
    public Repo(String cnt, String name, String gijaName, String angelCode, String auth,
                String apprYn, String gijaCode, String bokgiName,
                String appver, String realAppver, String userCode,
                String rst, String loginDate) {

        this.cnt = cnt;
        this.name = name;
        this.gijaName = gijaName;
        this.angelCode = angelCode;
        this.auth = auth;
        this.apprYn = apprYn;
        this.gijaCode = gijaCode;
        this.bokgiName = bokgiName;
        this.appver = appver;
        this.realAppver = realAppver;
        this.userCode = userCode;
        this.rst = rst;
        this.loginDate = loginDate;
    }

    /**
     * cnt is text, so a JSON 3 is read as "3" and must be parsed before any arithmetic or numeric
     * comparison.
     */
    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGijaName() {
        return gijaName;
    }

    public void setGijaName(String gijaName) {
        this.gijaName = gijaName;
    }

    public String getAngelCode() {
        return angelCode;
    }

    public void setAngelCode(String angelCode) {
        this.angelCode = angelCode;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getApprYn() {
        return apprYn;
    }

    public void setApprYn(String apprYn) {
        this.apprYn = apprYn;
    }

    public String getGijaCode() {
        return gijaCode;
    }

    public void setGijaCode(String gijaCode) {
        this.gijaCode = gijaCode;
    }

    public String getBokgiName() {
        return bokgiName;
    }

    public void setBokgiName(String bokgiName) {
        this.bokgiName = bokgiName;
    }

    public String getAppver() {
        return appver;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public String getRealAppver() {
        return realAppver;
    }

    public void setRealAppver(String realAppver) {
        this.realAppver = realAppver;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRst() {
        return rst;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }
}
