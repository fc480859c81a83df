package com.ixreza.lulu.bean;

import K4.k6.h7.dY.h7_2;

/**
 * Detail wrapper for one item. Unlike StrategyListEntity, its data is a single object rather than
 * a list.
 */
public class StrategyDetailEntity {


    /**
     * Each h7_2 string equals its field name. Renaming a field leaves that string as it was.
     */
    @h7_2("code")
    private Integer code;
    @h7_2("data")
    private DataDTO data;
    @h7_2("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Has the fields of StrategyListEntity.DataDTO plus abroadStrategySource. The two are distinct
     * types, so one cannot stand in for the other without copying fields.
     */
    public static class DataDTO {
        @h7_2("abroadStrategyContent")
        private String abroadStrategyContent;
        @h7_2("abroadStrategyCover")
        private String abroadStrategyCover;
        /**
         * The id is a boxed Integer, so an unset id is null. == compares references, while equals
         * compares values.
         */
        @h7_2("abroadStrategyId")
        private Integer abroadStrategyId;
        @h7_2("abroadStrategySource")
        private String abroadStrategySource;
        @h7_2("abroadStrategyTitle")
        private String abroadStrategyTitle;
        @h7_2("createTime")
        private String createTime;

        public String getAbroadStrategyContent() {
            return abroadStrategyContent;
        }

        public String getAbroadStrategyCover() {
            return abroadStrategyCover;
        }

        public Integer getAbroadStrategyId() {
            return abroadStrategyId;
        }

        public String getAbroadStrategySource() {
            return abroadStrategySource;
        }

        public String getAbroadStrategyTitle() {
            return abroadStrategyTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setAbroadStrategyContent(String abroadStrategyContent) {
            this.abroadStrategyContent = abroadStrategyContent;
        }

        public void setAbroadStrategyCover(String abroadStrategyCover) {
            this.abroadStrategyCover = abroadStrategyCover;
        }

        public void setAbroadStrategyId(Integer abroadStrategyId) {
            this.abroadStrategyId = abroadStrategyId;
        }

        public void setAbroadStrategySource(String abroadStrategySource) {
            this.abroadStrategySource = abroadStrategySource;
        }

        public void setAbroadStrategyTitle(String abroadStrategyTitle) {
            this.abroadStrategyTitle = abroadStrategyTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
