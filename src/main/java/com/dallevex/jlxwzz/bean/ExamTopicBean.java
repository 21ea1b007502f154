/*
 * Gson model of one exam question: a title, a code, and options that each have a seq and a title.
 * Two fields sit outside the JSON annotations and have setters, isChios on the question and
 * checked on each option, so screens can record answer state on the parsed objects.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamTopicBean {

    @SerializedName("title")
    private String title;
    @SerializedName("code")
    private String code;
    @SerializedName("optionList")
    private List<OptionListDTO> optionList;
    /**
     * Starts null unless the JSON has a key named isChios, since Gson falls back to the field
     * name.
     */
    private String isChios;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public List<OptionListDTO> getOptionList() {
        return optionList;
    }

    public String getIsChios() {
        return isChios;
    }

    public void setIsChios(String isChios) {
        this.isChios = isChios;
    }

    public static class OptionListDTO {

        @SerializedName("seq")
        private String seq;
        @SerializedName("title")
        private String title;
        /**
         * Starts false. setChecked changes the parsed option itself, so every list holding that
         * object sees the change.
         */
        private boolean checked;

        public String getSeq() {
            return seq;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
