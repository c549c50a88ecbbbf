// Stand-in for the YC dial SDK's preview size (com.yc.dialsdk.bean.PreviewScaleInfo), vendor SDK not
// served by the registry; written from its callers: the preview's size and corner radius.
package com.yc.dialsdk.bean;

public class PreviewScaleInfo {
    public int previewWidth;
    public int previewHeight;
    public float previewRound;
}
