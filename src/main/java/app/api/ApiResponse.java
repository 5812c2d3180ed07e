/*
 * Gson builds each reply through the no-argument constructor and fills code, message and data by
 * their JSON names; a reply without a code member keeps code at 0, which isSuccess reports as
 * failure.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：接口返回的统一外层结构 {"code": .., "message": .., "data": ..}
 * A code of 200 is success; any other code carries the server's message.
 **/
public class ApiResponse<T> {

    public static final int SUCCESS_CODE = 200;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public ApiResponse() {
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    /**
     * Gives the same answer as isSuccess, under the other name some callers use.
     */
    public boolean isSuccessful() {
        return isSuccess();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
