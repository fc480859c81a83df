/*
 * Holds one Gson-annotated reply for a single item: a status code, a message and one DataDTO with
 * content, cover, id, source, title and creation time. StrategyListEntity.DataDTO has the same
 * fields apart from source, but the two DataDTO classes are separate types, so one cannot be
 * passed where the other is expected. Only plain getters and setters touch the fields.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

public class StrategyDetailEntity {


    /**
     * Each SerializedName string equals its field name. Renaming a field leaves that string as it was.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * A single object here; in StrategyListEntity the same key holds a list instead.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        /**
         * Content is stored as one String exactly as read, with no parsing or length limit here.
         */
        @SerializedName("abroadStrategyContent")
        private String abroadStrategyContent;
        @SerializedName("abroadStrategyCover")
        private String abroadStrategyCover;
        /**
         * Integer rather than int, so the id is null when absent, and unboxing it then throws
         * NullPointerException.
         */
        @SerializedName("abroadStrategyId")
        private Integer abroadStrategyId;
        @SerializedName("abroadStrategySource")
        private String abroadStrategySource;
        @SerializedName("abroadStrategyTitle")
        private String abroadStrategyTitle;
        /**
         * createTime stays a String; no date parsing or format check takes place.
         */
        @SerializedName("createTime")
        private String createTime;

        public String getAbroadStrategyContent() {
            return abroadStrategyContent;
        }

        public String getAbroadStrategyCover() {
            return abroadStrategyCover;
        }

        public Integer getAbroadStrategyId() {
            return abroadStrategyId;
        }

        public String getAbroadStrategySource() {
            return abroadStrategySource;
        }

        public String getAbroadStrategyTitle() {
            return abroadStrategyTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setAbroadStrategyContent(String abroadStrategyContent) {
            this.abroadStrategyContent = abroadStrategyContent;
        }

        public void setAbroadStrategyCover(String abroadStrategyCover) {
            this.abroadStrategyCover = abroadStrategyCover;
        }

        public void setAbroadStrategyId(Integer abroadStrategyId) {
            this.abroadStrategyId = abroadStrategyId;
        }

        public void setAbroadStrategySource(String abroadStrategySource) {
            this.abroadStrategySource = abroadStrategySource;
        }

        public void setAbroadStrategyTitle(String abroadStrategyTitle) {
            this.abroadStrategyTitle = abroadStrategyTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
