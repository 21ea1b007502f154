/*
 * Gson model of one titled group holding entries with a string id and a title.
 * MyApplication.DongListData keeps a list of these groups, and pages read it by index.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DongsAcupointListBean {

    @SerializedName("title")
    private String title;
    @SerializedName("list")
    private List<ListDTO> list;

    public String getTitle() {
        return title;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * id is a String here, unlike the int ids in the acupoint list models.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
