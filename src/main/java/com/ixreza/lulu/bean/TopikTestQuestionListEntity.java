/*
 * Maps a JSON response that lists the questions of a test. Each DataDTO holds the prompt, options
 * A to D, the correct answer and its analysis, plus isRight and selectOption, which change through
 * their setters. DataDTO is mutable, and getData returns the stored list itself, so one list
 * object can carry both the values Gson read and whatever callers later set on its items.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopikTestQuestionListEntity {

    @SerializedName("code")
    private Integer code;
    /**
     * Null when the key is missing and empty for an empty JSON array. It is returned without
     * copying.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static and distinct from the other DataDTO classes in this package, so qualify it as
     * TopikTestQuestionListEntity.DataDTO where names clash.
     */
    public static class DataDTO {

        @SerializedName("answerAnalysis")
        private String answerAnalysis;
        /**
         * A boxed Boolean that can be null. Its setter changes only this in-memory object, and
         * nothing here sends the new value anywhere.
         */
        @SerializedName("collectStatus")
        private Boolean collectStatus;
        /**
         * Held as a plain string beside optionA to optionD. Nothing here checks that it matches
         * one of them or compares it with selectOption.
         */
        @SerializedName("correctAnswer")
        private String correctAnswer;
        @SerializedName("countryId")
        private Integer countryId;
        @SerializedName("mainTitle")
        private String mainTitle;
        @SerializedName("mainTitleDesc")
        private String mainTitleDesc;
        @SerializedName("mainTitleDescType")
        private String mainTitleDescType;
        @SerializedName("optionA")
        private String optionA;
        @SerializedName("optionB")
        private String optionB;
        @SerializedName("optionC")
        private String optionC;
        @SerializedName("optionD")
        private String optionD;
        @SerializedName("optionType")
        private String optionType;
        @SerializedName("questionNumber")
        private Integer questionNumber;
        @SerializedName("questionTitle")
        private String questionTitle;
        @SerializedName("score")
        private Integer score;
        @SerializedName("topikTestId")
        private Integer topikTestId;
        /**
         * Same key and Integer type as the question id in both answer item classes, so equal
         * values refer to the same question id across these beans.
         */
        @SerializedName("topikTestQuestionId")
        private Integer topikTestQuestionId;
        @SerializedName("topikTestQuestionTypeId")
        private Integer topikTestQuestionTypeId;
        @SerializedName("topikTestQuestionTypeName")
        private String topikTestQuestionTypeName;
        /**
         * Unlike every other field here, isRight and selectOption carry no SerializedName key. isRight is a
         * primitive int starting at 0, so an unset value looks the same as an explicit 0;
         * selectOption starts null.
         */
        private int isRight;
        /**
         * With default Gson settings, fields without a SerializedName key are still bound by their
         * own names. A JSON key named isRight or selectOption would therefore fill them too.
         */
        private String selectOption;

        public String getAnswerAnalysis() {
            return answerAnalysis;
        }

        public Boolean getCollectStatus() {
            return collectStatus;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public int getIsRight() {
            return isRight;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getMainTitleDesc() {
            return mainTitleDesc;
        }

        public String getMainTitleDescType() {
            return mainTitleDescType;
        }

        public String getOptionA() {
            return optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public String getOptionType() {
            return optionType;
        }

        public Integer getQuestionNumber() {
            return questionNumber;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public Integer getScore() {
            return score;
        }

        /**
         * Returns null until setSelectOption is called, unless the JSON supplied the value.
         */
        public String getSelectOption() {
            return selectOption;
        }

        public Integer getTopikTestId() {
            return topikTestId;
        }

        public Integer getTopikTestQuestionId() {
            return topikTestQuestionId;
        }

        public Integer getTopikTestQuestionTypeId() {
            return topikTestQuestionTypeId;
        }

        public String getTopikTestQuestionTypeName() {
            return topikTestQuestionTypeName;
        }

        public void setAnswerAnalysis(String answerAnalysis) {
            this.answerAnalysis = answerAnalysis;
        }

        public void setCollectStatus(Boolean collectStatus) {
            this.collectStatus = collectStatus;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        /**
         * Accepts any int without a range check. A value such as -1 or 2 is stored as given.
         */
        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public void setMainTitleDesc(String mainTitleDesc) {
            this.mainTitleDesc = mainTitleDesc;
        }

        public void setMainTitleDescType(String mainTitleDescType) {
            this.mainTitleDescType = mainTitleDescType;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public void setQuestionNumber(Integer questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        /**
         * Stores any string, including null, without checking it against the four options or
         * correctAnswer.
         */
        public void setSelectOption(String selectOption) {
            this.selectOption = selectOption;
        }

        public void setTopikTestId(Integer topikTestId) {
            this.topikTestId = topikTestId;
        }

        public void setTopikTestQuestionId(Integer topikTestQuestionId) {
            this.topikTestQuestionId = topikTestQuestionId;
        }

        public void setTopikTestQuestionTypeId(Integer topikTestQuestionTypeId) {
            this.topikTestQuestionTypeId = topikTestQuestionTypeId;
        }

        public void setTopikTestQuestionTypeName(String topikTestQuestionTypeName) {
            this.topikTestQuestionTypeName = topikTestQuestionTypeName;
        }
    }
}
