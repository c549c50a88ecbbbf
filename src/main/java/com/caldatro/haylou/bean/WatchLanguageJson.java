/*
 * Server reply wrapping a list of WatchLanguage entries; getData returns the list exactly as set,
 * null when absent.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

public class WatchLanguageJson extends BaseResult {
    private List<WatchLanguage> data;

    public List<WatchLanguage> getData() {
        return this.data;
    }

    public void setData(List<WatchLanguage> data) {
        this.data = data;
    }
}
