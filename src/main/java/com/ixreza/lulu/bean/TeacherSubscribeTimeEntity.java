/*
 * Answer listing one DataDTO per date, with three strings for the day and three booking numbers.
 * All fields are mapped by @SerializedName keys equal to the field names. The numbers are boxed
 * Integers and are null when the answer omits them.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A 1v1 teacher's order state per date (the items of TeacherDetailEntity's dateOrderStates); isOrder 1 = bookable.
 */
public class TeacherSubscribeTimeEntity {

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

    public static class DataDTO {
        @SerializedName("date")
        private String date;
        @SerializedName("dateInfo")
        private String dateInfo;
        @SerializedName("formatDate")
        private String formatDate;
        /**
         * A null isOrder throws when it is unboxed, for example in isOrder == 1, so check for null
         * before comparing.
         */
        @SerializedName("isOrder")
        private Integer isOrder;
        /**
         * Nothing here relates limitNum to orderNum; any comparison between the two is left to
         * callers.
         */
        @SerializedName("limitNum")
        private Integer limitNum;
        @SerializedName("orderNum")
        private Integer orderNum;

        public String getDate() {
            return date;
        }

        public String getDateInfo() {
            return dateInfo;
        }

        public String getFormatDate() {
            return formatDate;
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
    }
}
