/*
 * Holds one alphabet entry inside a status envelope made of a numeric code, a message and a single
 * DataBean record. Every field is private and is reached only through a plain getter and setter
 * pair that stores or returns the value with no checks or conversion. Int fields start at 0 and
 * String fields start at null, so a record whose values were never set reads 0 for every id and
 * number and null for every text.
 */
package com.ixreza.lulu.bean;

public class AlphabetDetailEntity {

    /**
     * code and msg sit beside data at the top level, and this class does not interpret either of
     * them.
     */
    private int code;
    /**
     * Null until setData is called, so anything read through getData needs a record to be present
     * first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an outer AlphabetDetailEntity. It carries the
     * letter's name and phonetic symbol, media strings such as alphabetVideo and its cover, a
     * skill title, content and cover, and bookkeeping fields.
     */
    public static class DataBean {

        /**
         * Identifiers are plain ints, so a value of 0 cannot be told apart from an id that was
         * never set.
         */
        private int alphabetClassifyId;
        private int alphabetId;
        private int alphabetLine;
        private String alphabetName;
        private String alphabetRadio;
        private String alphabetSkillContent;
        private String alphabetSkillCover;
        private String alphabetSkillTitle;
        private String alphabetVideo;
        private String alphabetVideoCover;
        private int countryId;
        private String createBy;
        /**
         * Creation and update times stay as raw Strings, and nothing here parses or orders them,
         * so any date handling is left to callers.
         */
        private String createTime;
        /**
         * delFlag is a String while isRelease is an int, so the two flags are compared against
         * different kinds of values.
         */
        private String delFlag;
        private int isRelease;
        private String phoneticSymbol;
        /**
         * sortNum is only stored; the bean sorts nothing itself, so any ordering is up to whoever
         * reads it.
         */
        private int sortNum;
        private String updateBy;
        private String updateTime;

        public int getAlphabetClassifyId() {
            return alphabetClassifyId;
        }

        public void setAlphabetClassifyId(int alphabetClassifyId) {
            this.alphabetClassifyId = alphabetClassifyId;
        }

        public int getAlphabetId() {
            return alphabetId;
        }

        public void setAlphabetId(int alphabetId) {
            this.alphabetId = alphabetId;
        }

        public int getAlphabetLine() {
            return alphabetLine;
        }

        public void setAlphabetLine(int alphabetLine) {
            this.alphabetLine = alphabetLine;
        }

        public String getAlphabetName() {
            return alphabetName;
        }

        public void setAlphabetName(String alphabetName) {
            this.alphabetName = alphabetName;
        }

        public String getAlphabetRadio() {
            return alphabetRadio;
        }

        public void setAlphabetRadio(String alphabetRadio) {
            this.alphabetRadio = alphabetRadio;
        }

        public String getAlphabetSkillContent() {
            return alphabetSkillContent;
        }

        public void setAlphabetSkillContent(String alphabetSkillContent) {
            this.alphabetSkillContent = alphabetSkillContent;
        }

        public String getAlphabetSkillCover() {
            return alphabetSkillCover;
        }

        public void setAlphabetSkillCover(String alphabetSkillCover) {
            this.alphabetSkillCover = alphabetSkillCover;
        }

        public String getAlphabetSkillTitle() {
            return alphabetSkillTitle;
        }

        public void setAlphabetSkillTitle(String alphabetSkillTitle) {
            this.alphabetSkillTitle = alphabetSkillTitle;
        }

        public String getAlphabetVideo() {
            return alphabetVideo;
        }

        public void setAlphabetVideo(String alphabetVideo) {
            this.alphabetVideo = alphabetVideo;
        }

        public String getAlphabetVideoCover() {
            return alphabetVideoCover;
        }

        public void setAlphabetVideoCover(String alphabetVideoCover) {
            this.alphabetVideoCover = alphabetVideoCover;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getIsRelease() {
            return isRelease;
        }

        public void setIsRelease(int isRelease) {
            this.isRelease = isRelease;
        }

        public String getPhoneticSymbol() {
            return phoneticSymbol;
        }

        public void setPhoneticSymbol(String phoneticSymbol) {
            this.phoneticSymbol = phoneticSymbol;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
