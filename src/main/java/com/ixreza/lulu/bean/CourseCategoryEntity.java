/*
 * Holds a tree of course categories under a code and message. Each DataDTO has an id, a name, a
 * Pid value, a sort number and a children list of further DataDTO nodes. Fields map through
 * @SerializedName to JSON keys of the same name, and the accessors only store and return fields.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseCategoryEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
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

    public static class DataDTO {

        @SerializedName("courseClassificationId")
        private Integer courseClassificationId;
        @SerializedName("courseClassificationName")
        private String courseClassificationName;
        /**
         * Held as a separate Integer beside children. The class does not check this value against
         * where the node actually sits in the children tree.
         */
        @SerializedName("courseClassificationPid")
        private Integer courseClassificationPid;
        @SerializedName("sortNum")
        private Integer sortNum;
        /**
         * Self-referencing list that makes each node the root of a subtree. It is null until set,
         * so recursive walks must treat null as having no children. Nothing here prevents a node
         * from appearing within its own subtree.
         */
        @SerializedName("children")
        private List<DataDTO> children;

        public List<DataDTO> getChildren() {
            return children;
        }

        public Integer getCourseClassificationId() {
            return courseClassificationId;
        }

        public String getCourseClassificationName() {
            return courseClassificationName;
        }

        public Integer getCourseClassificationPid() {
            return courseClassificationPid;
        }

        public Integer getSortNum() {
            return sortNum;
        }

        public void setChildren(List<DataDTO> children) {
            this.children = children;
        }

        public void setCourseClassificationId(Integer courseClassificationId) {
            this.courseClassificationId = courseClassificationId;
        }

        public void setCourseClassificationName(String courseClassificationName) {
            this.courseClassificationName = courseClassificationName;
        }

        public void setCourseClassificationPid(Integer courseClassificationPid) {
            this.courseClassificationPid = courseClassificationPid;
        }

        public void setSortNum(Integer sortNum) {
            this.sortNum = sortNum;
        }
    }
}
