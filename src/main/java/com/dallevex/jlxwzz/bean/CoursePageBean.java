/*
 * Gson model of a course list page. Each course carries an id, a title, an int view count, a
 * minutes string and a resource object with cover image and video lists. CourseHistoryPageBean
 * reuses ListDTO for its nested course.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoursePageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("courseId")
        private String courseId;
        @SerializedName("title")
        private String title;
        /**
         * A missing viewNum reads as 0.
         */
        @SerializedName("viewNum")
        private int viewNum;
        /**
         * resourceMinutes is kept as the string sent; it is not parsed into a number here.
         */
        @SerializedName("resourceMinutes")
        private String resourceMinutes;
        @SerializedName("resource")
        private ResourceDTO resource;

        public String getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getResourceMinutes() {
            return resourceMinutes;
        }

        public ResourceDTO getResource() {
            return resource;
        }

        public static class ResourceDTO {

            @SerializedName("coverImg")
            private List<String> coverImg;
            /**
             * A missing video key leaves this null, while an empty JSON array gives an empty list.
             * Readers check for both before taking an index.
             */
            @SerializedName("video")
            private List<String> video;

            public List<String> getCoverImg() {
                return coverImg;
            }

            public List<String> getVideo() {
                return video;
            }
        }
    }
}
