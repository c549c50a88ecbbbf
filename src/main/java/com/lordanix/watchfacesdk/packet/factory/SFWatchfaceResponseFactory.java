/*
 * Turns a raw response payload from the watch into a typed response packet wrapped in an
 * SFWatchfaceResponseResult. parseResponseWithData is the only public entry point. It checks for
 * at least two bytes, reads the command type from byte 0 and hands the whole array to one private
 * parser per type. Each parser reads its fields as two- or four-byte values through ByteUtil,
 * starting at offset 2, so byte 1 is never read. A parser fails with error code 110 when the array
 * is shorter than its required fields, while optional trailing fields fall back to defaults when
 * the array is too short to hold them.
 */
package com.lordanix.watchfacesdk.packet.factory;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.util.ByteUtil;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceEntireEndResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceEntireStartResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceFileDataResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceFileEndResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceFileStartResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceLoseCheckReqResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceSpaceResponse;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceVideoDataResponse;

public class SFWatchfaceResponseFactory {

    /**
     * Every parse failure in this class uses code 110, so callers can tell failures apart only by
     * their message.
     */
    private static SFError makeError(String msg) {
        return new SFError(110, msg);
    }

    /**
     * Only the part index at offsets 2..3 is read; any bytes after offset 3 are ignored.
     */
    private static SFWatchfaceResponseResult parseEntireEndResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("entire end response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] partIndexBytes = ByteUtil.copyFrom(data, 2, 2);
        int partIndex = ByteUtil.parseBytesToInt16(partIndexBytes);
        SFWatchfaceEntireEndResponse response = new SFWatchfaceEntireEndResponse(partIndex);
        return new SFWatchfaceResponseResult(true, response, null);
    }

    /**
     * Only the part index is required. Each later field is read only when the array reaches that
     * field's end offset, and otherwise it stays 0. For example, a 10-byte reply yields part
     * index, slice length, version and max file count, while requestLostCount stays 0 because it
     * needs 14 bytes.
     */
    private static SFWatchfaceResponseResult parseEntireStartResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("entire start response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] partIndexBytes = ByteUtil.copyFrom(data, 2, 2);
        int partIndex = ByteUtil.parseBytesToInt16(partIndexBytes);
        int recommendFileSliceLength = 0;
        if (data.length >= 6) {
            byte[] recommendFileSliceLengthBytes = ByteUtil.copyFrom(data, 4, 2);
            recommendFileSliceLength = ByteUtil.parseBytesToInt16(recommendFileSliceLengthBytes);
        }
        int version = 0;
        if (data.length >= 8) {
            byte[] versionBytes = ByteUtil.copyFrom(data, 6, 2);
            version = ByteUtil.parseBytesToInt16(versionBytes);
        }
        int maxFileCount = 0;
        if (data.length >= 10) {
            byte[] maxFileCountBytes = ByteUtil.copyFrom(data, 8, 2);
            maxFileCount = ByteUtil.parseBytesToInt16(maxFileCountBytes);
        }
        long requestLostCount = 0;
        if (data.length >= 14) {
            byte[] requestLostCountBytes = ByteUtil.copyFrom(data, 10, 4);
            requestLostCount = ByteUtil.parseBytesToInt32(requestLostCountBytes);
        }
        SFWatchfaceEntireStartResponse response = new SFWatchfaceEntireStartResponse(partIndex, recommendFileSliceLength, version, maxFileCount, requestLostCount);
        return new SFWatchfaceResponseResult(true, response, null);
    }

    private static SFWatchfaceResponseResult parseFileDataResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("file data response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] dataIndexBytes = ByteUtil.copyFrom(data, 2, 2);
        int dataIndex = ByteUtil.parseBytesToInt16(dataIndexBytes);
        // The value -1 marks a reply too short to carry the lost count, so callers can tell an
        // absent count from a reported 0. A 6-byte reply keeps -1, while an 8-byte reply reads
        // offsets 4..7.
        long lose_counts = -1;
        if (data.length >= 8) {
            byte[] loseCountsBytes = ByteUtil.copyFrom(data, 4, 4);
            lose_counts = ByteUtil.parseBytesToInt32(loseCountsBytes);
        }
        SFWatchfaceFileDataResponse response = new SFWatchfaceFileDataResponse(dataIndex,lose_counts);
        return new SFWatchfaceResponseResult(true, response, null);
    }

    private static SFWatchfaceResponseResult parseFileEndResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("file end response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        // Offsets 2..3 hold the lost count, the same layout the file start reply uses.
        byte[] lostCountBytes = ByteUtil.copyFrom(data, 2, 2);
        int lostCount = ByteUtil.parseBytesToInt16(lostCountBytes);
        SFWatchfaceFileEndResponse response = new SFWatchfaceFileEndResponse(lostCount);
        return new SFWatchfaceResponseResult(true, response, null);
    }

    private static SFWatchfaceResponseResult parseFileStartResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("file start response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] lostCountBytes = ByteUtil.copyFrom(data, 2, 2);
        int lostCount = ByteUtil.parseBytesToInt16(lostCountBytes);
        SFWatchfaceFileStartResponse response = new SFWatchfaceFileStartResponse(lostCount);
        return new SFWatchfaceResponseResult(true, response, null);
    }

    /**
     * Here the index and the lose count are both mandatory, unlike in the data replies, so the
     * minimum length is 8 rather than 4.
     */
    private static SFWatchfaceResponseResult parseLostCheck(byte[] data) {
        if (data.length < 8) {
            SFError error = makeError("entire end response less than 8 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] dataIndexBytes = ByteUtil.copyFrom(data, 2, 2);
        int dataIndex = ByteUtil.parseBytesToInt16(dataIndexBytes);
        byte[] loseCountsBytes = ByteUtil.copyFrom(data, 4, 4);
        long lose_counts = ByteUtil.parseBytesToInt32(loseCountsBytes);
        SFWatchfaceLoseCheckReqResponse response = new SFWatchfaceLoseCheckReqResponse(dataIndex,lose_counts);
        return new SFWatchfaceResponseResult(true, response, null);
    }

    /**
     * 根据不同的Response类型来解析
     */
    public static SFWatchfaceResponseResult parseResponseWithData(byte[] data) {
        // Two bytes is the smallest array that can hold the command type. Shorter input fails
        // here, before data[0] is indexed, so an empty array never throws.
        if (data.length < 2) {
            SFWatchfaceResponseResult result = new SFWatchfaceResponseResult();
            result.setSuccess(false);
            result.setError(new SFError(110, "Insufficient data length"));
            return result;
        }
        // The type is a signed byte, so raw values of 128 and above come out negative and fall to
        // the default case.
        byte responseCmdType = data[0];
        switch (responseCmdType) {
            case 1:
                return parseEntireStartResponse(data);
            case 3:
                return parseFileStartResponse(data);
            case 5:
                return parseFileDataResponse(data);
            case 7:
                return parseFileEndResponse(data);
            case 9:
                return parseEntireEndResponse(data);
            case 14:
                return parseSpaceResponse(data);
            case 16:
                return parseVideoDataResponse(data);
            case 10:
                return parseLostCheck(data);
            // An unknown type fails with no response, and the type value is placed in the error
            // message.
            default:
                SFWatchfaceResponseResult result = new SFWatchfaceResponseResult();
                result.setSuccess(false);
                result.setError(new SFError(110, "unkown respnose command type=" + responseCmdType));
                return result;
        }
    }

    /**
     * A single two-byte space value is read at offsets 2..3.
     */
    private static SFWatchfaceResponseResult parseSpaceResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("file space response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] spaceBytes = ByteUtil.copyFrom(data, 2, 2);
        int space = ByteUtil.parseBytesToInt16(spaceBytes);
        SFWatchfaceSpaceResponse response = new SFWatchfaceSpaceResponse(space);
        return new SFWatchfaceResponseResult(true, response, null);
    }


    /**
     * Uses the same layout and the same -1 default as parseFileDataResponse, but builds a video
     * data response instead.
     */
    private static SFWatchfaceResponseResult parseVideoDataResponse(byte[] data) {
        if (data.length < 4) {
            SFError error = makeError("video data response less than 4 bytes");
            return new SFWatchfaceResponseResult(false, null, error);
        }
        byte[] dataIndexBytes = ByteUtil.copyFrom(data, 2, 2);
        int dataIndex = ByteUtil.parseBytesToInt16(dataIndexBytes);
        long lose_counts = -1;
        if (data.length >= 8) {
            byte[] loseCountsBytes = ByteUtil.copyFrom(data, 4, 4);
            lose_counts = ByteUtil.parseBytesToInt32(loseCountsBytes);
        }
        SFWatchfaceVideoDataResponse response = new SFWatchfaceVideoDataResponse(dataIndex,lose_counts);
        return new SFWatchfaceResponseResult(true, response, null);
    }


}
