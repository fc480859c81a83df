package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Famous teachers shown on the home page and the teacher list.
 */
public class HomeTeacherEntity {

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
        private int famousTeacherId;
        private String teacherName;
        private String teacherTitle;
        private String teacherSpeciality;
        private String teacherAvatar;

        public int getFamousTeacherId() {
            return famousTeacherId;
        }

        public void setFamousTeacherId(int famousTeacherId) {
            this.famousTeacherId = famousTeacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherTitle() {
            return teacherTitle;
        }

        public void setTeacherTitle(String teacherTitle) {
            this.teacherTitle = teacherTitle;
        }

        public String getTeacherSpeciality() {
            return teacherSpeciality;
        }

        public void setTeacherSpeciality(String teacherSpeciality) {
            this.teacherSpeciality = teacherSpeciality;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }
    }
}
