/*
 * Gson model of a course history page. Each entry pairs a courseId with a nested course parsed as
 * CoursePageBean.ListDTO, so history and course lists share one course shape.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseHistoryPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("courseId")
        private String courseId;
        /**
         * course is null when its key is missing, while courseId can still hold the id.
         */
        @SerializedName("course")
        private CoursePageBean.ListDTO course;

        public String getCourseId() {
            return courseId;
        }

        public CoursePageBean.ListDTO getCourse() {
            return course;
        }
    }
}
