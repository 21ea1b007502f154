package com.dallevex.jlxwzz.bean;

/**
 * One entry of the local browse history (saved as JSON under "DataHistory").
 */
public class HistoryBean {

    /**
     * Field names become the JSON keys of saved history, so renaming them stops old entries from
     * mapping.
     */
    private String name;
    private int type;
    private String time;

    public HistoryBean(String name, int type, String time) {
        this.name = name;
        this.type = type;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
