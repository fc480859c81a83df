/*
 * Answer listing video classifies. data holds one DataBean per tab with its numeric id and display
 * name.
 */
package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Video classifies, shown as tabs.
 */
public class StudyClassifyEntity {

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
        /**
         * Primitive, so an id missing from the answer reads as 0.
         */
        private int videoClassifyId;
        private String classifyName;

        public int getVideoClassifyId() {
            return videoClassifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
