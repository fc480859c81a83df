/*
 * Answer listing per-stem-type counts. data holds one DataBean per row of MyExerciseAdapter, which
 * shows stemTypeName and questionCount and passes stemType back on a click.
 */
package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Wrong or collected level-practice questions counted per stem type; stemType is what the analysis screen asks for.
 */
public class MyTestEntity {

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
        private int stemType;
        private String stemTypeName;
        /**
         * Shown with a 题 suffix, so 5 appears as "5题".
         */
        private int questionCount;

        public int getStemType() {
            return stemType;
        }

        public String getStemTypeName() {
            return stemTypeName;
        }

        public int getQuestionCount() {
            return questionCount;
        }
    }
}
