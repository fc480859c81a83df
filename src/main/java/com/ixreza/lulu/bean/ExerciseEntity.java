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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String alphabetName;
        private List<String> alphabetOptions;
        private String alphabetRadio;

        public String getAlphabetName() {
            return alphabetName;
        }

        public void setAlphabetName(String alphabetName) {
            this.alphabetName = alphabetName;
        }

        public List<String> getAlphabetOptions() {
            return alphabetOptions;
        }

        public void setAlphabetOptions(List<String> alphabetOptions) {
            this.alphabetOptions = alphabetOptions;
        }

        public String getAlphabetRadio() {
            return alphabetRadio;
        }

        public void setAlphabetRadio(String alphabetRadio) {
            this.alphabetRadio = alphabetRadio;
        }
    }
}
