/*
 * Holds a three-level tree of plain values: an outer result with a code, a message and a list of
 * DataBean items, and each DataBean carries stem fields plus its own list of QuestionListDTO
 * items. Every member is a private field with a matching getter and setter, and no method
 * computes, checks or converts anything. A value read back is exactly the value last set, or the
 * field's default if no setter has run: boxed fields start as null, and the one primitive int
 * field starts at 0. Lists are stored and returned by reference, so changes made through a
 * returned list are seen by this object.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class AnwserEntity {

    /**
     * Boxed Integer, so it is null until set. Comparing it with == against another Integer
     * compares references, and unboxing it while null throws NullPointerException.
     */
    private Integer code;
    private String msg;
    /**
     * Null until setData runs, so callers iterating it need a null check; an empty list simply
     * yields no items.
     */
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the outer data list, holding stem text and media fields together with the
     * nested questions in questionList.
     */
    public static class DataBean {

        private Integer contentType;
        /**
         * This sortNum is a separate field from the one in QuestionListDTO. Nothing in this class
         * sorts by either value, so any ordering is up to the caller.
         */
        private Integer sortNum;
        private Integer specialTrainTestId;
        private Integer specialTrainTestStemId;
        private String stemContent;
        private String stemTitle;
        private Integer stemType;
        private String stemUrl;
        /**
         * Nested list of questions for this entry. Like the outer list, it starts null and is
         * shared by reference through its getter and setter.
         */
        private List<QuestionListDTO> questionList;

        public Integer getContentType() {
            return contentType;
        }

        public Integer getSortNum() {
            return sortNum;
        }

        public Integer getSpecialTrainTestId() {
            return specialTrainTestId;
        }

        public Integer getSpecialTrainTestStemId() {
            return specialTrainTestStemId;
        }

        public String getStemContent() {
            return stemContent;
        }

        public String getStemTitle() {
            return stemTitle;
        }

        public Integer getStemType() {
            return stemType;
        }

        public String getStemUrl() {
            return stemUrl;
        }

        public List<QuestionListDTO> getQuestionList() {
            return questionList;
        }

        public void setContentType(Integer contentType) {
            this.contentType = contentType;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }

        public void setSpecialTrainTestId(Integer specialTrainTestId) {
            this.specialTrainTestId = specialTrainTestId;
        }

        public void setSpecialTrainTestStemId(Integer specialTrainTestStemId) {
            this.specialTrainTestStemId = specialTrainTestStemId;
        }

        public void setStemContent(String stemContent) {
            this.stemContent = stemContent;
        }

        public void setStemTitle(String stemTitle) {
            this.stemTitle = stemTitle;
        }

        public void setStemType(Integer stemType) {
            this.stemType = stemType;
        }

        public void setStemUrl(String stemUrl) {
            this.stemUrl = stemUrl;
        }

        public void setQuestionList(List<QuestionListDTO> questionList) {
            this.questionList = questionList;
        }

        /**
         * One question: a title, four option strings, the right option as a String, an analysis
         * text and several Integer identifiers.
         */
        public static class QuestionListDTO {

            private String answerAnalysis;
            private Integer isCollection;
            /**
             * The four options are separate fields rather than a list, so at most four choices can
             * be held, and any option that is not set stays null.
             */
            private String optionA;
            private String optionB;
            private String optionC;
            private String optionD;
            private Integer optionType;
            private String questionTitle;
            /**
             * A plain String; no code here checks that it names or matches any of the four
             * options.
             */
            private String rightOption;
            private Integer sortNum;
            /**
             * Primitive int, unlike every other numeric field here, so it can never be null. It
             * reads 0 when never set, which cannot be told apart from a real 0.
             */
            private int specialTrainTestQuestionCollectionId;
            private Integer specialTrainTestQuestionId;
            /**
             * stemId and testId are Integer fields beside the parent's specialTrainTestStemId and
             * specialTrainTestId. This class does not tie them together or check that they agree.
             */
            private Integer stemId;
            private Integer testId;

            public String getAnswerAnalysis() {
                return answerAnalysis;
            }

            public Integer getIsCollection() {
                return isCollection;
            }

            public String getOptionA() {
                return optionA;
            }

            public String getOptionB() {
                return optionB;
            }

            public String getOptionC() {
                return optionC;
            }

            public String getOptionD() {
                return optionD;
            }

            public Integer getOptionType() {
                return optionType;
            }

            public String getQuestionTitle() {
                return questionTitle;
            }

            public String getRightOption() {
                return rightOption;
            }

            public Integer getSortNum() {
                return sortNum;
            }

            public int getSpecialTrainTestQuestionCollectionId() {
                return specialTrainTestQuestionCollectionId;
            }

            public Integer getSpecialTrainTestQuestionId() {
                return specialTrainTestQuestionId;
            }

            public Integer getStemId() {
                return stemId;
            }

            public Integer getTestId() {
                return testId;
            }

            public void setAnswerAnalysis(String answerAnalysis) {
                this.answerAnalysis = answerAnalysis;
            }

            public void setIsCollection(Integer isCollection) {
                this.isCollection = isCollection;
            }

            public void setOptionA(String optionA) {
                this.optionA = optionA;
            }

            public void setOptionB(String optionB) {
                this.optionB = optionB;
            }

            public void setOptionC(String optionC) {
                this.optionC = optionC;
            }

            public void setOptionD(String optionD) {
                this.optionD = optionD;
            }

            public void setOptionType(Integer optionType) {
                this.optionType = optionType;
            }

            public void setQuestionTitle(String questionTitle) {
                this.questionTitle = questionTitle;
            }

            public void setRightOption(String rightOption) {
                this.rightOption = rightOption;
            }

            public void setSortNum(Integer sortNum) {
                this.sortNum = sortNum;
            }

            public void setSpecialTrainTestQuestionCollectionId(int specialTrainTestQuestionCollectionId) {
                this.specialTrainTestQuestionCollectionId = specialTrainTestQuestionCollectionId;
            }

            public void setSpecialTrainTestQuestionId(Integer specialTrainTestQuestionId) {
                this.specialTrainTestQuestionId = specialTrainTestQuestionId;
            }

            public void setStemId(Integer stemId) {
                this.stemId = stemId;
            }

            public void setTestId(Integer testId) {
                this.testId = testId;
            }
        }
    }
}
