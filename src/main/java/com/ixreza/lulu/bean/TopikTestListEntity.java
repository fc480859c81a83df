/*
 * Maps a JSON response that lists tests: code and msg plus a data array of DataDTO summaries, each
 * with an id, a name, a picture URL, a question count and a test number. Gson fills the fields,
 * and the getters and setters only store and return them.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopikTestListEntity {

    @SerializedName("code")
    private Integer code;
    /**
     * A list here, whereas TopikReportEntity holds a single object under the same key. A JSON
     * object under this key fails to deserialize, and a missing key leaves null.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static and distinct from the other DataDTO classes in this package, so qualify it as
     * TopikTestListEntity.DataDTO where names clash.
     */
    public static class DataDTO {

        @SerializedName("countryId")
        private Integer countryId;
        /**
         * An Integer that can be null. It is stored as received and not derived from position in
         * the list.
         */
        @SerializedName("testNumber")
        private Integer testNumber;
        @SerializedName("topikTestId")
        private Integer topikTestId;
        @SerializedName("topikTestName")
        private String topikTestName;
        /**
         * Declared String here while the report declares the same key as Object. Gson reads a JSON
         * number here as its text, and a JSON object makes deserialization fail.
         */
        @SerializedName("topikTestPicUrl")
        private String topikTestPicUrl;
        @SerializedName("totalQuestionNumber")
        private Integer totalQuestionNumber;

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getTestNumber() {
            return testNumber;
        }

        public Integer getTopikTestId() {
            return topikTestId;
        }

        public String getTopikTestName() {
            return topikTestName;
        }

        public String getTopikTestPicUrl() {
            return topikTestPicUrl;
        }

        public Integer getTotalQuestionNumber() {
            return totalQuestionNumber;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setTestNumber(Integer testNumber) {
            this.testNumber = testNumber;
        }

        public void setTopikTestId(Integer topikTestId) {
            this.topikTestId = topikTestId;
        }

        public void setTopikTestName(String topikTestName) {
            this.topikTestName = topikTestName;
        }

        public void setTopikTestPicUrl(String topikTestPicUrl) {
            this.topikTestPicUrl = topikTestPicUrl;
        }

        public void setTotalQuestionNumber(Integer totalQuestionNumber) {
            this.totalQuestionNumber = totalQuestionNumber;
        }
    }
}
