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

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<StudyCourseResp> getData() {
        return data;
    }

    public void setData(List<StudyCourseResp> data) {
        this.data = data;
    }

    public static class StudyCourseResp {
        @SerializedName("studyCourseName")
        private String studyCourseName;
        @SerializedName("studyCourseContent")
        private String studyCourseContent;
        @SerializedName("learnRatio")
        private Float learnRatio;
        @SerializedName("studyCourseSectionList")
        private List<StudyCourseSectionListDTO> studyCourseSectionList;

        public String getStudyCourseName() {
            return studyCourseName;
        }

        public void setStudyCourseName(String studyCourseName) {
            this.studyCourseName = studyCourseName;
        }

        public String getStudyCourseContent() {
            return studyCourseContent;
        }

        public void setStudyCourseContent(String studyCourseContent) {
            this.studyCourseContent = studyCourseContent;
        }

        public Float getLearnRatio() {
            return learnRatio;
        }

        public void setLearnRatio(Float learnRatio) {
            this.learnRatio = learnRatio;
        }

        public List<StudyCourseSectionListDTO> getStudyCourseSectionList() {
            return studyCourseSectionList;
        }

        public void setStudyCourseSectionList(List<StudyCourseSectionListDTO> studyCourseSectionList) {
            this.studyCourseSectionList = studyCourseSectionList;
        }

        public static class StudyCourseSectionListDTO {
            @SerializedName("studyCourseSectionId")
            private Integer studyCourseSectionId;
            @SerializedName("studyCourseSectionName")
            private String studyCourseSectionName;
            @SerializedName("studyCourseSectionContent")
            private String studyCourseSectionContent;
            @SerializedName("isLearn")
            private Boolean isLearn;

            public Integer getStudyCourseSectionId() {
                return studyCourseSectionId;
            }

            public void setStudyCourseSectionId(Integer studyCourseSectionId) {
                this.studyCourseSectionId = studyCourseSectionId;
            }

            public String getStudyCourseSectionName() {
                return studyCourseSectionName;
            }

            public void setStudyCourseSectionName(String studyCourseSectionName) {
                this.studyCourseSectionName = studyCourseSectionName;
            }

            public String getStudyCourseSectionContent() {
                return studyCourseSectionContent;
            }

            public void setStudyCourseSectionContent(String studyCourseSectionContent) {
                this.studyCourseSectionContent = studyCourseSectionContent;
            }

            public Boolean getIsLearn() {
                return isLearn;
            }

            public void setIsLearn(Boolean isLearn) {
                this.isLearn = isLearn;
            }
        }
    }
}
