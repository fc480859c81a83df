/*
 * Carries one test-result reply: a status code, a message and a DataBean summarising a finished
 * test by name, finish time, score, and right and total counts. It also holds a list of
 * QuestionListBean rows, one per answered question, with ids, the chosen option, a right flag and
 * audit fields. Values move in and out through plain getters and setters only. Nothing computes,
 * sorts or checks them, so any agreement between the summary counts and the question rows depends
 * on whoever fills the object.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class ReportEntity {


    private int code;
    /**
     * Null until set; callers reading getData().getTestScore() must handle a missing data object
     * first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private String finishTime;
        /**
         * rightCount, testScore and totalCount are independent ints. For example, rightCount 7 and
         * totalCount 10 do not make testScore 70 here; testScore is whatever value was set, and
         * each reads 0 when never set.
         */
        private int rightCount;
        private int specialTrainTestResultId;
        private String testName;
        private int testScore;
        private int totalCount;
        /**
         * The list is held by reference and kept in the order it was set; sortNum on each row is
         * not used to reorder it.
         */
        private List<QuestionListBean> questionList;

        public String getFinishTime() {
            return finishTime;
        }

        public int getRightCount() {
            return rightCount;
        }

        public int getSpecialTrainTestResultId() {
            return specialTrainTestResultId;
        }

        public String getTestName() {
            return testName;
        }

        public int getTestScore() {
            return testScore;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Returns the stored list or null, not a copy.
         */
        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public void setSpecialTrainTestResultId(int specialTrainTestResultId) {
            this.specialTrainTestResultId = specialTrainTestResultId;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public void setTestScore(int testScore) {
            this.testScore = testScore;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        public static class QuestionListBean {
            /**
             * answerOption is stored as text exactly as given, with no check against any set of
             * options.
             */
            private String answerOption;
            /**
             * createBy and updateBy are typed Object, so they accept any value, and a caller must
             * cast or test the type before using either as anything specific.
             */
            private Object createBy;
            private String createTime;
            /**
             * delFlag is a String, not a boolean; nothing here reads it, so rows with any flag
             * value still stay in questionList.
             */
            private String delFlag;
            /**
             * isRight is an int flag as given; it is not compared with answerOption or counted
             * into rightCount.
             */
            private int isRight;
            private int questionId;
            /**
             * sortNum is only stored; ordering by it is left to the reader of this object.
             */
            private int sortNum;
            private int specialTrainTestQuestionResultId;
            /**
             * stemId, testId and testResultId are not checked against the outer
             * specialTrainTestResultId; each is a plain int that reads 0 when never set.
             */
            private int stemId;
            private int testId;
            private int testResultId;
            private Object updateBy;
            private String updateTime;

            public String getAnswerOption() {
                return answerOption;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public int getIsRight() {
                return isRight;
            }

            public int getQuestionId() {
                return questionId;
            }

            public int getSortNum() {
                return sortNum;
            }

            public int getSpecialTrainTestQuestionResultId() {
                return specialTrainTestQuestionResultId;
            }

            public int getStemId() {
                return stemId;
            }

            public int getTestId() {
                return testId;
            }

            public int getTestResultId() {
                return testResultId;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAnswerOption(String answerOption) {
                this.answerOption = answerOption;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setIsRight(int isRight) {
                this.isRight = isRight;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setSpecialTrainTestQuestionResultId(int specialTrainTestQuestionResultId) {
                this.specialTrainTestQuestionResultId = specialTrainTestQuestionResultId;
            }

            public void setStemId(int stemId) {
                this.stemId = stemId;
            }

            public void setTestId(int testId) {
                this.testId = testId;
            }

            public void setTestResultId(int testResultId) {
                this.testResultId = testResultId;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
