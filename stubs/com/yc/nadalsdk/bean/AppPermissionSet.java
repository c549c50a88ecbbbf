// Stand-in for the nadal watch SDK's app permissions the watch asks for (com.yc.nadalsdk.bean.AppPermissionSet),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class AppPermissionSet {
    private List<Integer> permissionList;

    public List<Integer> getPermissionList() { return permissionList; }

    public void setPermissionList(List<Integer> permissionList) { this.permissionList = permissionList; }
}
