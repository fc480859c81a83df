package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Questions of one alphabet line test. testType 1 shows testTitle as text, else plays it; optionType 1 text, 2 audio, 3 and 4 image.
 */
public class TestEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int testType;
        private String testTitle;
        private String testSubTitle;
        private int optionType;
        private List<OptionsBean> options;

        public int getTestType() {
            return testType;
        }

        public void setTestType(int testType) {
            this.testType = testType;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public void setTestTitle(String testTitle) {
            this.testTitle = testTitle;
        }

        public String getTestSubTitle() {
            return testSubTitle;
        }

        public void setTestSubTitle(String testSubTitle) {
            this.testSubTitle = testSubTitle;
        }

        public int getOptionType() {
            return optionType;
        }

        public void setOptionType(int optionType) {
            this.optionType = optionType;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {
            private String optionContent;
            private String optionUrl;
            private int isRight;

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public String getOptionUrl() {
                return optionUrl;
            }

            public void setOptionUrl(String optionUrl) {
                this.optionUrl = optionUrl;
            }

            public int getIsRight() {
                return isRight;
            }

            public void setIsRight(int isRight) {
                this.isRight = isRight;
            }
        }
    }
}
