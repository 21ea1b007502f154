/*
 * Gson target for a theory text with its title and content, a collected flag and a collect id; it
 * carries no id field of its own.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

public class TcmTheoryBean {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("isccollect")
    private boolean isccollect;
    @SerializedName("collectId")
    private String collectId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isIsccollect() {
        return isccollect;
    }

    public String getCollectId() {
        return collectId;
    }
}
