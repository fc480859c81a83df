/*
 * Holds a list of course video records under a code and message. Each DataDTO gives a video's id,
 * name, URL, duration and sort order, plus its course and country ids. Every field carries a Gson
 * @SerializedName annotation whose key equals the field name, so JSON keys stay fixed even if a
 * Java field is renamed, as long as the annotation is kept. Methods only store and return fields.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassDetailVideoEntity {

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

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("countryId")
        private Integer countryId;
        @SerializedName("courseId")
        private Integer courseId;
        /**
         * Duration is a String, not a number. Nothing here parses or validates it, so any
         * arithmetic on it is the caller's work.
         */
        @SerializedName("courseVideoDuration")
        private String courseVideoDuration;
        @SerializedName("courseVideoId")
        private Integer courseVideoId;
        @SerializedName("courseVideoName")
        private String courseVideoName;
        @SerializedName("courseVideoUrl")
        private String courseVideoUrl;
        /**
         * A boxed Integer that is null when unset. The class does not sort the list, so ordering
         * by this value, with a null check, is left to the caller.
         */
        @SerializedName("sortNum")
        private Integer sortNum;

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getCourseId() {
            return courseId;
        }

        public String getCourseVideoDuration() {
            return courseVideoDuration;
        }

        public Integer getCourseVideoId() {
            return courseVideoId;
        }

        public String getCourseVideoName() {
            return courseVideoName;
        }

        public String getCourseVideoUrl() {
            return courseVideoUrl;
        }

        public Integer getSortNum() {
            return sortNum;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setCourseId(Integer courseId) {
            this.courseId = courseId;
        }

        public void setCourseVideoDuration(String courseVideoDuration) {
            this.courseVideoDuration = courseVideoDuration;
        }

        public void setCourseVideoId(Integer courseVideoId) {
            this.courseVideoId = courseVideoId;
        }

        public void setCourseVideoName(String courseVideoName) {
            this.courseVideoName = courseVideoName;
        }

        public void setCourseVideoUrl(String courseVideoUrl) {
            this.courseVideoUrl = courseVideoUrl;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }
    }
}
