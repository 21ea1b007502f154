package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The mnemonic of one date: the day's stem-branch name and the mnemonic for that day.
 */
public class DateKoujueBean {

    /**
     * date and ganZhi are kept as sent by the server and are not parsed here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("ganZhi")
    private String ganZhi;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("remark")
    private String remark;

    public String getDate() {
        return date;
    }

    public String getGanZhi() {
        return ganZhi;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }
}
