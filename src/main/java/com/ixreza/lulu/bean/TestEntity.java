/*
 * Answer of an alphabet line test. data holds one DataBean per question, and each question holds
 * its OptionsBean choices. A question's testType and optionType decide how its title and options
 * are shown, and each option marks itself right through isRight.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int testType;
        private String testTitle;
        private String testSubTitle;
        private int optionType;
        /**
         * Correctness is stored on each option, so finding the answer means scanning this list for
         * the option whose isRight marks it right.
         */
        private List<OptionsBean> options;

        public int getTestType() {
            return testType;
        }

        public String getTestTitle() {
            return testTitle;
        }

        public String getTestSubTitle() {
            return testSubTitle;
        }

        public int getOptionType() {
            return optionType;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean {
            private String optionContent;
            /**
             * A separate string from optionContent, for the audio and image option types named
             * above.
             */
            private String optionUrl;
            private int isRight;

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionUrl() {
                return optionUrl;
            }

            public int getIsRight() {
                return isRight;
            }
        }
    }
}
