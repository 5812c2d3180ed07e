/*
 * Plain holder for four strings with a getter and setter each. Having no @SerializedName, they
 * bind under Gson's default naming to JSON keys spelled exactly like the fields, so app_user_id
 * and token_id keep their underscores.
 */
package com.sylaza.caa65eb4ac.javabean;

public class LoginBean {

    private String serverCode;

    private String app_user_id;
    private String token;
    private String token_id;

    public String getApp_user_id() {
        return app_user_id;
    }

    public String getServerCode() {
        return serverCode;
    }

    public String getToken() {
        return token;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }
}
