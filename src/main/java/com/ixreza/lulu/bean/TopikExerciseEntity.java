/*
 * Answer listing exam records. data holds one DataDTO per record with its id, test name, picture,
 * question total and submit time, mapped by @SerializedName keys. Every number is a boxed Integer
 * and is null when the answer omits it.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The member's TOPIK exam records (one item of each is TopikReportEntity.DataDTO).
 */
public class TopikExerciseEntity {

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

    public static class DataDTO {
        /**
         * Identifies one submitted exam record. It is boxed, so check it for null before unboxing
         * it into an int.
         */
        @SerializedName("topikTestExamRecordId")
        private Integer topikTestExamRecordId;
        @SerializedName("topikTestName")
        private String topikTestName;
        @SerializedName("topikTestPicUrl")
        private String topikTestPicUrl;
        /**
         * Boxed total, so a null value must be handled before it is shown as a number or used in
         * arithmetic.
         */
        @SerializedName("totalQuestionNumber")
        private Integer totalQuestionNumber;
        /**
         * Kept as the string received and never parsed here, so sorting by it sorts text, not
         * time.
         */
        @SerializedName("submitTime")
        private String submitTime;

        public Integer getTopikTestExamRecordId() {
            return topikTestExamRecordId;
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

        public String getSubmitTime() {
            return submitTime;
        }
    }
}
