/*
 * Holds a list of analysed test questions inside a status envelope made of a numeric code, a
 * message and a List of DataBean records. Each DataBean describes one question: its stem, four
 * text options A to D, the chosen and the correct option, an analysis text, and the ids that link
 * it to a test, a result and a collection entry. All members are plain getter and setter pairs
 * with no checks. Unset ints read 0, and unset Strings and the list read null.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class AnalysisEntity {

    private int code;
    private String msg;
    /**
     * The list is stored and returned as the same object; it is null until setData is called, so
     * callers must treat null and empty as separate cases.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per question. Nothing here relates its fields to each other, so matching
     * answerOption to rightOption or picking an option by letter is left to callers.
     */
    public static class DataBean {

        private String answerAnalysis;
        /**
         * answerOption and rightOption are both Strings, so they can be compared directly with
         * equals; either one is null while unset.
         */
        private String answerOption;
        /**
         * contentType, optionType and stemType are bare ints with no named constants here, so
         * their meaning is fixed only by the code that produces and reads them.
         */
        private int contentType;
        /**
         * An int rather than a boolean, so any flag test reads it by numeric value; it is 0 when
         * unset.
         */
        private int isCollection;
        /**
         * The four options are separate fields, so every question has exactly four slots, and an
         * option that is never set stays null.
         */
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private int optionType;
        private int questionId;
        private String questionTitle;
        private String rightOption;
        /**
         * Ids that link the question to a collection entry and a result; because they are ints, 0
         * cannot be told apart from an unset id.
         */
        private int specialTrainTestQuestionCollectionId;
        private int specialTrainTestQuestionResultId;
        /**
         * The stem fields group the shared material a question belongs to: its content, title,
         * url, type and id.
         */
        private String stemContent;
        private int stemId;
        private String stemTitle;
        private int stemType;
        private String stemUrl;
        private int testId;
        private int testResultId;

        public String getAnswerAnalysis() {
            return answerAnalysis;
        }

        public void setAnswerAnalysis(String answerAnalysis) {
            this.answerAnalysis = answerAnalysis;
        }

        public String getAnswerOption() {
            return answerOption;
        }

        public void setAnswerOption(String answerOption) {
            this.answerOption = answerOption;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public String getOptionA() {
            return optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public int getOptionType() {
            return optionType;
        }

        public void setOptionType(int optionType) {
            this.optionType = optionType;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public String getRightOption() {
            return rightOption;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }

        public int getSpecialTrainTestQuestionCollectionId() {
            return specialTrainTestQuestionCollectionId;
        }

        public void setSpecialTrainTestQuestionCollectionId(int specialTrainTestQuestionCollectionId) {
            this.specialTrainTestQuestionCollectionId = specialTrainTestQuestionCollectionId;
        }

        public int getSpecialTrainTestQuestionResultId() {
            return specialTrainTestQuestionResultId;
        }

        public void setSpecialTrainTestQuestionResultId(int specialTrainTestQuestionResultId) {
            this.specialTrainTestQuestionResultId = specialTrainTestQuestionResultId;
        }

        public String getStemContent() {
            return stemContent;
        }

        public void setStemContent(String stemContent) {
            this.stemContent = stemContent;
        }

        public int getStemId() {
            return stemId;
        }

        public void setStemId(int stemId) {
            this.stemId = stemId;
        }

        public String getStemTitle() {
            return stemTitle;
        }

        public void setStemTitle(String stemTitle) {
            this.stemTitle = stemTitle;
        }

        public int getStemType() {
            return stemType;
        }

        public void setStemType(int stemType) {
            this.stemType = stemType;
        }

        public String getStemUrl() {
            return stemUrl;
        }

        public void setStemUrl(String stemUrl) {
            this.stemUrl = stemUrl;
        }

        public int getTestId() {
            return testId;
        }

        public void setTestId(int testId) {
            this.testId = testId;
        }

        public int getTestResultId() {
            return testResultId;
        }

        public void setTestResultId(int testResultId) {
            this.testResultId = testResultId;
        }
    }
}
