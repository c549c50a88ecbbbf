/*
 * Decodes synced GPS and sport records from a list of raw byte segments into model objects. Each
 * parser copies bytes one at a time into a cache and acts only when the cache holds exactly
 * itemSize bytes, so a field can span a segment boundary. The current state decides how those
 * bytes are read and which size and state come next. A frame header opens each frame, optional
 * length-prefixed sections follow, then come count fixed-size items, after which the parser goes
 * back to reading a frame header.
 */
package com.pritezo.fitcloud.sdk.v2.protocol.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.pritezo.fitcloud.sdk.v2.model.data.FcGpsData;
import com.pritezo.fitcloud.sdk.v2.model.data.FcGpsItem;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportData;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportItem;
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData;
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory;
import com.pritezo.wearkit.base.utils.BytesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import logging.Logger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SyncDataParser {

    /**
     * Parser states. STATE_DONE marks the item phase: neither parser tests for it directly, and it
     * falls through to each parser's final else branch.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PACKAGE_COUNT = 1;
    public static final int STATE_ITEM_SIZE = 2;
    public static final int STATE_DATA_HEADER = 3;
    public static final int STATE_RECORD_BODY = 4;
    public static final int STATE_DONE = 5;

    public static List<FcGpsData> parseGpsData(@NonNull FcSyncData syncData) {

        List<byte[]> syncDataList = syncData.getData();
        // An empty segment list returns null, while segments holding no complete frame return an
        // empty list.
        if (syncDataList.size() <= 0) return null;

        List<FcGpsData> goodList = new ArrayList<>(5);

        byte[] segment;
        // Large enough for any size given by a single unsigned byte
        byte[] cache = new byte[256];
        int cacheLen = 0;
        int segmentLen;
        int state = STATE_IDLE;

        List<FcGpsItem> items = new ArrayList<>();
        DataListDecoder.SyncFrame syncFrame = null;

        // The first read is an 8-byte frame header handed to DataListDecoder.parseFrame.
        int itemSize = 8;
        SyncRecordHeader dataHeader = null;

        for (byte[] bytes : syncDataList) {
            if (bytes == null) continue;
            if (bytes.length == 0) continue;

            segment = bytes;
            segmentLen = segment.length;

            for (int i = 0; i < segmentLen; i++) {
                // cacheLen is reset to 0 after every complete read, so the cache never holds more
                // than itemSize bytes. A size of at most 255 fits in the 256-byte cache.
                cache[cacheLen++] = segment[i];

                if (cacheLen == itemSize) {

                    if (state == STATE_IDLE) {
                        syncFrame = DataListDecoder.parseFrame(cache, syncData.getType(), null);
                        // With a count of 0, the state stays idle and the size stays 8, so the
                        // next 8 bytes are read as a fresh frame header.
                        if (syncFrame.count != 0) {
                            state = STATE_PACKAGE_COUNT;
                            itemSize = 1;
                        } else {
                            Logger.ROOT.tag("Fc#SyncDataParser");
                            Logger.ROOT.warn("Data invalid(empty):type=%d", syncData.getType());
                        }
                    } else if (state == STATE_PACKAGE_COUNT) {
                        state = STATE_ITEM_SIZE;
                        // This single byte gives the length of the record header that follows. A
                        // value of 0 means there is no header, and reading goes straight to
                        // 14-byte points.
                        itemSize = cache[0] & 0xFF;
                        if (itemSize == 0) {
                            dataHeader = null;
                            state = STATE_DONE;
                            itemSize = 14;
                        }
                    } else if (state == STATE_ITEM_SIZE) {

                        // Returns null when itemSize is below 6, which leaves the frame without a
                        // header.
                        dataHeader = SyncRecordHeader.parse(cache, itemSize);

                        state = STATE_DONE;
                        itemSize = 14;
                    } else { // Data

                        // Point layout: a 2-byte time offset, 4-byte latitude, 4-byte longitude,
                        // 2-byte speed, one satellite-count byte, then one valid-flag byte that
                        // counts as true when non-zero.
                        int timeOffset = BytesUtil.bytes2Int(cache, 0, 2, true);
                        int lat = BytesUtil.bytes2Int(cache, 2, 4, true);
                        int lng = BytesUtil.bytes2Int(cache, 6, 4, true);
                        int speed = BytesUtil.bytes2Int(cache, 10, 2, true);
                        int satellite = cache[12] & 0xFF;
                        boolean valid = (cache[13] & 0xFF) > 0;

                        // A point with zero latitude or longitude is skipped but still counted
                        // toward the frame's item count. Coordinates are divided by 100000; for
                        // example, 3112345 becomes 31.12345.
                        if (lat != 0 && lng != 0) {
                            items.add(new FcGpsItem(
                                    timeOffset,
                                    lat / 100000f,
                                    lng / 100000f,
                                    speed, satellite, valid
                            ));
                        }

                        syncFrame.index++;

                        if (syncFrame.index == syncFrame.count) {

                            itemSize = 8;
                            state = STATE_IDLE;

                            // A frame with no header yields no FcGpsData. Its points are discarded
                            // when items is replaced just below.
                            if (dataHeader != null) {
                                goodList.add(new FcGpsData(
                                        dataHeader.timestamp,
                                        dataHeader.toString(),
                                        items
                                ));
                            }
                            items = new ArrayList<>();
                            dataHeader = null;
                        }

                    }

                    cacheLen = 0;
                }

            }

        }
        // Bytes left in the cache after the last segment, which form an incomplete item, are
        // ignored.
        return goodList;

    }

    @Nullable
    public static List<FcSportData> parseSportData(@NonNull FcSyncData syncData) {

        List<byte[]> syncDataList = syncData.getData();
        if (syncDataList.size() == 0) return null;

        // Three device feature flags choose the item size and which optional sections appear after
        // the frame header.
        final boolean supportHR = syncData.getDeviceInfo().isSupportFeature(9);
        final boolean support0304 = syncData.getDeviceInfo().isSupportFeature(24);
        final boolean supportHealth = syncData.getDeviceInfo().isSupportFeature(530);

        List<FcSportData> goodList = new ArrayList<>(5);

        // Size of one sport data item, with an extra byte when heart rate is supported
        int dataItemSize = supportHR ? 13 : 12;

        byte[] segment;
        // Large enough for any size given by a single unsigned byte
        byte[] cache = new byte[256];
        int cacheLen = 0;
        int segmentLen;
        int state = STATE_IDLE;

        List<FcSportItem> items = new ArrayList<>();
        DataListDecoder.SyncFrame syncFrame = null;


        int itemSize = 8;
        SyncRecordHeader dataHeader = null;
        // advItem is assigned only in the data-header and record-body states and is not cleared at
        // frame end, so it keeps its value from one frame to the next.
        int[] advItem = null;
        int sportType = 0;
        int sportStepV2 = 0;
        int distanceV2 = 0;
        int calorieV2 = 0;
        int stepV2 = 0;

        int dataState;
        // Chooses the state entered after a frame header. With feature 24, the order is package
        // count, then record header, then, if feature 530 is present, a length byte and record
        // body, then items. Without feature 24 but with 530, reading starts at the length byte;
        // with neither, items come next.
        if (!support0304) {
            dataState = STATE_DONE;
            if (supportHealth) {
                dataState = STATE_DATA_HEADER;
            }
        } else {
            dataState = STATE_PACKAGE_COUNT;
        }

        for (byte[] bytes : syncDataList) {
            if (bytes == null) continue;
            if (bytes.length == 0) continue;

            segment = bytes;
            segmentLen = segment.length;

            for (int i = 0; i < segmentLen; i++) {
                cache[cacheLen++] = segment[i];

                if (cacheLen == itemSize) {
                    if (state == STATE_IDLE) {//Frame

                        syncFrame = DataListDecoder.parseFrame(cache, syncData.getType(), null);
                        if (syncFrame.count != 0) {
                            state = dataState;
                            if (!support0304) {
                                if (supportHealth) {
                                    itemSize = 1;
                                } else {
                                    itemSize = dataItemSize;
                                }
                            } else {
                                itemSize = 1;
                            }
                        } else {
                            Logger.ROOT.tag("Fc#SyncDataParser");
                            Logger.ROOT.warn("Data invalid(empty):type=%d", syncData.getType());
                        }
                    } else if (state == STATE_PACKAGE_COUNT) {//Package Count
                        // Same rule as in the GPS parser: this byte is the record header length,
                        // and 0 skips the header.
                        itemSize = cache[0] & 0xFF;
                        state = STATE_ITEM_SIZE;
                        if (itemSize == 0) {
                            dataHeader = null;
                            if (supportHealth) {
                                itemSize = 1;
                                state = STATE_DATA_HEADER;
                            } else {
                                state = STATE_DONE;
                                itemSize = dataItemSize;
                            }
                        }
                    } else if (state == STATE_ITEM_SIZE) {

                        dataHeader = SyncRecordHeader.parse(cache, itemSize);

                        if (supportHealth) {
                            itemSize = 1;
                            state = STATE_DATA_HEADER;
                        } else {
                            state = STATE_DONE;
                            itemSize = dataItemSize;
                        }
                    } else if (state == STATE_DATA_HEADER) {// Data Header
                        // The length of the record body that follows. A value of 0 sets advItem to
                        // an empty array and goes straight to items.
                        itemSize = cache[0] & 0xFF;
                        state = STATE_RECORD_BODY;
                        if (itemSize == 0) {
                            advItem = new int[0];
                            state = STATE_DONE;
                            itemSize = dataItemSize;
                        }
                    } else if (state == STATE_RECORD_BODY) {// Data Record Body
                        // Copies each body byte as an unsigned value from 0 to 255.
                        advItem = new int[itemSize];
                        for (int r = 0; r < itemSize; r++) {
                            advItem[r] = cache[r] & 0xFF;
                        }
                        state = STATE_DONE;
                        itemSize = dataItemSize;
                    } else { // Data

                        // The first two bytes give the item's sport type.
                        int stepT8 = BytesUtil.bytes2Int(cache, 0, 2, true);

                        // The first item's type fixes the record's type; if that type is 0, the
                        // first non-zero type seen later takes over. Type-0 items read before then
                        // are kept in items.
                        if (sportType == 0) {
                            sportType = stepT8;
                        }

                        // Items of any other type are skipped but still counted toward the frame's
                        // item count.
                        if (sportType == stepT8) {// Only items of the record's first sport type are kept

                            // Item layout: bytes 0-3 hold two 2-byte values read into sportType
                            // and stepV2, bytes 4-9 hold three 2-byte values read into calorie,
                            // distance and hr, bytes 10-11 are not read, and byte 12 is read as
                            // rest only when supportHR is set. stepV2 is overwritten by every
                            // item, so the record keeps the last item's value.
                            stepV2 = BytesUtil.bytes2Int(cache, 2, 2, true);
                            int calorie = BytesUtil.bytes2Int(cache, 4, 2, true);
                            int distance = BytesUtil.bytes2Int(cache, 6, 2, true);
                            int hr = BytesUtil.bytes2Int(cache, 8, 2, true);

                            // calorie and distance add up across kept items, and hr adds into
                            // sportStepV2. The record divides its distance and sportStepV2 totals
                            // by 1000, so distance 1500 becomes 1.5.
                            calorieV2 += calorie;
                            distanceV2 += distance;
                            sportStepV2 += hr;

                            int rest = 0;
                            if (supportHR) {
                                rest = cache[12] & 0xFF;
                            }

                            FcSportItem one = new FcSportItem(stepV2, distance / 1000f, distance, hr / 1000f, calorie, rest);
                            Logger.ROOT.debug(one.toString());
                            items.add(one);
                        }

                        syncFrame.index++;

                        if (syncFrame.index == syncFrame.count) {

                            itemSize = 8;
                            state = STATE_IDLE;

                            // A frame whose type stayed 0 yields no FcSportData.
                            if (sportType != 0) {
                                long time;
                                String tag;
                                // Without a record header, the frame's timestamp is used and the
                                // tag is null.
                                if (dataHeader == null) {
                                    time = syncFrame.timestamp;
                                    tag = null;
                                } else {
                                    time = dataHeader.timestamp;
                                    tag = dataHeader.toString();
                                }
                                FcSportData one = new FcSportData(
                                        time,
                                        sportType,
                                        stepV2,
                                        distanceV2 / 1000f,
                                        distanceV2,
                                        sportStepV2 / 1000f,
                                        calorieV2,
                                        items,
                                        tag,
                                        advItem
                                );
                                Logger.ROOT.debug(one.toString());
                                goodList.add(one);
                            }

                            // Clears every per-record total so the next frame starts again from
                            // zero.
                            sportType = distanceV2 = calorieV2 = sportStepV2 = stepV2 = 0;
                            items = new ArrayList<>();
                            dataHeader = null;

                        }

                    }
                    cacheLen = 0;
                }

            }

        }
        return goodList;

    }

    /**
     * Decoded record header: a time and a two-byte hex tag. Both parsers use its string form as
     * the record tag.
     */
    public static class SyncRecordHeader {

        public final long timestamp;
        public final String hexTag;

        @Nullable
        public static SyncRecordHeader parse(@NonNull byte[] bytes, int length) {
            // Both the buffer and the declared length must be at least 6, since the tag is read
            // from bytes 4 and 5.
            if (bytes.length < 6) return null;
            if (length < 6) return null;
            GregorianCalendar calendar = new GregorianCalendar();
            // Decodes the time from the start of the buffer; the tag is taken from bytes 4 and 5
            // as hex.
            long times = AuthPacketFactory.decodeTime(bytes, 0, calendar);
            String hex = BytesUtil.internalBytes2HexStr(new byte[]{bytes[4], bytes[5]});
            return new SyncRecordHeader(times, hex);
        }

        public SyncRecordHeader(long timestamp, String hexTag) {
            this.timestamp = timestamp;
            this.hexTag = hexTag;
        }

        @NonNull
        @Override
        public String toString() {
            // Formats the timestamp in the default time zone and appends the hex tag. Changing
            // this pattern changes the tag stored on every GPS and sport record.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            return dateFormat.format(new Date(timestamp)) + hexTag;
        }
    }
}
