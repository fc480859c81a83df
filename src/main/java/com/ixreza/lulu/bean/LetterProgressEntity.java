/*
 * Holds a reply with a code, a message and one progress record for a single alphabet
 * classification, using primitive ints for every number so any that is absent reads as 0.
 */
package com.ixreza.lulu.bean;

public class LetterProgressEntity {

    private int code;
    private String msg;
    /**
     * A single object, not a list, and null when the reply has no data key.
     */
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

        private String classifyName;
        private int alphabetClassifyId;
        /**
         * The counts are plain ints, so a ratio such as learnCount / totalCount is integer
         * division (7 / 10 gives 0) and throws ArithmeticException when totalCount is 0, which is
         * also its value when the key is absent.
         */
        private int totalCount;
        private int learnCount;
        private int testPassCount;
        /**
         * Beside the classification fields, the record also names one alphabet by its name, id and
         * line.
         */
        private String alphabetName;
        private int alphabetId;
        private int alphabetLine;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getAlphabetClassifyId() {
            return alphabetClassifyId;
        }

        public void setAlphabetClassifyId(int alphabetClassifyId) {
            this.alphabetClassifyId = alphabetClassifyId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public int getTestPassCount() {
            return testPassCount;
        }

        public void setTestPassCount(int testPassCount) {
            this.testPassCount = testPassCount;
        }

        public String getAlphabetName() {
            return alphabetName;
        }

        public void setAlphabetName(String alphabetName) {
            this.alphabetName = alphabetName;
        }

        public int getAlphabetId() {
            return alphabetId;
        }

        public void setAlphabetId(int alphabetId) {
            this.alphabetId = alphabetId;
        }

        public int getAlphabetLine() {
            return alphabetLine;
        }

        public void setAlphabetLine(int alphabetLine) {
            this.alphabetLine = alphabetLine;
        }
    }
}
