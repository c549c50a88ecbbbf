// Stand-in for the nadal watch SDK's electronic card info (com.yc.nadalsdk.bean.ElectronicCardInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ElectronicCardInfo {
    private String content;
    private String name;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
