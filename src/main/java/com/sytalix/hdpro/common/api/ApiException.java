/*
 * Unchecked exception for API failures, carrying a string type that is the server's code or one of
 * the two local failure types.
 */
package com.sytalix.hdpro.common.api;

/**
 * 接口错误：type 为服务端返回的 code，网络或解析失败时为 {@link #TYPE_NETWORK} / {@link #TYPE_PARSE}。
 */
public class ApiException extends RuntimeException {
    public static final String TYPE_NETWORK = "-1";
    public static final String TYPE_PARSE = "-2";

    /**
     * Compare it with equals, since it is a string.
     */
    public final String type;

    public ApiException(String type, String message) {
        super(message);
        this.type = type;
    }

    public ApiException(String type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
