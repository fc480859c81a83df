/*
 * Holds a reply describing one teacher: a status code, a message and a DataBean with profile
 * fields, a teacher id and three lists. The lists hold DateOrderStatesBean entries, which pair
 * date strings with ints named isOrder, limitNum and orderNum, along with DescriptionsBean text
 * entries and TagsBean labels. The last two kinds carry their own teacherId and sortNum. Every
 * member only stores and returns values. Nothing here links the lists to the outer teacherId,
 * sorts them, or compares counts with limits, so those rules belong to whoever builds or reads the
 * object.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class TeacherDetailEntity {

    private int code;
    /**
     * Null until set, so reading any teacher field needs a null check on getData first.
     */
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
         * age and birth are stored side by side; age is not worked out from birth, so an age of 30
         * and any birth string can coexist.
         */
        private int age;
        private String avatar;
        private String birth;
        /**
         * countryId and sex are raw ints with no range check; each reads 0 when never set, which
         * looks the same as a real 0.
         */
        private int countryId;
        private int sex;
        private String teacherName;
        /**
         * Each list is null until set and is returned by reference from its getter, so edits
         * through a returned list change this object.
         */
        private List<DateOrderStatesBean> dateOrderStates;
        private List<DescriptionsBean> descriptions;
        private List<TagsBean> tags;
        /**
         * The nested beans' teacherId fields are not compared with this one; a description
         * carrying teacherId 5 can sit under a teacher whose id is 9.
         */
        private int teacherId;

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

        public List<DateOrderStatesBean> getDateOrderStates() {
            return dateOrderStates;
        }

        public List<DescriptionsBean> getDescriptions() {
            return descriptions;
        }

        public int getSex() {
            return sex;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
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

        public void setDateOrderStates(List<DateOrderStatesBean> dateOrderStates) {
            this.dateOrderStates = dateOrderStates;
        }

        public void setDescriptions(List<DescriptionsBean> descriptions) {
            this.descriptions = descriptions;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * date, dateInfo and formatDate are three independent strings; none is derived from
         * another here.
         */
        public static class DateOrderStatesBean {
            private String date;
            private String dateInfo;
            private String formatDate;
            /**
             * isOrder, limitNum and orderNum are stored as given; for example, limitNum 5 with
             * orderNum 7 is accepted, and isOrder is not computed from the other two.
             */
            private int isOrder;
            private int limitNum;
            private int orderNum;

            public String getDate() {
                return date;
            }

            public String getDateInfo() {
                return dateInfo;
            }

            public String getFormatDate() {
                return formatDate;
            }

            public int getIsOrder() {
                return isOrder;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDateInfo(String dateInfo) {
                this.dateInfo = dateInfo;
            }

            public void setFormatDate(String formatDate) {
                this.formatDate = formatDate;
            }

            public void setIsOrder(int isOrder) {
                this.isOrder = isOrder;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }
        }

        /**
         * sortNum is carried on each description, but the descriptions list keeps whatever order
         * it was set in.
         */
        public static class DescriptionsBean {
            /**
             * createBy, createTime, delFlag, updateBy and updateTime are typed Object, so any
             * value fits and callers must test its type before use. Unlike the rows in
             * ReportEntity, even createTime and delFlag are not Strings here.
             */
            private Object createBy;
            private Object createTime;
            private Object delFlag;
            private String description;
            private int sortNum;
            /**
             * teacherDescId is a plain int; duplicates are not rejected, since the descriptions
             * are held in an ordinary List.
             */
            private int teacherDescId;
            private int teacherId;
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

            public String getDescription() {
                return description;
            }

            public int getSortNum() {
                return sortNum;
            }

            public int getTeacherDescId() {
                return teacherDescId;
            }

            public int getTeacherId() {
                return teacherId;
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

            public void setDescription(String description) {
                this.description = description;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setTeacherDescId(int teacherDescId) {
                this.teacherDescId = teacherDescId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Has the same fields as TeacherLevelEntity.DataBean.TagsBean but is a distinct class, so
         * a tag from one cannot be placed in the other's list without copying its values.
         */
        public static class TagsBean {
            private Object createBy;
            private Object createTime;
            private Object delFlag;
            private int sortNum;
            /**
             * tagName is plain text; an empty or repeated tag name is kept as given.
             */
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
