// Stand-in for the nadal watch SDK's navigation notice the watch reports (type and text) (com.yc.nadalsdk.bean.NaviNotifyType),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class NaviNotifyType {
    private int type;
    private String content;

    public void setType(int type) { this.type = type; }

    public void setContent(String content) { this.content = content; }
}
