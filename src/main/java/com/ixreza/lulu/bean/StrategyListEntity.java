/*
 * Holds a Gson-annotated list reply: a status code, a message and a list of DataDTO items, each
 * with content, cover, id, title and creation time. Each SerializedName key equals its field name,
 * so renaming a Java field keeps the JSON key unchanged. Getters and setters only store and return
 * values.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrategyListEntity {


    /**
     * Gson matches keys by name, not position, so declaring msg before data has no effect on
     * reading.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null until set; getData returns this list itself, so callers should test for null before
     * iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Separate from StrategyDetailEntity.DataDTO and without its source field, so list items carry
     * no source value.
     */
    public static class DataDTO {
        @SerializedName("abroadStrategyContent")
        private String abroadStrategyContent;
        @SerializedName("abroadStrategyCover")
        private String abroadStrategyCover;
        @SerializedName("abroadStrategyId")
        private Integer abroadStrategyId;
        @SerializedName("abroadStrategyTitle")
        private String abroadStrategyTitle;
        @SerializedName("createTime")
        private String createTime;

        public String getAbroadStrategyContent() {
            return abroadStrategyContent;
        }

        public String getAbroadStrategyCover() {
            return abroadStrategyCover;
        }

        /**
         * Returns null when the id was absent, since the field is an Integer.
         */
        public Integer getAbroadStrategyId() {
            return abroadStrategyId;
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

        public void setAbroadStrategyTitle(String abroadStrategyTitle) {
            this.abroadStrategyTitle = abroadStrategyTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
