/*
 * Holds a list of course records under a code and message. Each DataDTO describes one course: ids,
 * name, description, detail text, picture URLs, labels, school, amount, release and purchase
 * flags, and a sort number. The outer class and DataDTO both implement Serializable, so an
 * instance can be written with Java object serialization, provided the stored list is itself a
 * serializable implementation. Fields map through @SerializedName to JSON keys of the same name,
 * and every method only stores or returns a field.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and data serialized before the change then fails to read
 * back with InvalidClassException.
 */
public class CourseInClassEntity implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Declared as List, which is not itself Serializable. Serialization works only if the list
     * object set here is serializable, as ArrayList is, and holds DataDTO items.
     */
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

    /**
     * Also Serializable without a declared serialVersionUID, so the same compatibility rule
     * applies to changes in its fields.
     */
    public static class DataDTO implements Serializable{

        @SerializedName("contactUsPicUrl")
        private String contactUsPicUrl;
        @SerializedName("countryId")
        private Integer countryId;
        /**
         * A Double, so amounts are binary floating point and sums can show rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        @SerializedName("courseAmount")
        private Double courseAmount;
        @SerializedName("courseClassificationId")
        private Integer courseClassificationId;
        /**
         * courseClassificationIds is a single String beside the Integer courseClassificationId.
         * Nothing here splits it or checks that it contains that id.
         */
        @SerializedName("courseClassificationIds")
        private String courseClassificationIds;
        @SerializedName("courseDesc")
        private String courseDesc;
        @SerializedName("courseDetailContent")
        private String courseDetailContent;
        @SerializedName("courseDetailPicUrl")
        private String courseDetailPicUrl;
        @SerializedName("courseId")
        private Integer courseId;
        /**
         * Labels are held as one String, and splitting them into separate labels is left to the
         * caller.
         */
        @SerializedName("courseLabels")
        private String courseLabels;
        @SerializedName("courseName")
        private String courseName;
        @SerializedName("coursePicUrl")
        private String coursePicUrl;
        @SerializedName("courseSchool")
        private String courseSchool;
        /**
         * isRelease and memberBuyStatus are boxed Booleans, so each is null when unset. Unboxing
         * that null, as in if (getIsRelease()), throws NullPointerException.
         */
        @SerializedName("isRelease")
        private Boolean isRelease;
        @SerializedName("memberBuyStatus")
        private Boolean memberBuyStatus;
        @SerializedName("sortNum")
        private Integer sortNum;

        public String getContactUsPicUrl() {
            return contactUsPicUrl;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Double getCourseAmount() {
            return courseAmount;
        }

        public Integer getCourseClassificationId() {
            return courseClassificationId;
        }

        public String getCourseClassificationIds() {
            return courseClassificationIds;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public String getCourseDetailContent() {
            return courseDetailContent;
        }

        public String getCourseDetailPicUrl() {
            return courseDetailPicUrl;
        }

        public Integer getCourseId() {
            return courseId;
        }

        public String getCourseLabels() {
            return courseLabels;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCoursePicUrl() {
            return coursePicUrl;
        }

        public String getCourseSchool() {
            return courseSchool;
        }

        public Boolean getIsRelease() {
            return isRelease;
        }

        public Boolean getMemberBuyStatus() {
            return memberBuyStatus;
        }

        public Integer getSortNum() {
            return sortNum;
        }

        public void setContactUsPicUrl(String contactUsPicUrl) {
            this.contactUsPicUrl = contactUsPicUrl;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setCourseAmount(Double courseAmount) {
            this.courseAmount = courseAmount;
        }

        public void setCourseClassificationId(Integer courseClassificationId) {
            this.courseClassificationId = courseClassificationId;
        }

        public void setCourseClassificationIds(String courseClassificationIds) {
            this.courseClassificationIds = courseClassificationIds;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public void setCourseDetailContent(String courseDetailContent) {
            this.courseDetailContent = courseDetailContent;
        }

        public void setCourseDetailPicUrl(String courseDetailPicUrl) {
            this.courseDetailPicUrl = courseDetailPicUrl;
        }

        public void setCourseId(Integer courseId) {
            this.courseId = courseId;
        }

        public void setCourseLabels(String courseLabels) {
            this.courseLabels = courseLabels;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCoursePicUrl(String coursePicUrl) {
            this.coursePicUrl = coursePicUrl;
        }

        public void setCourseSchool(String courseSchool) {
            this.courseSchool = courseSchool;
        }

        public void setIsRelease(Boolean isRelease) {
            this.isRelease = isRelease;
        }

        public void setMemberBuyStatus(Boolean memberBuyStatus) {
            this.memberBuyStatus = memberBuyStatus;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }
    }
}
