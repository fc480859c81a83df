/*
 * Answer listing question counts per question type. data holds one DataDTO per type with its id,
 * name and questionCount.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Incorrect or collected TOPIK questions counted per question type.
 */
public class TopikMistakesResultEntity {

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
         * Boxed id of the question type; a caller passing it on as an int must check it for null
         * first.
         */
        @SerializedName("topikTestQuestionTypeId")
        private Integer topikTestQuestionTypeId;
        @SerializedName("topikTestQuestionTypeName")
        private String topikTestQuestionTypeName;
        /**
         * Boxed, unlike the int questionCount in MyTestEntity, so it can be null and must be
         * checked before it is unboxed.
         */
        @SerializedName("questionCount")
        private Integer questionCount;

        public Integer getTopikTestQuestionTypeId() {
            return topikTestQuestionTypeId;
        }

        public String getTopikTestQuestionTypeName() {
            return topikTestQuestionTypeName;
        }

        public Integer getQuestionCount() {
            return questionCount;
        }
    }
}
