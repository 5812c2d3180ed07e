/*
 * Turns a request failure into a message for the user and, for parse failures, a numeric code. The
 * constructor picks the message by exception type. It uses string resources for unknown hosts,
 * timeouts and refused connections, mapped texts for HTTP status failures, and the parsed code for
 * RxHttp ParseException. The show methods display errorMsg as a short toast. When errorMsg is
 * empty they fall back to the throwable's message, a given text, or a string resource, and they
 * always return true.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import android.text.TextUtils;

import app.media.ToastUtils3;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private Throwable throwable;
    private int errorCode;
    private String errorMsg;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String errorMessage = null;
        if (throwable instanceof UnknownHostException) {
            // An unresolved host with no network connection gets the network-error text; with a
            // connection present, it gets the other string.
            if (!NetworkUtils.isConnected()) {
                errorMessage = getString(R.string.network_error);
            } else {
                errorMessage = getString(R.string.notify_no_network);
            }
        } else if ((throwable instanceof SocketTimeoutException) || (throwable instanceof TimeoutException)) {
            errorMessage = getString(R.string.time_out_please_try_again_later);
        } else if (throwable instanceof ConnectException) {
            errorMessage = getString(R.string.esky_service_exception);
        } else if (throwable instanceof HttpStatusCodeException) {
            // The status is compared as text taken from the localized message. 416 leaves the
            // message null so that show falls back, and any unlisted status uses getMessage.
            errorMessage = throwable.getLocalizedMessage();
            if ("416".equals(errorMessage)) {
                errorMessage = null;
            } else if ("404".equals(errorMessage)) {
                errorMessage = "404";
            } else if ("4001".equals(errorMessage)) {
                errorMessage = "Please Re Login";
            } else {
                errorMessage = throwable.getMessage();
            }
        } else if (throwable instanceof JsonSyntaxException) {
        } else if (throwable instanceof ParseException) {
            String localizedMessage = throwable.getLocalizedMessage();
            // The localized message must be numeric text, such as "500", which becomes errorCode.
            errorCode = Integer.parseInt(localizedMessage);
            errorMessage = throwable.getMessage();
            if ("success".equals(errorMessage)) {
                // A "success" message returns early, so errorMsg stays null while errorCode keeps
                // the parsed value.
                return;
            }
            // When the message is empty, the code text itself becomes the message.
            if (TextUtils.isEmpty(errorMessage))
                errorMessage = localizedMessage;
        } else {
            errorMessage = throwable.getMessage();
        }
        errorMsg = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getString(int strId) {
        return TestApp.getInstance().getString(strId);
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean show() {
        ToastUtils3.showShortToast(TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg);
        return true;
    }
    public boolean show(String strMessage) {
        ToastUtils3.showShortToast(TextUtils.isEmpty(errorMsg) ? strMessage : errorMsg);
        return true;
    }

    public boolean show(int strId) {
        ToastUtils3.showShortToast(TextUtils.isEmpty(errorMsg) ? TestApp.getInstance().getString(strId) : errorMsg);
        return true;
    }
}
