// Stand-in for the nadal watch SDK's photo watch face state read from the watch (the images it holds)
// (com.yc.nadalsdk.watchface.bean.ImageWatchFace), not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.watchface.bean;

import java.util.ArrayList;
import java.util.List;

public class ImageWatchFace {
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public List<ImageInfo> getImageInfoList() { return imageInfoList; }

    public void setImageInfoList(List<ImageInfo> imageInfoList) { this.imageInfoList = imageInfoList; }

    public static class ImageInfo {
        private String name;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }
    }
}
