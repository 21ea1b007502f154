/*
 * Contract for a component that can log the current user out.
 */
package com.ralvidex.basemodule.request;

public interface IBase {

    /**
     * 退出登录
     */
    public void logout();
}
