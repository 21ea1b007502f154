package com.dallevex.jlxwzz.bean;

import java.util.List;

/**
 * A term category as the terminology list shows it: open or not, with the terms fetched for it.
 */
public class TcmDataBean {

    private int id;
    private String title;
    /**
     * False by default, so a new category starts closed.
     */
    private boolean select;
    /**
     * Holds page items of TcmTerminologyPageBean. It is null until setList is called.
     */
    private List<TcmTerminologyPageBean.ListDTO> list;
    private int total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<TcmTerminologyPageBean.ListDTO> getList() {
        return list;
    }

    public void setList(List<TcmTerminologyPageBean.ListDTO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
