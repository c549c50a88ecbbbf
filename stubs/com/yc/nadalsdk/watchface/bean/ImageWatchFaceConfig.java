// Stand-in for the nadal watch SDK's photo watch face settings sent to the watch (images, position,
// style, colours) (com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * Plain holder of photo watch-face settings: no field is checked or defaulted, so the image list
 * stays null until it is set.
 */
public class ImageWatchFaceConfig {
    private int imageCount;
    private List<ImageInfoConfig> imageInfoConfigList;
    private int positionIndex;
    private int styleIndex;
    private int transferNum;
    private int timeColor;
    private int dateColor;

    public int getImageCount() { return imageCount; }

    public void setImageCount(int imageCount) { this.imageCount = imageCount; }

    public List<ImageInfoConfig> getImageInfoConfigList() { return imageInfoConfigList; }

    public void setImageInfoConfigList(List<ImageInfoConfig> imageInfoConfigList) { this.imageInfoConfigList = imageInfoConfigList; }

    public int getPositionIndex() { return positionIndex; }

    public void setPositionIndex(int positionIndex) { this.positionIndex = positionIndex; }

    public int getStyleIndex() { return styleIndex; }

    public void setStyleIndex(int styleIndex) { this.styleIndex = styleIndex; }

    public int getTransferNum() { return transferNum; }

    public void setTransferNum(int transferNum) { this.transferNum = transferNum; }

    public int getTimeColor() { return timeColor; }

    public void setTimeColor(int timeColor) { this.timeColor = timeColor; }

    public int getDateColor() { return dateColor; }

    public void setDateColor(int dateColor) { this.dateColor = dateColor; }

    public static class ImageInfoConfig {
        private int index;
        private String name;

        public int getIndex() { return index; }

        public void setIndex(int index) { this.index = index; }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }
    }
}
