/*
 * Holds one exam result as parsed by Gson. Each field is filled from the JSON key named in its
 * @SerializedName annotation, and the nested arrays under "moxi" become lists of MoxiDTO rows.
 * Gson writes the fields directly by reflection, so the getters and setters serve app code only. A
 * key absent from the JSON leaves its field at the Java default.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamResultBean {

    @SerializedName("resultId")
    private String resultId;
    @SerializedName("examId")
    private String examId;
    /**
     * Unlike the other fields this is a primitive int, so an absent or null "sex" key leaves 0
     * rather than null, and callers cannot tell that apart from a real 0.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("code")
    private String code;
    @SerializedName("physiqueType")
    private String physiqueType;
    @SerializedName("bodyFeature")
    private String bodyFeature;
    @SerializedName("psychFeature")
    private String psychFeature;
    @SerializedName("totalityFeature")
    private String totalityFeature;
    @SerializedName("common")
    private String common;
    @SerializedName("tropesis")
    private String tropesis;
    @SerializedName("abilityAdapt")
    private String abilityAdapt;
    @SerializedName("recuperationMode")
    private String recuperationMode;
    /**
     * A JSON array of arrays such as [[{...},{...}],[{...}]] becomes an outer list of two inner
     * lists, holding two MoxiDTO and one MoxiDTO. If the key is missing, the field stays null
     * rather than becoming an empty list.
     */
    @SerializedName("moxi")
    private List<List<MoxiDTO>> moxi;

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhysiqueType() {
        return physiqueType;
    }

    public void setPhysiqueType(String physiqueType) {
        this.physiqueType = physiqueType;
    }

    public String getBodyFeature() {
        return bodyFeature;
    }

    public void setBodyFeature(String bodyFeature) {
        this.bodyFeature = bodyFeature;
    }

    public String getPsychFeature() {
        return psychFeature;
    }

    public void setPsychFeature(String psychFeature) {
        this.psychFeature = psychFeature;
    }

    public String getTotalityFeature() {
        return totalityFeature;
    }

    public void setTotalityFeature(String totalityFeature) {
        this.totalityFeature = totalityFeature;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public String getTropesis() {
        return tropesis;
    }

    public void setTropesis(String tropesis) {
        this.tropesis = tropesis;
    }

    public String getAbilityAdapt() {
        return abilityAdapt;
    }

    public void setAbilityAdapt(String abilityAdapt) {
        this.abilityAdapt = abilityAdapt;
    }

    public String getRecuperationMode() {
        return recuperationMode;
    }

    public void setRecuperationMode(String recuperationMode) {
        this.recuperationMode = recuperationMode;
    }

    /**
     * Returns the bean's own list, so any edit a caller makes to it also changes this bean.
     */
    public List<List<MoxiDTO>> getMoxi() {
        return moxi;
    }

    public void setMoxi(List<List<MoxiDTO>> moxi) {
        this.moxi = moxi;
    }

    /**
     * Declared static so Gson can create it without an enclosing ExamResultBean instance.
     */
    public static class MoxiDTO {

        @SerializedName("acupoint")
        private String acupoint;
        /**
         * Kept as a String because Gson's string adapter reads a JSON number such as 40 as the
         * text "40", so both numeric and text values parse into this field.
         */
        @SerializedName("temperature")
        private String temperature;
        @SerializedName("remark")
        private String remark;
        @SerializedName("time")
        private String time;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAcupoint() {
            return acupoint;
        }

        public void setAcupoint(String acupoint) {
            this.acupoint = acupoint;
        }
    }
}
