/*
 * Holds a paged list of messages: the outer code and msg wrap a DataDTO that carries its own
 * total, code and msg beside the rows list. The inner code and msg are separate fields from the
 * outer ones with the same names, so a reader has to pick which level to test. Each RowsDTO has
 * the fields of MessageDetailEntity.DataDTO plus isRead, but the two are unrelated classes and
 * nothing converts between them.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListEntity {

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

        /**
         * Read on its own; nothing here ties it to rows.size(), so a page of 10 rows may report a
         * total of 57.
         */
        @SerializedName("total")
        private Integer total;
        @SerializedName("rows")
        private List<RowsDTO> rows;
        @SerializedName("code")
        private Integer code;
        @SerializedName("msg")
        private String msg;

        public Integer getTotal() {
            return total;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public Integer getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public static class RowsDTO {

            @SerializedName("messageId")
            private Integer messageId;
            @SerializedName("messageType")
            private Integer messageType;
            @SerializedName("messageContent")
            private String messageContent;
            /**
             * An Integer, not a Boolean: unboxing it, as in getIsRead() == 1, throws
             * NullPointerException when the key is absent.
             */
            @SerializedName("isRead")
            private Integer isRead;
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

            public Integer getIsRead() {
                return isRead;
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

            public void setIsRead(Integer isRead) {
                this.isRead = isRead;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
