/*
 * Answer listing tests. data holds one DataBean per test with its id, name, cover and two counts,
 * all read through getters.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive int, so an id missing from the answer reads as 0 instead of null.
         */
        private int specialTrainTestId;
        private String testName;
        private String cover;
        /**
         * questionNum and testNumber are separate ints; nothing here ties one to the other.
         */
        private int questionNum;
        private int testNumber;

        public int getSpecialTrainTestId() {
            return specialTrainTestId;
        }

        public String getTestName() {
            return testName;
        }

        public String getCover() {
            return cover;
        }

        public int getQuestionNum() {
            return questionNum;
        }

        public int getTestNumber() {
            return testNumber;
        }
    }
}
