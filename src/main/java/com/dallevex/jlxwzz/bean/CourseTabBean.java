package com.dallevex.jlxwzz.bean;

/**
 * One tab of a category list: its title and the id its page loads by.
 */
public class CourseTabBean {

    private String title;
    /**
     * The id is kept as a string even when it looks numeric.
     */
    private String id;

    public CourseTabBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
