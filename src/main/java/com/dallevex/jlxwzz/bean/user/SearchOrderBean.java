/*
 * Pairs a status flag with a LoginBean, each reached through an unchecked getter and setter.
 */
package com.dallevex.jlxwzz.bean.user;

import com.ralvidex.basemodule.mode.LoginBean;

public class SearchOrderBean {
    /**
     * Boxed, so it can also be null.
     */
    private Boolean status;
    private LoginBean users;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public LoginBean getUsers() {
        return users;
    }

    public void setUsers(LoginBean users) {
        this.users = users;
    }
}
