/*
 * Gson target for a JSON object whose list array holds entries that each carry only a content
 * string.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
