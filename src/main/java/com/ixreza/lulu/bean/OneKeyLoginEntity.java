/*
 * Login answer with code, msg and the token as three flat fields read through getters; there is no
 * data object.
 */
package com.ixreza.lulu.bean;

/**
 * Answer of every login (password, SMS code, one-key): the token is top level, not under data.
 */
public class OneKeyLoginEntity {

    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
