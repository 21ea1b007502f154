/*
 * Gson model of an illness detail: a title, content sections that each hold only a list of
 * title/content children, and collect state.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IllnessBean {

    @SerializedName("title")
    private String title;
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

    public List<ContentListDTO> getContentList() {
        return contentList;
    }

    public boolean isIsccollect() {
        return isccollect;
    }

    public String getCollectId() {
        return collectId;
    }

    /**
     * Sections have no title of their own; every visible title comes from the children, and
     * children is null if the key is missing.
     */
    public static class ContentListDTO {

        @SerializedName("children")
        private List<ChildrenDTO> children;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public static class ChildrenDTO {

            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
