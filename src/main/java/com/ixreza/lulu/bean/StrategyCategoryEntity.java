/*
 * Answer listing strategy classifies. data holds one DataDTO per classify with its id and name,
 * mapped by @SerializedName keys equal to the field names.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Study-abroad strategy classifies.
 */
public class StrategyCategoryEntity {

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
        /**
         * A boxed Integer that can be null, so a caller using it as an int id must check it first.
         */
        @SerializedName("abroadStrategyClassifyId")
        private Integer abroadStrategyClassifyId;
        @SerializedName("classifyName")
        private String classifyName;

        public Integer getAbroadStrategyClassifyId() {
            return abroadStrategyClassifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
