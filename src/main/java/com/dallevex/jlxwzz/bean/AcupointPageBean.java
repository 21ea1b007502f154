/*
 * Gson model of one page: a list of entries with an int id, a type string and a title. It has the
 * same field shape as AcupointListBean.AcupointsListDTO but is a separate type, so one cannot be
 * passed where the other is expected.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcupointPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
