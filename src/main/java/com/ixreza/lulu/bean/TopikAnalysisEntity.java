/*
 * Answer listing questions for analysis, with one DataDTO per question in data. DataDTO extends
 * TopikTestQuestionListEntity.DataDTO, so it reads every inherited field and adds myAnswer.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Questions shown for analysis (incorrect or collected): the fields of
 * TopikTestQuestionListEntity's questions, plus the member's own answer where the list has one.
 */
public class TopikAnalysisEntity {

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

    /**
     * The test list and the analysis list share one set of question getters through this class, so
     * a change to the parent also changes this class.
     */
    public static class DataDTO extends TopikTestQuestionListEntity.DataDTO {

        /**
         * Null when the answer has no myAnswer key for a question.
         */
        @SerializedName("myAnswer")
        private String myAnswer;

        public String getMyAnswer() {
            return myAnswer;
        }
    }
}
