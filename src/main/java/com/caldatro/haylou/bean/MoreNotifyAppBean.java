/*
 * Holds a result whose Data carries one app list, a wildcard int and two lists derived from it by
 * flag. getAppListExclude gathers the entries with flag 1 and getAppListPlus those with flag 0.
 * Each appends into its own lazily created list, which keeps its contents across calls.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class MoreNotifyAppBean extends BaseResult {

    /**
     * Null until setData is called; getData returns it as is.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        List<AppInfo> appList;
        int wildcard;
        List<AppInfo> appListPlus;
        List<AppInfo> appListExclude;

        public List<AppInfo> getAppList() {
            return appList;
        }

        /**
         * Appends the appList entries whose flag is 1 to appListExclude, creating that list if it
         * is absent. Entries it already holds are not added again.
         */
        public List<AppInfo> getAppListExclude() {
            if (appListExclude == null) {
                appListExclude = new ArrayList<>();
            }
            if (appList == null || appList.isEmpty()) return appListExclude;
            for (AppInfo info : appList) {
                if (info.flag == 1 && !appListExclude.contains(info)) {
                    appListExclude.add(info);
                }
            }
            return appListExclude;
        }

        /**
         * Works like getAppListExclude but for flag 0: flags 0, 1, 0 put the first and third
         * entries here. contains decides duplicates through AppInfo's equals, and this method
         * never removes entries, so later changes to appList can only add to the result.
         */
        public List<AppInfo> getAppListPlus() {
            if (appListPlus == null) {
                appListPlus = new ArrayList<>();
            }
            // With appList null or empty, the list is returned as it stands, which may be empty.
            if (appList == null || appList.isEmpty()) return appListPlus;
            for (AppInfo info : appList) {
                if (info.flag == 0 && !appListPlus.contains(info)) {
                    appListPlus.add(info);
                }
            }
            return appListPlus;
        }

        public int getWildcard() {
            return wildcard;
        }

        public void setAppList(List<AppInfo> appList) {
            this.appList = appList;
        }

        public void setWildcard(int wildcard) {
            this.wildcard = wildcard;
        }
    }
}
