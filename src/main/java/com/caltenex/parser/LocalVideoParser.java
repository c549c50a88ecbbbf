/*
 * Assembles local video info from one header packet followed by one packet per saved video name.
 * Static fields keep the partial result, the name list and the expected count between calls.
 * parseLocalVideoInfo must come first: it clears the list and returns the info at once only when
 * no videos are saved. Otherwise parseVideoItem returns it when the number of names reaches the
 * saved count.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPLocalVideoInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoParser {
    public static CRPLocalVideoInfo localVideoInfo;
    public static final List<String> videoList = new ArrayList<>();
    public static int savedCount;

    public static int availableSize;

    /**
     * Must be called before parseLocalVideoInfo, which copies this value into the new info.
     */
    public static void setAvailableSize2(int availableSize) {
        LocalVideoParser.availableSize = availableSize;
    }

    public static CRPLocalVideoInfo parseLocalVideoInfo(byte[] data) {
        if (data.length < 14) {
            return null;
        }

        videoList.clear();
        localVideoInfo = new CRPLocalVideoInfo();

        localVideoInfo.setAvailableSize(availableSize);
        localVideoInfo.setWidth(ByteUtils.twoBytes2int(data[3], data[2]));
        localVideoInfo.setHeight(ByteUtils.twoBytes2int(data[5], data[4]));
        localVideoInfo.setVideoWidth(ByteUtils.twoBytes2int(data[7], data[6]));
        localVideoInfo.setVideoHeight(ByteUtils.twoBytes2int(data[9], data[8]));
        localVideoInfo.setVideoCornerRadius(ByteUtils.twoBytes2int(data[11], data[10]));

        localVideoInfo.setMaxCount(ByteUtils.byte2int(data[12]));
        savedCount = ByteUtils.byte2int(data[13]);

        // Max duration is read only when the header is exactly 16 bytes; 14 or 15 bytes, or more
        // than 16, leave it unset.
        if (data.length == 16) {
            localVideoInfo.setMaxDuration(ByteUtils.twoBytes2int(data[15], data[14]));
        }

        localVideoInfo.setSavedCount(savedCount);

        if (savedCount == 0) {
            return localVideoInfo;
        } else {
            return null;
        }
    }

    public static CRPLocalVideoInfo parseVideoItem(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        // Each packet is one whole name decoded as UTF-8. Once the list grows past savedCount its
        // size never equals it again, so later items return null until the next header clears the
        // list.
        String videoName = new String(data, StandardCharsets.UTF_8);

        LocalVideoParser.videoList.add(videoName);
        if (LocalVideoParser.videoList.size() == savedCount) {
            localVideoInfo.setVideoList(LocalVideoParser.videoList);
            return localVideoInfo;
        }

        return null;
    }

}
