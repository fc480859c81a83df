/*
 * Result of a write request: code, msg and an untyped data field, readable only through getters.
 */
package com.ixreza.lulu.bean;

/**
 * Plain result of a write request: only code and msg are read.
 */
public class CommonRequestReultEntity {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
