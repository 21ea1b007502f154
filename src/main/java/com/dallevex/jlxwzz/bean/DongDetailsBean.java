/*
 * Gson model of a detail page: a title, sections that each have a title and a list of title/value
 * rows, and collect state. All fields come from Gson, and there are no setters.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DongDetailsBean {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private List<ContentDTO> content;
    /**
     * A missing key leaves isccollect false; a missing collectId stays null.
     */
    @SerializedName("isccollect")
    private boolean isccollect;
    @SerializedName("collectId")
    private String collectId;

    public String getTitle() {
        return title;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public boolean isIsccollect() {
        return isccollect;
    }

    public String getCollectId() {
        return collectId;
    }

    /**
     * Two levels of nesting: a section holds rows, and its list is null if the key is missing.
     */
    public static class ContentDTO {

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

        /**
         * One row whose text is split into title and value; rows keep their JSON order.
         */
        public static class ListDTO {

            @SerializedName("title")
            private String title;
            @SerializedName("value")
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
