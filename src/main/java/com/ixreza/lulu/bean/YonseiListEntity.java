/*
 * Answer listing the courses of one book. data holds StudyCourseResp items, each with a name,
 * content text, a learnRatio and its StudyCourseSectionListDTO sections. Each section carries an
 * id, a name, content and an isLearn flag. All values are boxed or strings mapped by
 * @SerializedName, so any of them can be null.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Courses of one Yonsei book with their sections; learnRatio is cast to float by the progress bar.
 */
public class YonseiListEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<StudyCourseResp> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<StudyCourseResp> getData() {
        return data;
    }

    public static class StudyCourseResp {
        @SerializedName("studyCourseName")
        private String studyCourseName;
        @SerializedName("studyCourseContent")
        private String studyCourseContent;
        /**
         * A boxed Float, so unboxing it for the progress bar throws if it is null. Nothing here
         * fixes its scale; the value is used as sent.
         */
        @SerializedName("learnRatio")
        private Float learnRatio;
        /**
         * Sections are nested inside their course, so walking a book means a loop over courses and
         * then over each course's section list.
         */
        @SerializedName("studyCourseSectionList")
        private List<StudyCourseSectionListDTO> studyCourseSectionList;

        public String getStudyCourseName() {
            return studyCourseName;
        }

        public String getStudyCourseContent() {
            return studyCourseContent;
        }

        public Float getLearnRatio() {
            return learnRatio;
        }

        public List<StudyCourseSectionListDTO> getStudyCourseSectionList() {
            return studyCourseSectionList;
        }

        public static class StudyCourseSectionListDTO {
            /**
             * Boxed section id; check it for null before unboxing it into an int.
             */
            @SerializedName("studyCourseSectionId")
            private Integer studyCourseSectionId;
            @SerializedName("studyCourseSectionName")
            private String studyCourseSectionName;
            @SerializedName("studyCourseSectionContent")
            private String studyCourseSectionContent;
            /**
             * A boxed Boolean. Boolean.TRUE.equals(getIsLearn()) treats a null value as not
             * learned, without unboxing.
             */
            @SerializedName("isLearn")
            private Boolean isLearn;

            public Integer getStudyCourseSectionId() {
                return studyCourseSectionId;
            }

            public String getStudyCourseSectionName() {
                return studyCourseSectionName;
            }

            public String getStudyCourseSectionContent() {
                return studyCourseSectionContent;
            }

            public Boolean getIsLearn() {
                return isLearn;
            }
        }
    }
}
