/*
 * Gson target for an entry with an id, title and remark, plus a collected flag and a collect id;
 * keys missing from the JSON leave 0, null or false.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

public class TcmFourDiagnosisTypeBean {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("remark")
    private String remark;
    @SerializedName("isccollect")
    private boolean isccollect;
    @SerializedName("collectId")
    private String collectId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The getter name doubles the is prefix because it follows the field isccollect.
     */
    public boolean isIsccollect() {
        return isccollect;
    }

    public String getCollectId() {
        return collectId;
    }
}
