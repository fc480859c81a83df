package com.ixreza.lulu.bean;

import K4.k6.h7.dY.h7_2;

import java.util.List;

/**
 * Same code, data and msg layout as TopikTestListEntity, with data as a list. Any getter may
 * return null when its value was never set.
 */
public class TopikTestQuestionListEntity {

    @h7_2("code")
    private Integer code;
    @h7_2("data")
    private List<DataDTO> data;
    @h7_2("msg")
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
     * The keyed fields mirror TopikReportEntity.DataDTO.MyAnswerListDTO, except that collectStatus
     * takes the place of isCorrect and myAnswer. The two are unrelated types, so values must be
     * copied field by field.
     */
    public static class DataDTO {

        @h7_2("answerAnalysis")
        private String answerAnalysis;
        /**
         * A Boolean that stays null when absent; unboxing it directly throws NullPointerException.
         */
        @h7_2("collectStatus")
        private Boolean collectStatus;
        @h7_2("correctAnswer")
        private String correctAnswer;
        @h7_2("countryId")
        private Integer countryId;
        @h7_2("mainTitle")
        private String mainTitle;
        @h7_2("mainTitleDesc")
        private String mainTitleDesc;
        @h7_2("mainTitleDescType")
        private String mainTitleDescType;
        /**
         * Four fixed option slots, matching the A to D fields of the report's question class.
         */
        @h7_2("optionA")
        private String optionA;
        @h7_2("optionB")
        private String optionB;
        @h7_2("optionC")
        private String optionC;
        @h7_2("optionD")
        private String optionD;
        @h7_2("optionType")
        private String optionType;
        @h7_2("questionNumber")
        private Integer questionNumber;
        @h7_2("questionTitle")
        private String questionTitle;
        @h7_2("score")
        private Integer score;
        @h7_2("topikTestId")
        private Integer topikTestId;
        @h7_2("topikTestQuestionId")
        private Integer topikTestQuestionId;
        @h7_2("topikTestQuestionTypeId")
        private Integer topikTestQuestionTypeId;
        @h7_2("topikTestQuestionTypeName")
        private String topikTestQuestionTypeName;
        /**
         * Unlike every other field here, isRight and selectOption carry no h7_2 key. isRight is a
         * primitive int starting at 0, so an unset value looks the same as an explicit 0;
         * selectOption starts null.
         */
        private int isRight;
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

        /**
         * Returns a primitive and never null, unlike getCollectStatus().
         */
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
