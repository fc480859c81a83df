/*
 * Holds a list of class time slots under a code and message. Each DataDTO has a slot id, start and
 * end time strings, an isOrder value, limitNum and orderNum counts, and an isCheck flag. The
 * annotated fields map through Gson to JSON keys of the same name, while isCheck has no
 * annotation.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassTiemResuleEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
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

    public static class DataDTO {

        @SerializedName("classTimeId")
        private Integer classTimeId;
        /**
         * Times are Strings that are never parsed here, so comparing two slots requires the caller
         * to parse them first.
         */
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("isOrder")
        private Integer isOrder;
        /**
         * limitNum and orderNum are separate boxed Integers; no code here compares them or keeps
         * orderNum within limitNum.
         */
        @SerializedName("limitNum")
        private Integer limitNum;
        @SerializedName("orderNum")
        private Integer orderNum;
        @SerializedName("startTime")
        private String startTime;

        /**
         * Unannotated Boolean whose accessors are getCheck and setCheck rather than getIsCheck. It
         * is null until setCheck runs, so unboxing getCheck() in a condition throws
         * NullPointerException when unset.
         */
        private Boolean isCheck;

        public Boolean getCheck() {
            return isCheck;
        }

        public void setCheck(Boolean check) {
            isCheck = check;
        }

        public Integer getClassTimeId() {
            return classTimeId;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getIsOrder() {
            return isOrder;
        }

        public Integer getLimitNum() {
            return limitNum;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setClassTimeId(Integer classTimeId) {
            this.classTimeId = classTimeId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsOrder(Integer isOrder) {
            this.isOrder = isOrder;
        }

        public void setLimitNum(Integer limitNum) {
            this.limitNum = limitNum;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
