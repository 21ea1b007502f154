/*
 * Runtime exception that carries a numeric error code with its message. The boolean constructors
 * reduce any outcome to SUCCESS (0) or OTHER_ERR (1000), while the int constructor keeps a
 * specific code such as TOKEN_ERR or NO_VIP.
 */
package com.ralvidex.basemodule.request;

public class ApiException extends RuntimeException {

    public static final int NO_MONEY = 1;//余额不足

    public static final int NO_VIP = 10001;//未开通VIP
    public static final int TOKEN_ERR = 10000;//token失效
    public static final int OTHER_ERR = 1000;//其他异常
    public static final int SUCCESS = 0;//成功
    private final int errCode;
    private final String message;

    public ApiException(boolean success) {
        this(success, "");
    }

    public ApiException(boolean success, String msg) {
        super(msg);
        if (success) {
            this.errCode = SUCCESS;
        } else {
            this.errCode = OTHER_ERR;
        }
        this.message = msg;
    }

    public ApiException(int errCode, String msg) {
        super(msg);
        this.message = msg;
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    @Override
    public String getMessage() {
        return message == null ? "" : message;
    }
}
