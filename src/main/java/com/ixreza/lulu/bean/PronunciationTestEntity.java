/*
 * Answer of a pronunciation question request. data holds one DataDTO per question, each with a
 * title, four option strings and the letter of the right one. Every field carries @SerializedName
 * with its own name, so renaming a Java field keeps the JSON key. The numbers are boxed Integers
 * and are null when the answer leaves them out.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Questions of one pronunciation rule; rightOption is "A" to "D".
 */
public class PronunciationTestEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * To find the right option's text, map rightOption to its getter: "C" selects getOptionC().
     */
    public static class DataDTO {
        @SerializedName("testType")
        private Integer testType;
        @SerializedName("testTitle")
        private String testTitle;
        /**
         * Boxed, so comparing it with an int unboxes it and throws when it is null.
         */
        @SerializedName("optionType")
        private Integer optionType;
        @SerializedName("optionA")
        private String optionA;
        @SerializedName("optionB")
        private String optionB;
        @SerializedName("optionC")
        private String optionC;
        @SerializedName("optionD")
        private String optionD;
        @SerializedName("rightOption")
        private String rightOption;

        public Integer getTestType() {
            return testType;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public Integer getOptionType() {
            return optionType;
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

        public String getRightOption() {
            return rightOption;
        }
    }
}
