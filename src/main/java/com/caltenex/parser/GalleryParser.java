/*
 * Parses gallery data in steps that share static state. setStorageInfo stores capacity figures,
 * parseGalleryInfo builds and keeps a CRPGalleryInfo from a header packet, and parsePhotoList
 * later fills the photo list of that same kept object. parseGalleryInfo must run before
 * parsePhotoList, which writes into galleryInfo.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPGalleryInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery 解析
 */
public class GalleryParser {

    public static CRPGalleryInfo galleryInfo;
    public static int availableSize;
    public static int maxPhotoCount = 100;
    public static int selectedIndex = -1;

    /**
     * A non-positive maxPhotoCount is ignored, so the previous value stays (100 by default).
     */
    public static void setStorageInfo(int availableSize, int maxPhotoCount) {
        GalleryParser.availableSize = availableSize;
        if (maxPhotoCount > 0) {
            GalleryParser.maxPhotoCount = maxPhotoCount;
        }
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public static CRPGalleryInfo parseGalleryInfo(byte[] data) {
        if (data.length < 8) {
            return null;
        }

        galleryInfo = new CRPGalleryInfo();
        galleryInfo.setAvailableSize(availableSize);
        galleryInfo.setMaxPhotoCount(maxPhotoCount);
        // Header bytes 2–3 hold the width, 4–5 the height and 6–7 the photo count; each pair is
        // passed to twoBytes2int with the higher index first.
        galleryInfo.setWidth(ByteUtils.twoBytes2int(data[3], data[2]));
        galleryInfo.setHeight(ByteUtils.twoBytes2int(data[5], data[4]));

        int photoCount = ByteUtils.twoBytes2int(data[7], data[6]);
        galleryInfo.setPhotoCount(photoCount);

        // Only an empty gallery is returned here; with photos the result is null, while
        // galleryInfo stays set for parsePhotoList.
        if (photoCount == 0) {
            return galleryInfo;
        }

        return null;
    }

    public static CRPGalleryInfo parsePhotoList(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return galleryInfo;
        }

        // Expects a 2-byte prefix plus 4-byte ids, each stored as a decimal string. Length 10
        // yields ids from bytes 2–5 and 6–9; any other length returns galleryInfo unchanged.
        if (data.length % 4 != 2) {
            return galleryInfo;
        }

        List<String> photoList = new ArrayList<>();
        byte[] bytes = new byte[4];
        for (int i = 2; i < data.length; i += 4) {
            System.arraycopy(data, i, bytes, 0, 4);
            photoList.add(String.valueOf(ByteUtils.fourBytes2long(bytes)));
        }

        galleryInfo.setPhotoList(photoList);
        return galleryInfo;
    }

}
