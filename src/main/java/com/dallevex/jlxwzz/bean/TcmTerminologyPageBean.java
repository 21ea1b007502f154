/*
 * Gson target for one page of terminology results: a total plus the entries of that page, each
 * with an id, title, content, a collected flag and a collect id.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TcmTerminologyPageBean {

    @SerializedName("total")
    private int total;
    /**
     * Null when the JSON lacks list, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * Gson leaves this false when the key is absent, which reads the same as not collected.
         */
        @SerializedName("isccollect")
        private boolean isccollect;
        @SerializedName("collectId")
        private String collectId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isIsccollect() {
            return isccollect;
        }

        public String getCollectId() {
            return collectId;
        }
    }
}
