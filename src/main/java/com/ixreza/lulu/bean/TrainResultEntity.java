package com.ixreza.lulu.bean;

/**
 * Every field except answerOption is an int starting at 0, so 0 cannot be told apart from unset.
 * answerOption starts null, and no field carries a SerializedName key.
 */
public class TrainResultEntity {
    private int stemId;
    private int questionId;
    private int isRight;
    private String answerOption;
    private int testId;

    public String getAnswerOption() {
        return answerOption;
    }

    public int getIsRight() {
        return isRight;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getStemId() {
        return stemId;
    }

    public int getTestId() {
        return testId;
    }

    public void setAnswerOption(String answerOption) {
        this.answerOption = answerOption;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setStemId(int stemId) {
        this.stemId = stemId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }
}
