/*
 * Holds the reply for one message: a code, a msg and a single DataDTO with the message's id, type,
 * content and creation time, all boxed or String so absent keys read as null.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

public class MessageDetailEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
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

    public static class DataDTO {

        @SerializedName("messageId")
        private Integer messageId;
        /**
         * An Integer code; this class attaches no meaning to its values and does no range check.
         */
        @SerializedName("messageType")
        private Integer messageType;
        @SerializedName("messageContent")
        private String messageContent;
        /**
         * Kept as the raw String from the JSON; no date parsing or time zone handling happens
         * here.
         */
        @SerializedName("createTime")
        private String createTime;

        public Integer getMessageId() {
            return messageId;
        }

        public Integer getMessageType() {
            return messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setMessageId(Integer messageId) {
            this.messageId = messageId;
        }

        public void setMessageType(Integer messageType) {
            this.messageType = messageType;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
