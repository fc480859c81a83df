/*
 * Answer listing teachers. code and msg give the outcome, and data holds one DataBean per teacher
 * in the order received. All values are read-only through getters.
 */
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

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The teacher's numeric id. The other fields are display strings and an avatar string.
         */
        private int famousTeacherId;
        private String teacherName;
        private String teacherTitle;
        private String teacherSpeciality;
        private String teacherAvatar;

        public int getFamousTeacherId() {
            return famousTeacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherTitle() {
            return teacherTitle;
        }

        public String getTeacherSpeciality() {
            return teacherSpeciality;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }
    }
}
