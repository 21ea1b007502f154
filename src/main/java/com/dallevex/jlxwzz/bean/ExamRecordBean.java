/*
 * Gson model of exam records. Each entry has a code, a physiqueType and an addTime, all kept as
 * the strings sent.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamRecordBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("code")
        private String code;
        @SerializedName("physiqueType")
        private String physiqueType;
        /**
         * addTime is not parsed into a date here; any formatting or ordering is left to readers.
         */
        @SerializedName("addTime")
        private String addTime;

        public String getCode() {
            return code;
        }

        public String getPhysiqueType() {
            return physiqueType;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
