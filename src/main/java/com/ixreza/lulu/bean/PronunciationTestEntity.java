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

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        @SerializedName("testType")
        private Integer testType;
        @SerializedName("testTitle")
        private String testTitle;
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

        public void setTestType(Integer testType) {
            this.testType = testType;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public void setTestTitle(String testTitle) {
            this.testTitle = testTitle;
        }

        public Integer getOptionType() {
            return optionType;
        }

        public void setOptionType(Integer optionType) {
            this.optionType = optionType;
        }

        public String getOptionA() {
            return optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public String getRightOption() {
            return rightOption;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }
    }
}
