/*
 * Holds one server response, its string status code, message and typed payload; isSuccess checks
 * the code against "200".
 */
package com.sytalix.hdpro.common.api;

/**
 * 接口统一返回：code 为 "200" 时成功，data 为业务数据；否则 msg 为错误提示。
 */
public class HttpResult<T> {
    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Calls equals on the constant, so a null code reads as failure instead of throwing.
     */
    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }
}
