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

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        @SerializedName("topikTestQuestionTypeId")
        private Integer topikTestQuestionTypeId;
        @SerializedName("topikTestQuestionTypeName")
        private String topikTestQuestionTypeName;
        @SerializedName("questionCount")
        private Integer questionCount;

        public Integer getTopikTestQuestionTypeId() {
            return topikTestQuestionTypeId;
        }

        public void setTopikTestQuestionTypeId(Integer topikTestQuestionTypeId) {
            this.topikTestQuestionTypeId = topikTestQuestionTypeId;
        }

        public String getTopikTestQuestionTypeName() {
            return topikTestQuestionTypeName;
        }

        public void setTopikTestQuestionTypeName(String topikTestQuestionTypeName) {
            this.topikTestQuestionTypeName = topikTestQuestionTypeName;
        }

        public Integer getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(Integer questionCount) {
            this.questionCount = questionCount;
        }
    }
}
