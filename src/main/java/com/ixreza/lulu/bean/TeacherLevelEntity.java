/*
 * Holds a reply listing teachers: a status code, a message and a list of DataBean entries, each
 * with profile fields, a teacher id and a list of TagsBean labels. Compared with
 * TeacherDetailEntity.DataBean, it has the same profile fields and tags but no date order states
 * or descriptions. Its nested classes are separate types from the ones there. Only plain getters
 * and setters touch the fields, with no checks, sorting or copying.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class TeacherLevelEntity {
    private int code;
    private String msg;
    /**
     * Null until set; getData returns this list itself, so callers iterate it directly and must
     * guard against null.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * age and birth are stored independently; nothing here derives one from the other.
         */
        private int age;
        private String avatar;
        private String birth;
        private int countryId;
        /**
         * sex and countryId are raw ints that read 0 when never set.
         */
        private int sex;
        private int teacherId;
        private String teacherName;
        /**
         * Each teacher's tags arrive as given; a TagsBean's own teacherId is not matched against
         * the enclosing teacherId.
         */
        private List<TagsBean> tags;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirth() {
            return birth;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getSex() {
            return sex;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public static class TagsBean {
            /**
             * These five audit fields are typed Object, so any value can be stored, and callers
             * must check the type before use.
             */
            private Object createBy;
            private Object createTime;
            private Object delFlag;
            /**
             * sortNum is only stored; the tags list keeps the order it was set in.
             */
            private int sortNum;
            private String tagName;
            private int teacherId;
            private int teacherTagId;
            private Object updateBy;
            private Object updateTime;

            public Object getCreateBy() {
                return createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDelFlag() {
                return delFlag;
            }

            public int getSortNum() {
                return sortNum;
            }

            public String getTagName() {
                return tagName;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public int getTeacherTagId() {
                return teacherTagId;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(Object delFlag) {
                this.delFlag = delFlag;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherTagId(int teacherTagId) {
                this.teacherTagId = teacherTagId;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
