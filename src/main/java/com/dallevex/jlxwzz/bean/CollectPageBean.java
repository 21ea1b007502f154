/*
 * Gson model of one page of collected items: a total count and that page's list. Each entry has a
 * title, an int type and a create time string.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectPageBean {

    /**
     * total is taken as sent and is not checked against list.size().
     */
    @SerializedName("total")
    private int total;
    @SerializedName("list")
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("title")
        private String title;
        /**
         * type is an int here, unlike the string type in the acupoint list models; a missing key
         * reads as 0.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("createTime")
        private String createTime;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
