/*
 * Answer listing videos. data holds one DataBean per video with its title, cover and video URL,
 * all read-only.
 */
package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Videos of one classify (home subset or full list).
 */
public class HomeVideoEntity {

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
        private String videoTitle;
        private String videoCover;
        /**
         * The video's own location, kept apart from the videoCover image shown in the list.
         */
        private String videoUrl;

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
