/*
 * Holds a single banner record under a result code and message. The outer class carries one
 * DataBean rather than a list, and DataBean holds the banner's text, URL, type, ordering and
 * country fields. All members are plain private fields with getters and setters that store and
 * return values unchanged.
 */
package com.ixreza.lulu.bean;

public class BannerDetailEntity {

    /**
     * Primitive int, so it reads 0 until set and can never be null.
     */
    private int code;
    /**
     * A single object, not a list. It is null until setData runs, so callers must check it before
     * reading banner fields.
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

        private String bannerContent;
        private int bannerId;
        private String bannerTitle;
        private int bannerType;
        private String bannerUrl;
        private int countryId;
        /**
         * countryName and createTime are typed Object, so they hold whatever value is set, and
         * callers must check the runtime type before casting. countryId beside them is a primitive
         * int that defaults to 0.
         */
        private Object countryName;
        private Object createTime;
        private int sortNum;

        public String getBannerContent() {
            return bannerContent;
        }

        public int getBannerId() {
            return bannerId;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public int getBannerType() {
            return bannerType;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public int getCountryId() {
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

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setCountryId(int countryId) {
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
