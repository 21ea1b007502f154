/*
 * Gson model of a single code string plus cod, an int with a setter and no @SerializedName, which
 * Gson fills only from a key literally named cod.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

public class ExamResultCodeListBean {

    @SerializedName("code")
    private String code;
    private int cod;

    public String getCode() {
        return code;
    }

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }
}
