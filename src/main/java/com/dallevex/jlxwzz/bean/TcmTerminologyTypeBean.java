/*
 * Gson target for one terminology type: a numeric id and its title, 0 and null when the keys are
 * missing.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

public class TcmTerminologyTypeBean {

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
