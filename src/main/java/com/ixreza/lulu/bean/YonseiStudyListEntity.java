package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Yonsei course books of a country.
 */
public class YonseiStudyListEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Study> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Study> getData() {
        return data;
    }

    public void setData(List<Study> data) {
        this.data = data;
    }

    public static class Study {
        @SerializedName("studyId")
        private Integer studyId;
        @SerializedName("studyName")
        private String studyName;
        @SerializedName("studyPicUrl")
        private String studyPicUrl;
        @SerializedName("studyLabel")
        private String studyLabel;
        @SerializedName("studyGrade")
        private String studyGrade;
        @SerializedName("studyNumber")
        private Integer studyNumber;
        @SerializedName("studyCourseCount")
        private Integer studyCourseCount;
        @SerializedName("recentLearnFlag")
        private Boolean recentLearnFlag;

        public Integer getStudyId() {
            return studyId;
        }

        public void setStudyId(Integer studyId) {
            this.studyId = studyId;
        }

        public String getStudyName() {
            return studyName;
        }

        public void setStudyName(String studyName) {
            this.studyName = studyName;
        }

        public String getStudyPicUrl() {
            return studyPicUrl;
        }

        public void setStudyPicUrl(String studyPicUrl) {
            this.studyPicUrl = studyPicUrl;
        }

        public String getStudyLabel() {
            return studyLabel;
        }

        public void setStudyLabel(String studyLabel) {
            this.studyLabel = studyLabel;
        }

        public String getStudyGrade() {
            return studyGrade;
        }

        public void setStudyGrade(String studyGrade) {
            this.studyGrade = studyGrade;
        }

        public Integer getStudyNumber() {
            return studyNumber;
        }

        public void setStudyNumber(Integer studyNumber) {
            this.studyNumber = studyNumber;
        }

        public Integer getStudyCourseCount() {
            return studyCourseCount;
        }

        public void setStudyCourseCount(Integer studyCourseCount) {
            this.studyCourseCount = studyCourseCount;
        }

        public Boolean getRecentLearnFlag() {
            return recentLearnFlag;
        }

        public void setRecentLearnFlag(Boolean recentLearnFlag) {
            this.recentLearnFlag = recentLearnFlag;
        }
    }
}
