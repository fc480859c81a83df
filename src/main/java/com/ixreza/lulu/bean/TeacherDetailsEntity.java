/*
 * Holds a reply for one teacher profile shaped differently from TeacherDetailEntity: a status
 * code, a message and a DataBean with an id and six text fields for banner, name, speciality,
 * tags, title and trait. Members only store and return values.
 */
package com.ixreza.lulu.bean;

public class TeacherDetailsEntity {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * The id here is famousTeacherId, not teacherId, so it is a separate field from the ids in
         * the other teacher beans.
         */
        private int famousTeacherId;
        /**
         * teacherBanner is stored as text only; nothing here loads or checks it.
         */
        private String teacherBanner;
        private String teacherName;
        private String teacherSpeciality;
        /**
         * teacherTags is one String, not a list of tag beans; nothing here splits it into separate
         * tags.
         */
        private String teacherTags;
        private String teacherTitle;
        private String teacherTrait;

        public int getFamousTeacherId() {
            return famousTeacherId;
        }

        public String getTeacherBanner() {
            return teacherBanner;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherSpeciality() {
            return teacherSpeciality;
        }

        public String getTeacherTags() {
            return teacherTags;
        }

        public String getTeacherTitle() {
            return teacherTitle;
        }

        public String getTeacherTrait() {
            return teacherTrait;
        }

        public void setFamousTeacherId(int famousTeacherId) {
            this.famousTeacherId = famousTeacherId;
        }

        public void setTeacherBanner(String teacherBanner) {
            this.teacherBanner = teacherBanner;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTeacherSpeciality(String teacherSpeciality) {
            this.teacherSpeciality = teacherSpeciality;
        }

        public void setTeacherTags(String teacherTags) {
            this.teacherTags = teacherTags;
        }

        public void setTeacherTitle(String teacherTitle) {
            this.teacherTitle = teacherTitle;
        }

        public void setTeacherTrait(String teacherTrait) {
            this.teacherTrait = teacherTrait;
        }
    }
}
