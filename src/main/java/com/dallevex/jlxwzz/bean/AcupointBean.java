/*
 * Gson model of one item's detail: a title, a pictures string, titled sections that each hold text
 * and optional child paragraphs, and collect state. Every field is filled only by Gson from the
 * matching JSON key. There are no setters, so the object cannot be changed after parsing.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcupointBean {

    @SerializedName("title")
    private String title;
    @SerializedName("pictures")
    private String pictures;
    @SerializedName("contentList")
    private List<ContentListDTO> contentList;
    /**
     * A missing key leaves isccollect false, and a missing collectId leaves null.
     */
    @SerializedName("isccollect")
    private boolean isccollect;
    @SerializedName("collectId")
    private String collectId;

    public String getTitle() {
        return title;
    }

    public String getPictures() {
        return pictures;
    }

    public List<ContentListDTO> getContentList() {
        return contentList;
    }

    public boolean getIsccollect() {
        return isccollect;
    }

    public String getCollectId() {
        return collectId;
    }

    /**
     * One section. Its children list is null, not empty, when the JSON has no children key, so
     * readers must check before iterating.
     */
    public static class ContentListDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("children")
        private List<ChildrenDTO> children;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        /**
         * A child paragraph that carries only a content string.
         */
        public static class ChildrenDTO {

            @SerializedName("content")
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
