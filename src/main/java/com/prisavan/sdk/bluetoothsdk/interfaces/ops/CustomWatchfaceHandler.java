/*
 * Checks a custom watchface, sends its widgets to the device, then uploads its background image
 * and thumbnail as one OTA picture payload. The public setters check the image, thumbnail and
 * sizes, call the widget setter and, on success, startWatchfaceOta, which asks the device for an
 * OTA address by watchface id. Once an address arrives, both bitmaps are converted with
 * rgb888ToRGB555Ex and packed with size headers and a footer into a single OtaData item. OTA
 * start, progress and result are passed on to the SetCustomWatchfaceCallback, and any failure ends
 * the chain.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.graphics.Bitmap;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SetCustomWatchfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SimpleCustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Widget;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WidgetType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.ImageUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CustomWatchfaceHandler {
    /**
     * Builds the payload in a fixed order: address bytes, image header, image pixels, thumbnail
     * header, thumbnail pixels, then an 8-byte footer.
     */
    private static void otaCustomWatchface(byte[] dfuAddress, final CustomWatchface watchface, final SetCustomWatchfaceCallback callback) {
        int imageWidth = watchface.getSize().getWidth();
        int imageHeight = watchface.getSize().getHeight();
        int thumbnailWidth = watchface.getThumbnailSize().getWidth();
        int thumbnailHeight = watchface.getThumbnailSize().getHeight();
        // ImageUtil.getBitmap produces both bitmaps at the declared sizes before they are
        // converted, so the converted buffers match the headers.
        Bitmap image = ImageUtil.getBitmap(watchface.getImage(), imageWidth, imageHeight);
        Bitmap thumbnail = ImageUtil.getBitmap(watchface.getThumbnail(), thumbnailWidth, thumbnailHeight);
        byte[] bigbuf = ImageUtil.rgb888ToRGB555Ex(image, imageWidth, imageHeight, true);
        byte[] smallbuf = ImageUtil.rgb888ToRGB555Ex(thumbnail, thumbnailWidth, thumbnailHeight, true);
        // The CRC16 of the converted image supplies the first two UID bytes and the third is the
        // watchface id cast to a byte, so id 300 contributes 44 (300 minus 256).
        byte[] crcbuf = BytesUtils.crc16(bigbuf);
        byte[] uid = new byte[3];
        uid[0] = crcbuf[0];
        uid[1] = crcbuf[1];
        uid[2] = (byte)watchface.getId();
        // The footer is the 3 UID bytes followed by the 5 UTF-8 bytes of UFACE, which fills all 8
        // bytes exactly.
        byte[] footerMark = new byte[8];
        System.arraycopy(uid, 0, footerMark, 0, uid.length);
        System.arraycopy("UFACE".getBytes(StandardCharsets.UTF_8), 0, footerMark, uid.length, 5);

        // The header puts width at bit 10 and height at bit 21 with low bits 0x4; for example 240
        // by 280 gives 245760 | 587202560 | 4 = 587448324, written as 4 bytes. Width must stay
        // below 2048 so it does not run into the height bits.
        byte[] aa = BytesUtils.intToBytes(imageWidth<<10 | imageHeight<<21 | 0x4, 4);
        byte[] bb = BytesUtils.intToBytes(thumbnailWidth<<10 | thumbnailHeight<<21 | 0x4, 4);

        // Total length is the sum of all six parts, and each copy offset below is the running sum
        // of the lengths before it, so the copy order and the offsets must change together.
        byte[] buf = new byte[dfuAddress.length + aa.length + bigbuf.length + bb.length + smallbuf.length + footerMark.length];
        System.arraycopy(dfuAddress, 0, buf, 0, dfuAddress.length);
        System.arraycopy(aa, 0, buf, dfuAddress.length, aa.length);
        System.arraycopy(bigbuf, 0, buf, dfuAddress.length + aa.length, bigbuf.length);
        System.arraycopy(bb, 0, buf, dfuAddress.length + aa.length + bigbuf.length, bb.length);
        System.arraycopy(smallbuf, 0, buf, dfuAddress.length + aa.length + bigbuf.length + bb.length, smallbuf.length);
        System.arraycopy(footerMark, 0, buf, dfuAddress.length + aa.length + bigbuf.length + bb.length + smallbuf.length, footerMark.length);

        OtaData data = new OtaData(OtaDataType.Picture, buf);
        ArrayList<OtaData> dataList = new ArrayList<>(1);
        dataList.add(data);

        // Start and float progress are passed on unchanged; on failure, the int received is passed
        // on as the error code.
        BluetoothSDK.ota(dataList, new OtaCallback() {
            public void onReady() {
                callback.onWatchfaceImageOtaStart();
            }

            public void onSuccess() {
                callback.onSuccess();
            }

            public void onFail(int progress) {
                BleLog.e("ota watchface failed.");
                callback.onFail(progress);
            }

            public void onUpload(float progress) {
                callback.onWatchfaceImageOtaProgress(progress);
            }
        });
    }

    /**
     * Asks for the OTA address matching the watchface id; a null address is reported as success
     * with no image upload, and a lookup failure passes its code on.
     */
    private static void otaCustomWatchface(final CustomWatchface watchface, final SetCustomWatchfaceCallback callback) {
        BytesCallback getOtaAddressCallback = new BytesCallback() {
            public void onSuccess(byte[] dfuAddress) {
                if (dfuAddress == null) {
                    callback.onSuccess();
                } else {
                    CustomWatchfaceHandler.startWatchfaceOtaWithData(dfuAddress, watchface, callback);
                }

            }

            public void onFail(int progress) {
                BleLog.e("Get ota address error:" + progress);
                callback.onFail(progress);
            }
        };
        BluetoothSDK.getOtaAddressBy(watchface.getId(), getOtaAddressCallback);
    }

    /**
     * Public entry for the address lookup and upload; it does no checks itself, so when an address
     * comes back the image, thumbnail and both sizes must already be set.
     */
    public static void startWatchfaceOta(CustomWatchface watchface, SetCustomWatchfaceCallback callback) {
        CustomWatchfaceHandler.otaCustomWatchface(watchface, callback);
    }

    /**
     * Skips the address lookup and uses data as the leading address bytes of the payload.
     */
    public static void startWatchfaceOtaWithData(byte[] data, CustomWatchface watchface, SetCustomWatchfaceCallback callback) {
        CustomWatchfaceHandler.otaCustomWatchface(data, watchface, callback);
    }

    public static void setCustomWatchface(final CustomWatchface watchface, final SetCustomWatchfaceCallback callback) {
        // Checks run in order and the first failure returns its code: 3000 for no image and no
        // widgets, 3050 for an image without a thumbnail, then the size checks below.
        if (watchface.getImage() == null && !watchface.hasWidgets()) {
            callback.onFail(3000);
        } else if (watchface.getImage() != null && watchface.getThumbnail() == null) {
            callback.onFail(3050);
        } else {
            // Size checks apply only when an image is present, so a widgets-only face goes
            // straight to the widget call.
            if (watchface.getImage() != null) {
                if (watchface.getSize() == null || watchface.getThumbnailSize() == null) {
                    callback.onFail(3020);
                    return;
                }

                // A thumbnail size larger than the face size in either dimension fails with 3040;
                // for example, face 240x280 with thumbnail 120x300 fails because 300 > 280.
                if (watchface.getThumbnailSize().getWidth() > watchface.getSize().getWidth() || watchface.getThumbnailSize().getHeight() > watchface.getSize().getHeight()) {
                    callback.onFail(3040);
                    return;
                }

                // Source bitmaps larger than their declared size pass; only smaller ones are
                // rejected, with 3030 for the image and 3051 for the thumbnail.
                if (watchface.getImage().getWidth() < watchface.getSize().getWidth() || watchface.getImage().getHeight() < watchface.getSize().getHeight()) {
                    callback.onFail(3030);
                    return;
                }

                if (watchface.getThumbnail().getWidth() < watchface.getThumbnailSize().getWidth() || watchface.getThumbnail().getHeight() < watchface.getThumbnailSize().getHeight()) {
                    callback.onFail(3051);
                    return;
                }
            }

            // Widgets are sent before any image upload, and the OTA starts only after
            // onSetWidgetsSuccess has been reported.
            BluetoothSDK.setCustomWatchfaceWidgets(watchface, new BoolCallback() {
                @Override
                public void onSuccess() {
                    callback.onSetWidgetsSuccess();
                    CustomWatchfaceHandler.startWatchfaceOta(watchface, callback);
                }

                @Override
                public void onFail(int progress) {
                    BleLog.e("Set widgets error:" + progress);
                    callback.onFail(progress);
                }
            });
        }
    }

    public static void setNewCustomWatchface(final CustomWatchface watchface, final SetCustomWatchfaceCallback callback) {
        // Same checks and failure codes as setCustomWatchface; only the widget call differs.
        if (watchface.getImage() == null && !watchface.hasWidgets()) {
            callback.onFail(3000);
        } else if (watchface.getImage() != null && watchface.getThumbnail() == null) {
            callback.onFail(3050);
        } else {
            if (watchface.getImage() != null) {
                if (watchface.getSize() == null || watchface.getThumbnailSize() == null) {
                    callback.onFail(3020);
                    return;
                }

                if (watchface.getThumbnailSize().getWidth() > watchface.getSize().getWidth() || watchface.getThumbnailSize().getHeight() > watchface.getSize().getHeight()) {
                    callback.onFail(3040);
                    return;
                }

                if (watchface.getImage().getWidth() < watchface.getSize().getWidth() || watchface.getImage().getHeight() < watchface.getSize().getHeight()) {
                    callback.onFail(3030);
                    return;
                }

                if (watchface.getThumbnail().getWidth() < watchface.getThumbnailSize().getWidth() || watchface.getThumbnail().getHeight() < watchface.getThumbnailSize().getHeight()) {
                    callback.onFail(3051);
                    return;
                }
            }

            // A successful widget call here leads into the same startWatchfaceOta path.
            BluetoothSDK.setNewCustomWatchfaceWidgets(watchface, new BoolCallback() {
                @Override
                public void onSuccess() {
                    callback.onSetWidgetsSuccess();
                    CustomWatchfaceHandler.startWatchfaceOta(watchface, callback);
                }

                @Override
                public void onFail(int progress) {
                    BleLog.e("Set widgets error:" + progress);
                    callback.onFail(progress);
                }
            });
        }
    }

    /**
     * Builds exactly two widgets, time then date, coloured from the face's time and date colours,
     * and hands the face to setCustomWatchface for checks and upload.
     */
    public static void setSimpleCustomWatchface(SimpleCustomWatchface watchface, SetCustomWatchfaceCallback callback) {
        Widget timeWidget = new Widget();
        timeWidget.setColor(watchface.getTimeColor());
        timeWidget.setType(WidgetType.Time);
        Widget dateWidget = new Widget();
        dateWidget.setType(WidgetType.Date);
        dateWidget.setColor(watchface.getDateColor());
        ArrayList<Widget> widgetList = new ArrayList<>();
        widgetList.add(timeWidget);
        widgetList.add(dateWidget);
        // Replaces any widget list already on the passed object, changing the caller's instance in
        // place.
        watchface.setWidgetList(widgetList);
        setCustomWatchface(watchface, callback);
    }
}
