/*
 * Maps a JSON response for one finished test report onto plain Gson beans: an outer envelope of
 * code, data and msg, a single DataDTO with the score summary, and a list of MyAnswerListDTO items
 * with one entry per question. Gson fills the fields by reflection through the SerializedName
 * keys, and callers then read them through the getters. No method here computes, checks or links
 * values. For example, correctRate is kept as sent, so 30 correct out of 40 gives 75 only if the
 * JSON carries 75. Any key absent from the JSON leaves its field null.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a wrapper type or reference, so a missing or null key yields null rather than 0
 * or false. Check for null before unboxing or dereferencing any getter result.
 */
public class TopikReportEntity {

    /**
     * Each SerializedName string is spelled the same as its field, one for one, in all of these bean
     * classes. When renaming a field, leave the string as it is.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Holds a single object, not a list as in the data field of the list entities in this package.
     * A JSON array under this key makes Gson fail with a syntax error instead of filling it.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    /**
     * Returns the boxed code as received. Comparing it with == against another Integer compares
     * references outside the small cached range, so use equals or unbox after a null check.
     */
    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it is created without an enclosing TopikReportEntity instance. Its simple name is
     * reused by the other bean classes, so refer to it as TopikReportEntity.DataDTO wherever
     * another DataDTO is also in scope.
     */
    public static class DataDTO {

        @SerializedName("correctQuestionNumber")
        private Integer correctQuestionNumber;
        /**
         * An Integer, so a non-integral rate such as 66.7 in the JSON makes Gson throw instead of
         * rounding, while 75 or 75.0 is accepted.
         */
        @SerializedName("correctRate")
        private Integer correctRate;
        @SerializedName("countryId")
        private Integer countryId;
        @SerializedName("examDuration")
        private Integer examDuration;
        @SerializedName("memberId")
        private Integer memberId;
        /**
         * Null when the key is missing and empty when the JSON array is empty, so loops over
         * getMyAnswerList must handle both cases.
         */
        @SerializedName("myAnswerList")
        private List<MyAnswerListDTO> myAnswerList;
        @SerializedName("myAvgScore")
        private Integer myAvgScore;
        @SerializedName("myMaxScore")
        private Integer myMaxScore;
        @SerializedName("myScore")
        private Integer myScore;
        /**
         * Kept as the raw text from the JSON. No date parsing or time zone handling happens here.
         */
        @SerializedName("submitTime")
        private String submitTime;
        @SerializedName("topikTestExamRecordId")
        private Integer topikTestExamRecordId;
        @SerializedName("topikTestId")
        private Integer topikTestId;
        @SerializedName("topikTestName")
        private String topikTestName;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes
         * String, a number becomes Double, an object becomes a map, and null stays null.
         * TopikTestListEntity declares the same key as String.
         */
        @SerializedName("topikTestPicUrl")
        private Object topikTestPicUrl;
        @SerializedName("totalQuestionNumber")
        private Integer totalQuestionNumber;
        @SerializedName("totalScore")
        private Integer totalScore;

        public Integer getCorrectQuestionNumber() {
            return correctQuestionNumber;
        }

        public Integer getCorrectRate() {
            return correctRate;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getExamDuration() {
            return examDuration;
        }

        public Integer getMemberId() {
            return memberId;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list show up in
         * this bean.
         */
        public List<MyAnswerListDTO> getMyAnswerList() {
            return myAnswerList;
        }

        public Integer getMyAvgScore() {
            return myAvgScore;
        }

        public Integer getMyMaxScore() {
            return myMaxScore;
        }

        public Integer getMyScore() {
            return myScore;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public Integer getTopikTestExamRecordId() {
            return topikTestExamRecordId;
        }

        public Integer getTopikTestId() {
            return topikTestId;
        }

        public String getTopikTestName() {
            return topikTestName;
        }

        /**
         * Check the runtime type before casting. A cast to String throws ClassCastException when
         * the JSON held a number or an object.
         */
        public Object getTopikTestPicUrl() {
            return topikTestPicUrl;
        }

        public Integer getTotalQuestionNumber() {
            return totalQuestionNumber;
        }

        public Integer getTotalScore() {
            return totalScore;
        }

        public void setCorrectQuestionNumber(Integer correctQuestionNumber) {
            this.correctQuestionNumber = correctQuestionNumber;
        }

        public void setCorrectRate(Integer correctRate) {
            this.correctRate = correctRate;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setExamDuration(Integer examDuration) {
            this.examDuration = examDuration;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        /**
         * Stores the caller's list reference without copying or validating it, so later changes to
         * that list are visible here. Null is accepted.
         */
        public void setMyAnswerList(List<MyAnswerListDTO> myAnswerList) {
            this.myAnswerList = myAnswerList;
        }

        public void setMyAvgScore(Integer myAvgScore) {
            this.myAvgScore = myAvgScore;
        }

        public void setMyMaxScore(Integer myMaxScore) {
            this.myMaxScore = myMaxScore;
        }

        public void setMyScore(Integer myScore) {
            this.myScore = myScore;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setTopikTestExamRecordId(Integer topikTestExamRecordId) {
            this.topikTestExamRecordId = topikTestExamRecordId;
        }

        public void setTopikTestId(Integer topikTestId) {
            this.topikTestId = topikTestId;
        }

        public void setTopikTestName(String topikTestName) {
            this.topikTestName = topikTestName;
        }

        public void setTopikTestPicUrl(Object topikTestPicUrl) {
            this.topikTestPicUrl = topikTestPicUrl;
        }

        public void setTotalQuestionNumber(Integer totalQuestionNumber) {
            this.totalQuestionNumber = totalQuestionNumber;
        }

        public void setTotalScore(Integer totalScore) {
            this.totalScore = totalScore;
        }

        /**
         * One reported question: its text and options plus myAnswer, correctAnswer and isCorrect.
         * It shares its simple name with TopikResultEntity.MyAnswerListDTO, but the two are
         * unrelated classes and cannot be assigned to each other.
         */
        public static class MyAnswerListDTO {

            @SerializedName("answerAnalysis")
            private String answerAnalysis;
            @SerializedName("correctAnswer")
            private String correctAnswer;
            @SerializedName("countryId")
            private Integer countryId;
            /**
             * A boxed Boolean with three possible states: true, false, or null when the key is
             * absent or null.
             */
            @SerializedName("isCorrect")
            private Boolean isCorrect;
            @SerializedName("mainTitle")
            private String mainTitle;
            @SerializedName("mainTitleDesc")
            private String mainTitleDesc;
            @SerializedName("mainTitleDescType")
            private String mainTitleDescType;
            /**
             * Both myAnswer and correctAnswer are free strings. Nothing here compares them, and
             * isCorrect comes from the JSON rather than being worked out from them.
             */
            @SerializedName("myAnswer")
            private String myAnswer;
            /**
             * Four fixed option slots, A to D. Options whose keys are absent stay null, and Gson
             * drops any extra option key because no field matches it.
             */
            @SerializedName("optionA")
            private String optionA;
            @SerializedName("optionB")
            private String optionB;
            @SerializedName("optionC")
            private String optionC;
            @SerializedName("optionD")
            private String optionD;
            @SerializedName("optionType")
            private String optionType;
            /**
             * Stored as sent. The item order is the JSON array order, and nothing here sorts by
             * this number.
             */
            @SerializedName("questionNumber")
            private Integer questionNumber;
            @SerializedName("questionTitle")
            private String questionTitle;
            @SerializedName("score")
            private Integer score;
            @SerializedName("topikTestId")
            private Integer topikTestId;
            @SerializedName("topikTestQuestionId")
            private Integer topikTestQuestionId;
            @SerializedName("topikTestQuestionTypeId")
            private Integer topikTestQuestionTypeId;
            @SerializedName("topikTestQuestionTypeName")
            private String topikTestQuestionTypeName;

            public String getAnswerAnalysis() {
                return answerAnalysis;
            }

            public String getCorrectAnswer() {
                return correctAnswer;
            }

            public Integer getCountryId() {
                return countryId;
            }

            /**
             * Unboxing this in an if condition throws NullPointerException when the value is null.
             * Boolean.TRUE.equals(getIsCorrect()) treats null as false.
             */
            public Boolean getIsCorrect() {
                return isCorrect;
            }

            public String getMainTitle() {
                return mainTitle;
            }

            public String getMainTitleDesc() {
                return mainTitleDesc;
            }

            public String getMainTitleDescType() {
                return mainTitleDescType;
            }

            public String getMyAnswer() {
                return myAnswer;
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

            public String getOptionType() {
                return optionType;
            }

            public Integer getQuestionNumber() {
                return questionNumber;
            }

            public String getQuestionTitle() {
                return questionTitle;
            }

            public Integer getScore() {
                return score;
            }

            public Integer getTopikTestId() {
                return topikTestId;
            }

            public Integer getTopikTestQuestionId() {
                return topikTestQuestionId;
            }

            public Integer getTopikTestQuestionTypeId() {
                return topikTestQuestionTypeId;
            }

            public String getTopikTestQuestionTypeName() {
                return topikTestQuestionTypeName;
            }

            public void setAnswerAnalysis(String answerAnalysis) {
                this.answerAnalysis = answerAnalysis;
            }

            public void setCorrectAnswer(String correctAnswer) {
                this.correctAnswer = correctAnswer;
            }

            public void setCountryId(Integer countryId) {
                this.countryId = countryId;
            }

            public void setIsCorrect(Boolean isCorrect) {
                this.isCorrect = isCorrect;
            }

            public void setMainTitle(String mainTitle) {
                this.mainTitle = mainTitle;
            }

            public void setMainTitleDesc(String mainTitleDesc) {
                this.mainTitleDesc = mainTitleDesc;
            }

            public void setMainTitleDescType(String mainTitleDescType) {
                this.mainTitleDescType = mainTitleDescType;
            }

            public void setMyAnswer(String myAnswer) {
                this.myAnswer = myAnswer;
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

            public void setOptionType(String optionType) {
                this.optionType = optionType;
            }

            public void setQuestionNumber(Integer questionNumber) {
                this.questionNumber = questionNumber;
            }

            public void setQuestionTitle(String questionTitle) {
                this.questionTitle = questionTitle;
            }

            public void setScore(Integer score) {
                this.score = score;
            }

            public void setTopikTestId(Integer topikTestId) {
                this.topikTestId = topikTestId;
            }

            public void setTopikTestQuestionId(Integer topikTestQuestionId) {
                this.topikTestQuestionId = topikTestQuestionId;
            }

            public void setTopikTestQuestionTypeId(Integer topikTestQuestionTypeId) {
                this.topikTestQuestionTypeId = topikTestQuestionTypeId;
            }

            public void setTopikTestQuestionTypeName(String topikTestQuestionTypeName) {
                this.topikTestQuestionTypeName = topikTestQuestionTypeName;
            }
        }
    }
}
