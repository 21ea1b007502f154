/*
 * Holds a titled group read from JSON by Gson, whose children each carry an id and a title; the
 * @SerializedName keys must match the JSON keys exactly.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PulseListBean {

    @SerializedName("title")
    private String title;
    @SerializedName("children")
    private List<ChildrenDTO> children;

    public String getTitle() {
        return title;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public static class ChildrenDTO {

        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
