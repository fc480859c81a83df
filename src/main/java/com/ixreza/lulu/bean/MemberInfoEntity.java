/*
 * Answer of the profile request. code and msg give the outcome, and data holds the profile, read
 * through getters.
 */
package com.ixreza.lulu.bean;

/**
 * The member's own profile (GET /app/mine/member); MeInfoEntity reads the same answer.
 */
public class MemberInfoEntity {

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
        private String avatar;
        private String nickName;
        /**
         * An Integer rather than an int, so it is null when the answer has no sex value. Unboxing
         * it into MemberInfoBean's int then throws.
         */
        private Integer sex;
        private String birthday;
        private String introduction;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getSex() {
            return sex;
        }

        /**
         * The only setter, so sex is the one profile field a caller can change on a parsed answer,
         * for example to replace a null before use.
         */
        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
