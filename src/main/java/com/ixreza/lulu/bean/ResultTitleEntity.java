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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String practiceTitle;
        private String alphabetClassifyName;
        private int alphabetLine;

        public String getPracticeTitle() {
            return practiceTitle;
        }

        public void setPracticeTitle(String practiceTitle) {
            this.practiceTitle = practiceTitle;
        }

        public String getAlphabetClassifyName() {
            return alphabetClassifyName;
        }

        public void setAlphabetClassifyName(String alphabetClassifyName) {
            this.alphabetClassifyName = alphabetClassifyName;
        }

        public int getAlphabetLine() {
            return alphabetLine;
        }

        public void setAlphabetLine(int alphabetLine) {
            this.alphabetLine = alphabetLine;
        }
    }
}
