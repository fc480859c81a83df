/*
 * Carries a test id, an exam duration and a list of answers, each holding a question id and the
 * chosen answer string. Gson maps it with no code, data or msg envelope, using the same keys as
 * the matching fields of the report's DataDTO.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopikResultEntity {

    @SerializedName("examDuration")
    private Integer examDuration;
    /**
     * The getter and setter share one list reference. Null and empty lists both pass through
     * unchecked.
     */
    @SerializedName("myAnswerList")
    private List<MyAnswerListDTO> myAnswerList;
    @SerializedName("topikTestId")
    private Integer topikTestId;

    public Integer getExamDuration() {
        return examDuration;
    }

    public List<MyAnswerListDTO> getMyAnswerList() {
        return myAnswerList;
    }

    public Integer getTopikTestId() {
        return topikTestId;
    }

    public void setExamDuration(Integer examDuration) {
        this.examDuration = examDuration;
    }

    public void setMyAnswerList(List<MyAnswerListDTO> myAnswerList) {
        this.myAnswerList = myAnswerList;
    }

    public void setTopikTestId(Integer topikTestId) {
        this.topikTestId = topikTestId;
    }

    /**
     * Separate from TopikReportEntity.DataDTO.MyAnswerListDTO despite the same simple name. Its
     * only link to a question is the topikTestQuestionId value.
     */
    public static class MyAnswerListDTO {

        @SerializedName("myAnswer")
        private String myAnswer;
        @SerializedName("topikTestQuestionId")
        private Integer topikTestQuestionId;

        public String getMyAnswer() {
            return myAnswer;
        }

        public Integer getTopikTestQuestionId() {
            return topikTestQuestionId;
        }

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }

        public void setTopikTestQuestionId(Integer topikTestQuestionId) {
            this.topikTestQuestionId = topikTestQuestionId;
        }
    }
}
