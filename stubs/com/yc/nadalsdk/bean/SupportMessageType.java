// Stand-in for the nadal watch SDK's message types, maximum length and text encodings the watch's quick reply supports (com.yc.nadalsdk.bean.SupportMessageType),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportMessageType {
    private List<Integer> messageTypeList;
    private int maxLength;
    private List<Integer> textEncodeList;

    public List<Integer> getMessageTypeList() { return messageTypeList; }

    public void setMessageTypeList(List<Integer> messageTypeList) { this.messageTypeList = messageTypeList; }

    public int getMaxLength() { return maxLength; }

    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }

    public List<Integer> getTextEncodeList() { return textEncodeList; }

    public void setTextEncodeList(List<Integer> textEncodeList) { this.textEncodeList = textEncodeList; }
}
