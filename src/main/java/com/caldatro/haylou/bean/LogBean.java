package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to upload/applog: the log files the server took, by name.
 */
public class LogBean extends BaseResult {

    public List<LogFile> data = new ArrayList<>();

    public static class LogFile {
        public String name;
    }
}
