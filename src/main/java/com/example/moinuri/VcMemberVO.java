/*
 * Carries one member record as sixteen public String fields that Gson maps to the JSON keys named
 * in their annotations. home declares it as the response type of its insertToken request, so
 * matching keys in the reply land in these fields. The fields are public and also have getters and
 * setters, so callers can use either form of access.
 */
package com.example.moinuri;

import com.google.gson.annotations.SerializedName;

public class VcMemberVO {

    /**
     * cnt, reg_date and rst are not constructor parameters. They can only be filled by Gson
     * parsing, a setter or direct assignment, so a record built by hand starts with them null.
     */
    @SerializedName("cnt")
    public String cnt;

    @SerializedName("user_code")
    public String user_code;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("phone")
    public String phone;

    @SerializedName("passwd")
    public String passwd;

    @SerializedName("auth")
    public String auth;

    @SerializedName("gija_code")
    public String gija_code;

    @SerializedName("apprYn")
    public String apprYn;

    @SerializedName("del_yn")
    public String del_yn;

    @SerializedName("angel_code")
    public String angel_code;

    @SerializedName("reg_date")
    public String reg_date;

    @SerializedName("app_ver")
    public String app_ver;

    @SerializedName("group_code")
    public String group_code;

    @SerializedName("rst")
    public String rst;

    @SerializedName("login_date")
    public String login_date;

    /**
     * Takes thirteen positional String arguments in declaration order, leaving out cnt, reg_date
     * and rst. Because all the arguments share one type, swapping two still compiles and stores
     * values in the wrong fields. Gson skips this constructor when parsing, since the class has no
     * no-argument constructor.
     */
    public VcMemberVO(String user_code, String id, String name, String phone, String passwd, String auth, String gija_code, String apprYn, String del_yn, String angel_code, String app_ver, String group_code, String login_date) {
        this.user_code = user_code;
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.passwd = passwd;
        this.auth = auth;
        this.gija_code = gija_code;
        this.apprYn = apprYn;
        this.del_yn = del_yn;
        this.angel_code = angel_code;
        this.app_ver = app_ver;
        this.group_code = group_code;
        this.login_date = login_date;
    }

    /**
     * login_date is declared last, but its accessors come first. Like reg_date, it is stored as
     * unparsed text.
     */
    public String getLogin_date() {
        return login_date;
    }

    public void setLogin_date(String login_date) {
        this.login_date = login_date;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getGija_code() {
        return gija_code;
    }

    public void setGija_code(String gija_code) {
        this.gija_code = gija_code;
    }

    /**
     * The accessors are named getapprYn and setapprYn, with a lowercase letter after get and set,
     * so callers must use exactly these names.
     */
    public String getapprYn() {
        return apprYn;
    }

    public void setapprYn(String apprYn) {
        this.apprYn = apprYn;
    }

    public String getDel_yn() {
        return del_yn;
    }

    public void setDel_yn(String del_yn) {
        this.del_yn = del_yn;
    }

    public String getAngel_code() {
        return angel_code;
    }

    public void setAngel_code(String angel_code) {
        this.angel_code = angel_code;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getApp_ver() {
        return app_ver;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getRst() {
        return rst;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

}
