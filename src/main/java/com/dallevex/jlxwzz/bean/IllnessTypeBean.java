/*
 * Gson model of a three-level category tree: a top title, children with titles, and their children
 * with titles only. Both child lists use the key children, and the separate nested class
 * ChildrenDTOS lets the two levels have different fields.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IllnessTypeBean {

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

        @SerializedName("title")
        private String title;
        @SerializedName("children")
        private List<ChildrenDTOS> children;

        public String getTitle() {
            return title;
        }

        public List<ChildrenDTOS> getChildren() {
            return children;
        }

        /**
         * Leaf level: only a title, with no further children.
         */
        public static class ChildrenDTOS {

            @SerializedName("title")
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
