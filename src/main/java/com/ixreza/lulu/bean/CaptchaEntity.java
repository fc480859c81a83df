/*
 * Answer of the captcha request. code and msg give the outcome, and data holds the picture and its
 * uuid. The class has only getters, so its fields are filled when the answer is parsed.
 */
package com.ixreza.lulu.bean;

/**
 * Image captcha: img is the Base64 picture, uuid names it when the SMS code is asked for.
 */
public class CaptchaEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String uuid;

        public String getImg() {
            return img;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
