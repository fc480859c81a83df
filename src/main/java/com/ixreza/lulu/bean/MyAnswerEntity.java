/*
 * Holds one answered question: its stem, title, four option texts, the right option, the selected
 * option and an analysis, plus ids for the test, question and stem and the isCollection and
 * isRight values. Plain getters and setters expose each field with no checks, conversion or
 * copying, so the object is a mutable holder and the caller decides what the values mean.
 */
package com.ixreza.lulu.bean;

/**
 * Flat record of one answered question. Its fields carry no SerializedName tags, and it mixes int with
 * Integer: int fields default to 0, Integer fields to null.
 */
public class MyAnswerEntity {

    private String answerAnalysis;
    private Integer contentType;
    private Integer isCollection;
    /**
     * An int while the neighbouring isCollection is an Integer, so code that treats both alike can
     * read isRight directly but must null-check isCollection before unboxing it.
     */
    private int isRight;
    /**
     * Exactly four option slots, A to D; slots a question does not use stay null.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private Integer optionSortNum;
    private Integer optionType;
    private String questionTitle;
    /**
     * rightOption and selectOption are plain Strings; a check written as
     * getRightOption().equals(getSelectOption()) is true for "B" and "B" but throws
     * NullPointerException when rightOption is null, and nothing here ties either value to
     * isRight.
     */
    private String rightOption;
    private String selectOption;
    private Integer sortNum;
    /**
     * These three ids sit beside testId and stemId below; this class keeps both sets without
     * relating them.
     */
    private Integer specialTrainTestId;
    private Integer specialTrainTestQuestionId;
    private Integer specialTrainTestStemId;
    private String stemContent;
    private Integer stemId;
    private String stemTitle;
    private Integer stemType;
    private String stemUrl;
    private Integer testId;
    /**
     * A primitive int, so when unset it reads as 0 even while isCollection reads as null, and the
     * two can disagree.
     */
    private int specialTrainTestQuestionCollectionId;

    public int getSpecialTrainTestQuestionCollectionId() {
        return specialTrainTestQuestionCollectionId;
    }

    public void setSpecialTrainTestQuestionCollectionId(int specialTrainTestQuestionCollectionId) {
        this.specialTrainTestQuestionCollectionId = specialTrainTestQuestionCollectionId;
    }

    public String getAnswerAnalysis() {
        return answerAnalysis;
    }

    public void setAnswerAnalysis(String answerAnalysis) {
        this.answerAnalysis = answerAnalysis;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Integer isCollection) {
        this.isCollection = isCollection;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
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

    public Integer getOptionSortNum() {
        return optionSortNum;
    }

    public void setOptionSortNum(Integer optionSortNum) {
        this.optionSortNum = optionSortNum;
    }

    public Integer getOptionType() {
        return optionType;
    }

    public void setOptionType(Integer optionType) {
        this.optionType = optionType;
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

    public String getSelectOption() {
        return selectOption;
    }

    public void setSelectOption(String selectOption) {
        this.selectOption = selectOption;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public Integer getSpecialTrainTestId() {
        return specialTrainTestId;
    }

    public void setSpecialTrainTestId(Integer specialTrainTestId) {
        this.specialTrainTestId = specialTrainTestId;
    }

    public Integer getSpecialTrainTestQuestionId() {
        return specialTrainTestQuestionId;
    }

    public void setSpecialTrainTestQuestionId(Integer specialTrainTestQuestionId) {
        this.specialTrainTestQuestionId = specialTrainTestQuestionId;
    }

    public Integer getSpecialTrainTestStemId() {
        return specialTrainTestStemId;
    }

    public void setSpecialTrainTestStemId(Integer specialTrainTestStemId) {
        this.specialTrainTestStemId = specialTrainTestStemId;
    }

    public String getStemContent() {
        return stemContent;
    }

    public void setStemContent(String stemContent) {
        this.stemContent = stemContent;
    }

    public Integer getStemId() {
        return stemId;
    }

    public void setStemId(Integer stemId) {
        this.stemId = stemId;
    }

    public String getStemTitle() {
        return stemTitle;
    }

    public void setStemTitle(String stemTitle) {
        this.stemTitle = stemTitle;
    }

    public Integer getStemType() {
        return stemType;
    }

    public void setStemType(Integer stemType) {
        this.stemType = stemType;
    }

    public String getStemUrl() {
        return stemUrl;
    }

    public void setStemUrl(String stemUrl) {
        this.stemUrl = stemUrl;
    }

    public Integer getTestId() {
        return testId;
    }

    public void setTestId(Integer testId) {
        this.testId = testId;
    }
}
