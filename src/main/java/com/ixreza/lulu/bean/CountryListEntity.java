/*
 * Holds a list of country records under a result code and message. Each DataBean carries a country
 * id and name, a picture URL, several title and subtitle strings, a wxPath string and a sort
 * number. Every method simply stores or returns one field, and nothing relates the title fields to
 * each other.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class CountryListEntity {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs. The getter returns this same list, so changes made through it show
     * up here.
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

        private String advancedSubtitle;
        /**
         * countryId and sortNum are primitive ints that default to 0 rather than null. Every other
         * DataBean field is a String that stays null when unset.
         */
        private int countryId;
        private String countryName;
        private String countryPicUrl;
        private String introductionTitle;
        private String practiceSubtitle;
        private String practiceTitle;
        /**
         * Nothing here orders the list by sortNum, so callers that need an ordering must sort it
         * themselves.
         */
        private int sortNum;
        private String trainingSubtitle;
        private String wxPath;
        /**
         * The getter and setter for writingTitle sit after the other accessors at the end of the
         * class, but they behave like the rest.
         */
        private String writingTitle;

        public String getAdvancedSubtitle() {
            return advancedSubtitle;
        }

        public int getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCountryPicUrl() {
            return countryPicUrl;
        }

        public String getIntroductionTitle() {
            return introductionTitle;
        }

        public String getPracticeSubtitle() {
            return practiceSubtitle;
        }

        public String getPracticeTitle() {
            return practiceTitle;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getTrainingSubtitle() {
            return trainingSubtitle;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setAdvancedSubtitle(String advancedSubtitle) {
            this.advancedSubtitle = advancedSubtitle;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCountryPicUrl(String countryPicUrl) {
            this.countryPicUrl = countryPicUrl;
        }

        public void setIntroductionTitle(String introductionTitle) {
            this.introductionTitle = introductionTitle;
        }

        public void setPracticeSubtitle(String practiceSubtitle) {
            this.practiceSubtitle = practiceSubtitle;
        }

        public void setPracticeTitle(String practiceTitle) {
            this.practiceTitle = practiceTitle;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setTrainingSubtitle(String trainingSubtitle) {
            this.trainingSubtitle = trainingSubtitle;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public String getWritingTitle() {
            return writingTitle;
        }

        public void setWritingTitle(String writingTitle) {
            this.writingTitle = writingTitle;
        }
    }
}
