// Stand-in for the nadal watch SDK's watch face report of the watch (report type, id) (com.yc.nadalsdk.bean.WatchFaceReport),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WatchFaceReport {
    private int reportType;
    private String id;

    public int getReportType() { return reportType; }

    public void setReportType(int reportType) { this.reportType = reportType; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }
}
