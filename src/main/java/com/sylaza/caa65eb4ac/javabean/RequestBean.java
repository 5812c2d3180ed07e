/*
 * Holds a request key and two token strings for Gson: requestInfo and tokenId map to the JSON
 * names request_key and token_id, while token keeps its field name.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class RequestBean {
    @SerializedName("request_key")
    private String requestInfo;
    /**
     * Separate from tokenId; both can be set independently.
     */
    private String token;
    @SerializedName("token_id")
    private String tokenId;

    public String getRequestInfo() {
        return requestInfo;
    }

    public String getToken() {
        return token;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setRequestInfo(String requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
