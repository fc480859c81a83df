/*
 * Holds one parsed reply that carries a numeric code, a message and a list of course records, with
 * Gson binding each JSON key to the field whose SerializedName matches it. The outer object and
 * its DataDTO entries are plain mutable holders: getters return the stored references as they are
 * and setters overwrite them, with no checks or copying. Every field is a boxed or reference type,
 * so a key missing from the JSON leaves null rather than a zero or false.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope for the course list. The data field stays null when the reply has no data key, while an
 * empty JSON array gives an empty list, so code that loops over getData() must test for null
 * first.
 */
public class CourseInMineEntity {

    /**
     * Every SerializedName value in this bean spells its field name exactly. Renaming a field does not touch
     * the string, so change both together to keep them equal.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

    /**
     * Returns the boxed code, so comparing it with an int literal unboxes it and throws
     * NullPointerException when code was absent from the JSON.
     */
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

    /**
     * One course entry in the data list; its ids, counts and flags are boxed, so each one may be
     * null on its own, independent of the others.
     */
    public static class DataDTO {

        @SerializedName("courseId")
        private Integer courseId;
        @SerializedName("courseName")
        private String courseName;
        @SerializedName("coursePicUrl")
        private String coursePicUrl;
        @SerializedName("courseDesc")
        private String courseDesc;
        @SerializedName("courseClassificationId")
        private Integer courseClassificationId;
        /**
         * A String kept beside the single courseClassificationId; nothing here splits or parses
         * it, so any list it holds is left for the reader to take apart.
         */
        @SerializedName("courseClassificationIds")
        private String courseClassificationIds;
        @SerializedName("courseSchool")
        private String courseSchool;
        @SerializedName("courseLabels")
        private String courseLabels;
        @SerializedName("countryId")
        private Integer countryId;
        /**
         * An Integer, not a decimal type: a JSON value with a fraction such as 9.5 makes Gson fail
         * the whole parse instead of rounding it.
         */
        @SerializedName("courseAmount")
        private Integer courseAmount;
        @SerializedName("sortNum")
        private Integer sortNum;
        /**
         * Boolean flags bind to JSON true or false; a JSON number such as 1 here makes the parse
         * fail rather than counting as true.
         */
        @SerializedName("isRelease")
        private Boolean isRelease;
        @SerializedName("memberBuyStatus")
        private Boolean memberBuyStatus;
        @SerializedName("courseDetailPicUrl")
        private String courseDetailPicUrl;
        @SerializedName("contactUsPicUrl")
        private String contactUsPicUrl;
        /**
         * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a map, a
         * list, a String, a Double or a Boolean, and callers must check its runtime type before
         * casting.
         */
        @SerializedName("courseDetailContent")
        private Object courseDetailContent;

        public Integer getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoursePicUrl() {
            return coursePicUrl;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public Integer getCourseClassificationId() {
            return courseClassificationId;
        }

        public String getCourseClassificationIds() {
            return courseClassificationIds;
        }

        public String getCourseSchool() {
            return courseSchool;
        }

        public String getCourseLabels() {
            return courseLabels;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getCourseAmount() {
            return courseAmount;
        }

        public Integer getSortNum() {
            return sortNum;
        }

        public Boolean getIsRelease() {
            return isRelease;
        }

        public Boolean getMemberBuyStatus() {
            return memberBuyStatus;
        }

        public String getCourseDetailPicUrl() {
            return courseDetailPicUrl;
        }

        public String getContactUsPicUrl() {
            return contactUsPicUrl;
        }

        public Object getCourseDetailContent() {
            return courseDetailContent;
        }

        public void setCourseId(Integer courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCoursePicUrl(String coursePicUrl) {
            this.coursePicUrl = coursePicUrl;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public void setCourseClassificationId(Integer courseClassificationId) {
            this.courseClassificationId = courseClassificationId;
        }

        public void setCourseClassificationIds(String courseClassificationIds) {
            this.courseClassificationIds = courseClassificationIds;
        }

        public void setCourseSchool(String courseSchool) {
            this.courseSchool = courseSchool;
        }

        public void setCourseLabels(String courseLabels) {
            this.courseLabels = courseLabels;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setCourseAmount(Integer courseAmount) {
            this.courseAmount = courseAmount;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }

        public void setIsRelease(Boolean isRelease) {
            this.isRelease = isRelease;
        }

        public void setMemberBuyStatus(Boolean memberBuyStatus) {
            this.memberBuyStatus = memberBuyStatus;
        }

        public void setCourseDetailPicUrl(String courseDetailPicUrl) {
            this.courseDetailPicUrl = courseDetailPicUrl;
        }

        public void setContactUsPicUrl(String contactUsPicUrl) {
            this.contactUsPicUrl = contactUsPicUrl;
        }

        public void setCourseDetailContent(Object courseDetailContent) {
            this.courseDetailContent = courseDetailContent;
        }
    }
}
