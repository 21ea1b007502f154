/*
 * Immutable EventBus payload. Receivers switch on code, and CODE_LOGIN is the only code defined
 * here.
 */
package com.dallevex.jlxwzz.Utils;

/**
 * EventBus 消息：code 区分消息类型，msg 为说明文字
 */
public class BusMessage {

    //登录成功
    public static final int CODE_LOGIN = 1;

    public final int code;
    public final String msg;

    public BusMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
