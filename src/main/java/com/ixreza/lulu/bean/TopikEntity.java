package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Level-practice tests of a country; specialTrainTestId opens the answer screen.
 */
public class TopikEntity {

    private int code;
    private String msg;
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

    public static class DataBean {
        private int specialTrainTestId;
        private String testName;
        private String cover;
        private int questionNum;
        private int testNumber;

        public int getSpecialTrainTestId() {
            return specialTrainTestId;
        }

        public void setSpecialTrainTestId(int specialTrainTestId) {
            this.specialTrainTestId = specialTrainTestId;
        }

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public int getTestNumber() {
            return testNumber;
        }

        public void setTestNumber(int testNumber) {
            this.testNumber = testNumber;
        }
    }
}
