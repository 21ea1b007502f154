/*
 * Gson model combining three parts of one response: a list of meridian titles, a time string, and
 * a list of acupoint entries with id, type and title. Each list stays null if its key is missing.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcupointListBean {

    @SerializedName("meridianData")
    private List<MeridianDataDTO> meridianData;
    @SerializedName("time")
    private String time;
    @SerializedName("acupointsList")
    private List<AcupointsListDTO> acupointsList;

    public List<MeridianDataDTO> getMeridianData() {
        return meridianData;
    }

    public String getTime() {
        return time;
    }

    public List<AcupointsListDTO> getAcupointsList() {
        return acupointsList;
    }

    public static class MeridianDataDTO {

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * id is an int, so a missing key gives 0. A JSON string that is not a number makes Gson fail
     * the whole parse.
     */
    public static class AcupointsListDTO {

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
