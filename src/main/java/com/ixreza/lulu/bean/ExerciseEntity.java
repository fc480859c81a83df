/*
 * Answer of a letter exercise request. code and msg give the outcome, and data holds one exercise.
 * There are only getters, so the fields are set when the answer is parsed.
 */
package com.ixreza.lulu.bean;

import java.util.List;

/**
 * One letter exercise: alphabetName is the right answer among alphabetOptions.
 */
public class ExerciseEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One exercise: the letter to pick and the list of choices shown for it.
     */
    public static class DataBean {
        private String alphabetName;
        private List<String> alphabetOptions;
        private String alphabetRadio;

        public String getAlphabetName() {
            return alphabetName;
        }

        public List<String> getAlphabetOptions() {
            return alphabetOptions;
        }

        public String getAlphabetRadio() {
            return alphabetRadio;
        }
    }
}
