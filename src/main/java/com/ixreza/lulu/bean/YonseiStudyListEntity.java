/*
 * Answer listing the books of a country. data holds one Study per book with its id, name, picture,
 * label, grade, two counts and a recent-learning flag, all mapped by @SerializedName keys equal to
 * the field names.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<Study> getData() {
        return data;
    }

    public static class Study {
        /**
         * Boxed id of the book; it is null if the answer leaves it out, so check it before
         * unboxing.
         */
        @SerializedName("studyId")
        private Integer studyId;
        @SerializedName("studyName")
        private String studyName;
        @SerializedName("studyPicUrl")
        private String studyPicUrl;
        @SerializedName("studyLabel")
        private String studyLabel;
        /**
         * The grade is a string, not a number, so it is shown and compared as text.
         */
        @SerializedName("studyGrade")
        private String studyGrade;
        /**
         * studyNumber and studyCourseCount are separate counts; nothing here derives one from the
         * other.
         */
        @SerializedName("studyNumber")
        private Integer studyNumber;
        @SerializedName("studyCourseCount")
        private Integer studyCourseCount;
        /**
         * A boxed Boolean. Boolean.TRUE.equals(getRecentLearnFlag()) treats a null flag as false
         * without unboxing it.
         */
        @SerializedName("recentLearnFlag")
        private Boolean recentLearnFlag;

        public Integer getStudyId() {
            return studyId;
        }

        public String getStudyName() {
            return studyName;
        }

        public String getStudyPicUrl() {
            return studyPicUrl;
        }

        public String getStudyLabel() {
            return studyLabel;
        }

        public String getStudyGrade() {
            return studyGrade;
        }

        public Integer getStudyNumber() {
            return studyNumber;
        }

        public Integer getStudyCourseCount() {
            return studyCourseCount;
        }

        public Boolean getRecentLearnFlag() {
            return recentLearnFlag;
        }
    }
}
