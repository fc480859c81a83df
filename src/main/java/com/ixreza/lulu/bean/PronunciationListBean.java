package com.ixreza.lulu.bean;

import K4.k6.h7.dY.h7_2;

import java.util.List;

/**
 * Every field is boxed or a reference, so any of them can be null. Unboxing a null code or count
 * into an int throws NullPointerException.
 */
public class PronunciationListBean {


    /**
     * Each h7_2 string repeats its own field's name. Renaming a field does not change that string.
     */
    @h7_2("code")
    private Integer code;
    @h7_2("data")
    private DataDTO data;
    @h7_2("msg")
    private String msg;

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

    public static class DataDTO {
        @h7_2("exerciseCount")
        private Integer exerciseCount;
        @h7_2("learnCount")
        private Integer learnCount;
        /**
         * Null until set and returned by reference. An unset list and an empty one need separate
         * handling.
         */
        @h7_2("ruleList")
        private List<RuleListDTO> ruleList;

        public Integer getExerciseCount() {
            return exerciseCount;
        }

        public Integer getLearnCount() {
            return learnCount;
        }

        public List<RuleListDTO> getRuleList() {
            return ruleList;
        }

        public void setExerciseCount(Integer exerciseCount) {
            this.exerciseCount = exerciseCount;
        }

        public void setLearnCount(Integer learnCount) {
            this.learnCount = learnCount;
        }

        public void setRuleList(List<RuleListDTO> ruleList) {
            this.ruleList = ruleList;
        }

        /**
         * isLearn is an Integer, not a boolean, so null and values other than 0 or 1 are stored as
         * given.
         */
        public static class RuleListDTO {
            @h7_2("isLearn")
            private Integer isLearn;
            @h7_2("pronunciationRuleId")
            private Integer pronunciationRuleId;
            @h7_2("ruleName")
            private String ruleName;

            public Integer getIsLearn() {
                return isLearn;
            }

            public Integer getPronunciationRuleId() {
                return pronunciationRuleId;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setIsLearn(Integer isLearn) {
                this.isLearn = isLearn;
            }

            public void setPronunciationRuleId(Integer pronunciationRuleId) {
                this.pronunciationRuleId = pronunciationRuleId;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }
        }
    }
}
