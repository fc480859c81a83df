/*
 * Holds a profile reply: a code, a msg and one DataDTO with member and country ids, display fields
 * such as nickname, avatar and introduction, and learning totals. Every field is boxed or a
 * String, so any key the reply leaves out comes back as null rather than 0 or an empty string.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

public class MineInfoEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object, not a list; null when the reply has no data key.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Ids and totals are independent Integers; nothing here derives learnDays or testPassCount
     * from learnCount or checks them against each other.
     */
    public static class DataDTO {

        @SerializedName("memberId")
        private Integer memberId;
        @SerializedName("countryId")
        private Integer countryId;
        /**
         * An Integer rather than a Boolean, kept as sent; this class gives its values no meaning.
         */
        @SerializedName("remindMessage")
        private Integer remindMessage;
        @SerializedName("countryName")
        private String countryName;
        @SerializedName("nickName")
        private String nickName;
        /**
         * Stored as the raw String; no URL check or parsing happens here.
         */
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("introduction")
        private String introduction;
        /**
         * Adding these totals, as in getLearnCount() + getTestPassCount(), unboxes both and throws
         * NullPointerException if either was absent.
         */
        @SerializedName("learnCount")
        private Integer learnCount;
        @SerializedName("testPassCount")
        private Integer testPassCount;
        @SerializedName("learnDays")
        private Integer learnDays;

        public Integer getMemberId() {
            return memberId;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getRemindMessage() {
            return remindMessage;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Integer getLearnCount() {
            return learnCount;
        }

        public Integer getTestPassCount() {
            return testPassCount;
        }

        public Integer getLearnDays() {
            return learnDays;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setRemindMessage(Integer remindMessage) {
            this.remindMessage = remindMessage;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLearnCount(Integer learnCount) {
            this.learnCount = learnCount;
        }

        public void setTestPassCount(Integer testPassCount) {
            this.testPassCount = testPassCount;
        }

        public void setLearnDays(Integer learnDays) {
            this.learnDays = learnDays;
        }
    }
}
