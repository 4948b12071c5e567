/*
 * Keeps process-wide state as the Android Application subclass, so every Activity reaches the same
 * instance by casting getApplicationContext(), as MainActivity does. That cast works only when the
 * manifest names this class as the application. The class holds the server base URL used to build
 * Retrofit, the installed version string that is compared with the server's version at login, and
 * the profile fields that MainActivity copies from the login response. Every field starts as an
 * empty string or a literal and lives only in memory, so a new process starts over.
 */
package com.example.moinuri;

import android.app.Application;

public class App_G_v  extends Application {
    /**
     * MainActivity parses this with Float.parseFloat and compares it with the server's version, so
     * it must stay a plain decimal string such as "1.0".
     */
    private String appver_this = "1.0";
    /**
     * Retrofit requires a base URL that ends in "/", which this value does. Endpoint paths in
     * ApiInterface start with "/", so they resolve from the host root.
     */
    public String mGlobalString = "https://www.senior-care.example/";
    public String g_message = "";
    public String user_code = "";

    public String id = "";
    public String name = "";
    public String phone = "";
    public String passwd = "";
    public String auth = "";
    public String gija_code = "";
    public String apprYn = "";
    public String del_yn = "";
    public String angel_code = "";
    public String app_ver = "";
    public String group_code = "";
    public String login_date = "";

    /**
     * The login screen shows this as its version text. It stays empty until setRealAppver is
     * called.
     */
    public String realAppver = "";

    public String getRealAppver() {
        return realAppver;
    }

    public void setRealAppver(String realAppver) {
        this.realAppver = realAppver;
    }

    /**
     * Returns the same field as getmGlobalString; both read mGlobalString.
     */
    public String getGlobalString(){
        return mGlobalString;
    }
    public String getAppver_this() {
        return appver_this;
    }

    public void setAppver_this(String appver_this) {
        this.appver_this = appver_this;
    }

    public String getmGlobalString() {
        return mGlobalString;
    }

    public void setmGlobalString(String mGlobalString) {
        this.mGlobalString = mGlobalString;
    }

    public String getG_message() {
        return g_message;
    }

    public void setG_message(String g_message) {
        this.g_message = g_message;
    }

    /**
     * MainActivity sets this from the login response's userCode once a login passes the approval
     * check.
     */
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

    public String getApprYn() {
        return apprYn;
    }

    public void setApprYn(String apprYn) {
        this.apprYn = apprYn;
    }

    public String getDel_yn() {
        return del_yn;
    }

    public void setDel_yn(String del_yn) {
        this.del_yn = del_yn;
    }

    /**
     * Like the other fields, this holds whatever was last set and reads as an empty string before
     * that.
     */
    public String getAngel_code() {
        return angel_code;
    }

    public void setAngel_code(String angel_code) {
        this.angel_code = angel_code;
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

    /**
     * Set from the login response's loginDate in the same block that copies the rest of the
     * profile.
     */
    public String getLogin_date() {
        return login_date;
    }

    public void setLogin_date(String login_date) {
        this.login_date = login_date;
    }
}
