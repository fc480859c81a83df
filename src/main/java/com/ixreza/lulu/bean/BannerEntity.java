/*
 * Holds a list of banner records under a result code and message; each DataBean carries content,
 * an id, a type, a URL, an ordering value and country fields. Compared with the single-banner
 * detail shape, this class wraps a List, has no title field, and types countryId as Object rather
 * than int. Every member is a plain field with a getter and setter that pass values through
 * unchanged.
 */
package com.ixreza.lulu.bean;

import java.util.List;

public class BannerEntity {

    private int code;
    private String msg;
    /**
     * Null until set. getData returns this same list reference, so changes made through it are
     * visible here.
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

        private String bannerContent;
        private int bannerId;
        private int bannerType;
        private String bannerUrl;
        /**
         * Typed Object, so it holds any value set and reads null when unset. Code that needs a
         * number must check and cast the runtime type.
         */
        private Object countryId;
        private Object countryName;
        private Object createTime;
        private int sortNum;

        public String getBannerContent() {
            return bannerContent;
        }

        public int getBannerId() {
            return bannerId;
        }

        public int getBannerType() {
            return bannerType;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public Object getCountryId() {
            return countryId;
        }

        public Object getCountryName() {
            return countryName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setBannerContent(String bannerContent) {
            this.bannerContent = bannerContent;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setCountryId(Object countryId) {
            this.countryId = countryId;
        }

        public void setCountryName(Object countryName) {
            this.countryName = countryName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }
}
