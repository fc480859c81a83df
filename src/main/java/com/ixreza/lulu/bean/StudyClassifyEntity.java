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
        private int videoClassifyId;
        private String classifyName;

        public int getVideoClassifyId() {
            return videoClassifyId;
        }

        public void setVideoClassifyId(int videoClassifyId) {
            this.videoClassifyId = videoClassifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
