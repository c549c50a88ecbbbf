// Stand-in for the nadal watch SDK's convention (com.yc.nadalsdk.bean.Convention), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class Convention {
    private int messageType;
    private List<TextConvention> textConventionList;

    public int getMessageType() { return messageType; }

    public void setMessageType(int messageType) { this.messageType = messageType; }

    public List<TextConvention> getTextConventionList() { return textConventionList; }

    public void setTextConventionList(List<TextConvention> textConventionList) { this.textConventionList = textConventionList; }


    public static class TextConvention {
        private int textType;
        private int maxLength;
        private List<Integer> textEncodeList;

        public void setTextType(int textType) { this.textType = textType; }

        public int getMaxLength() { return maxLength; }

        public void setMaxLength(int maxLength) { this.maxLength = maxLength; }

        public List<Integer> getTextEncodeList() { return textEncodeList; }

        public void setTextEncodeList(List<Integer> textEncodeList) { this.textEncodeList = textEncodeList; }
    }
}
