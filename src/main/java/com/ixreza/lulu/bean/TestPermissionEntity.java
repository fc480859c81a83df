/*
 * Answer of the permission check: code, msg and a boxed Boolean data. data can hold null, and
 * unboxing it then throws.
 */
package com.ixreza.lulu.bean;

/**
 * Whether the member may open the level practice; data is null-able and unboxed by the views.
 */
public class TestPermissionEntity {

    private int code;
    private String msg;
    private Boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getData() {
        return data;
    }
}
