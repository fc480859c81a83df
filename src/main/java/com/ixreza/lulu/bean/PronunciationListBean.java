/*
 * Maps a Gson-annotated reply into a status code, a message and one DataDTO, which carries two
 * counts and a list of RuleListDTO entries, each with a rule id, rule name and learn flag. The
 * SerializedName keys decide which JSON names fill each field, so a Java field can be renamed
 * while still reading the same key. Access is through plain getters and setters with no checks.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PronunciationListBean {


    /**
     * Each SerializedName string repeats its own field's name. Renaming a field does not change that string.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * data is a single object, not a list; Gson fails to read a JSON array under this key into
     * this type.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    /**
     * Returns an Integer that is null when code was never set, so unboxing it to int throws
     * NullPointerException.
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

    public static class DataDTO {
        /**
         * Both counts are Integer, so each is null when absent rather than 0. They are stored as
         * given and not derived from ruleList; for example, learnCount 3 may come with any number
         * of rules.
         */
        @SerializedName("exerciseCount")
        private Integer exerciseCount;
        @SerializedName("learnCount")
        private Integer learnCount;
        @SerializedName("ruleList")
        private List<RuleListDTO> ruleList;

        public Integer getExerciseCount() {
            return exerciseCount;
        }

        public Integer getLearnCount() {
            return learnCount;
        }

        /**
         * Returns the stored list itself, or null, never a copy.
         */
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

        public static class RuleListDTO {
            /**
             * isLearn is kept as a raw Integer flag; nothing here limits it to 0 or 1 or turns it
             * into a boolean.
             */
            @SerializedName("isLearn")
            private Integer isLearn;
            @SerializedName("pronunciationRuleId")
            private Integer pronunciationRuleId;
            @SerializedName("ruleName")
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
