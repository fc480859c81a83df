/*
 * Answer of the result title request. data holds the practice title, the alphabet classify name
 * and the line number, all read through getters.
 */
package com.ixreza.lulu.bean;

/**
 * Title of a finished alphabet line test.
 */
public class ResultTitleEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String practiceTitle;
        private String alphabetClassifyName;
        /**
         * A primitive int, so it reads as 0 if the answer leaves it unset, never null.
         */
        private int alphabetLine;

        public String getPracticeTitle() {
            return practiceTitle;
        }

        public String getAlphabetClassifyName() {
            return alphabetClassifyName;
        }

        public int getAlphabetLine() {
            return alphabetLine;
        }
    }
}
