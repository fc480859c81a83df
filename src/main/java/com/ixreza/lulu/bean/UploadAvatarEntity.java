/*
 * Answer of the avatar upload: code, msg and a String data, all read through getters.
 */
package com.ixreza.lulu.bean;

/**
 * Result of the avatar upload: data is the new avatar URL.
 */
public class UploadAvatarEntity {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
