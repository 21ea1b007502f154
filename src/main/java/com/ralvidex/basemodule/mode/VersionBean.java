/*
 * Public-field holder for app version details, download path and forcedType.
 */
package com.ralvidex.basemodule.mode;

public class VersionBean {
    public String id, systemName, systemCname, version, versionNo, downPath, updateMemo, updatetime, remark;
    public int forcedType;
}
