/*
 * Gson model of an illness list page. Each entry has an int diseaseId, which is 0 when the key is
 * missing, and a title.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IllnessPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("diseaseId")
        private int diseaseId;
        @SerializedName("title")
        private String title;

        public int getDiseaseId() {
            return diseaseId;
        }

        public String getTitle() {
            return title;
        }
    }
}
