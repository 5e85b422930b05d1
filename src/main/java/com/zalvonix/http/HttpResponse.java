package com.zalvonix.http;

/**
 * Every answer of the app's server has the form {"code": 0, "msg": "...", "data": ...}; code 0 is
 * the only success. Failed connections and non-2xx answers are turned into one of these by
 * RetrofitManager, with code -1 and the reason in msg.
 */
public class HttpResponse<T> {
    /**
     * Gson keeps this default when "code" is absent, so a body without it is unsuccessful.
     */
    private int code = -1;
    private String msg;
    private T data;

    /**
     * Gson uses this constructor, which keeps the field defaults.
     */
    public HttpResponse() {
    }

    public HttpResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccessful() {
        return code == 0;
    }

    public T getResponseData() {
        return data;
    }

    public String getResponseMsg() {
        return msg;
    }
}
