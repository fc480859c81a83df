/*
 * Holds a reply made of a status code, a message and a list of DataBean records, each describing
 * one completed test by cover, finish time, question count, result id and test name. Every member
 * only stores or returns a value, and nothing checks, converts or copies what is set.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class MyExerciseEntity {


    /**
     * code is a primitive int, so it reads 0 when never set and cannot show that it was absent.
     */
    private int code;
    /**
     * Null until setData is called; getData hands back this same list, so edits made through it
     * change this object.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so a DataBean can be created without an enclosing MyExerciseEntity.
     */
    public static class DataBean {
        private String cover;
        /**
         * finishTime stays a String; no date parsing or format check happens here.
         */
        private String finishTime;
        /**
         * questionNum is a stored count only; nothing here compares it with any other value.
         */
        private int questionNum;
        private int specialTrainTestResultId;
        private String testName;

        public String getCover() {
            return cover;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public int getSpecialTrainTestResultId() {
            return specialTrainTestResultId;
        }

        public String getTestName() {
            return testName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setSpecialTrainTestResultId(int specialTrainTestResultId) {
            this.specialTrainTestResultId = specialTrainTestResultId;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }
    }
}
