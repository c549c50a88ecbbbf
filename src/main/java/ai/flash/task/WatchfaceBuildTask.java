/*
 * Builds a custom watch face from the session's screenshot and device info, then packages it for
 * upload. The DialConfig gets a rotating name, a rounded full-screen background, a bordered or
 * rounded thumbnail and three layers (time, date, weekday) laid out from the screen width, and it
 * is stored on the session. When a device is connected and the session has not been released, the
 * shared WatchfacePusher is claimed. The layers are expanded into elements, an always-on-display
 * copy is made, and a DynamicApp.PackageTask is started with a WatchfaceUploadCallback. Errors,
 * success and a missing connection are all reported through session.scheduleReset.
 */
package ai.flash.task;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Size;

import app.fenvabex.FenvaBex;
import app.fenvabex.NoOpTaskA;
import app.overlay.ImageLayerBuilder;
import app.prefs.PrefsHelper;
import app.overlay.KeyedImageLayerBuilder;
import app.overlay.LabelLayerBuilder;
import app.overlay.LayerBuilder;
import app.qjs.DynamicApp;
import com.google.common.collect.BitmapFileUtils;
import com.prisavan.ai.handler.model.AiDeviceInfo;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.caldatro.haylou.app.HyApplication;
import dialconfig.DialConfig;
import com.prisavan.watchface.Callback;
import watchpush.WatchfaceUploadCallback;
import watchface.WatchfacePusher;
import widgets.Element2;
import widgets.ImageWidget;

import java.util.ArrayList;
import java.util.HashMap;

public final class WatchfaceBuildTask implements Runnable {
    /**
     * The push callback below reports both outcomes back through this session's scheduleReset.
     */
    public final AssistantSession task;

    public WatchfaceBuildTask(AssistantSession task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AssistantSession session = this.task;
        Object resultHolder = session.resultHolder;
        Bitmap bitmap = session.screenshot;
        AiDeviceInfo aiDeviceInfo = session.deviceInfo;
        resultHolder.getClass();
        int width = aiDeviceInfo.getWidth();
        int height = aiDeviceInfo.getHeight();
        DialConfig config = new DialConfig();
        String str2 = "custom";
        config.name = str2;
        config.layers = new ArrayList();
        config.width = width;
        config.height = height;
        String str = "";
        if (FenvaBex.getInstance().context != null) {
            SharedPreferences sp = PrefsHelper.getPreferences();
            // Missing preferences count as 0. Traced: stored 0 gives 1, stored 3 gives 4, stored
            // 10 gives 1, so the names run from AIFace1 to AIFace10.
            int storedIndex = sp == null ? 0 : sp.getInt("AiWatchfaceIndex", 0);
            // Cycles the face name index through 1..10
            int index;
            if (storedIndex >= 10) {
                index = 1;
            } else {
                index = storedIndex + 1;
            }
            SharedPreferences sp2 = PrefsHelper.getPreferences();
            // apply saves the new index asynchronously. Without preferences the index is not
            // saved, so the next run computes the same name.
            if (sp2 != null) {
                SharedPreferences.Editor ed3 = sp2.edit();
                ed3.putInt("AiWatchfaceIndex", index);
                ed3.apply();
            }
            str = "AIFace" + index;
        }
        // The code falls back to "JW_Ai" when no name was produced, including when
        // FenvaBex has no context.
        if (StringUtils.isEmpty(str)) {
            str = "JW_Ai";
        }
        config.name = str;
        // The background is the screenshot at full screen size, rounded with the screen's own
        // corner radius.
        config.background = BitmapFileUtils.toRoundedCorners(bitmap, aiDeviceInfo.getWidth(), aiDeviceInfo.getHeight(), aiDeviceInfo.getCornerRadius());
        Bitmap cropped = BitmapFileUtils.generatePreviewImage(FenvaBex.getInstance().getContext(), bitmap, aiDeviceInfo.getWidth(), aiDeviceInfo.getHeight());
        if (aiDeviceInfo.isNeedPreviewBorder()) {
            // With a border, the thumbnail is composed in three steps: a filled rounded rectangle
            // in the border colour, a rounded mask inset by the border width, and the cropped
            // image clipped to that mask and drawn over the fill.
            int thumbnailWidth = aiDeviceInfo.getThumbnailWidth();
            int thumbnailHeight = aiDeviceInfo.getThumbnailHeight();
            float cornerRadius = aiDeviceInfo.getThumbnailCornerRadius();
            int borderWidth = aiDeviceInfo.getPreviewBorderWidth();
            int borderColor = aiDeviceInfo.getPreviewBorderColor();
            Bitmap centerCropped = BitmapFileUtils.centerCropBitmap(cropped, thumbnailWidth, thumbnailHeight);
            int outWidth = centerCropped.getWidth() + (borderWidth * 2);
            // The output grows by the border on every side; a 200x240 crop with a 4 px border
            // gives 208x248.
            int outHeight = centerCropped.getHeight() + (borderWidth * 2);
            Bitmap bordered = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bordered);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges.
            Paint borderPaint = new Paint(1);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(0.0f, 0.0f, outWidth, outHeight);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            Paint paint = new Paint(1);
            paint.setFilterBitmap(true);
            Bitmap bitmap2 = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            RectF rectF2 = new RectF(borderWidth, borderWidth, outWidth - borderWidth, outHeight - borderWidth);
            // The inner radius shrinks by the border width so the inner curve follows the outer
            // one; radius 20 with a 4 px border gives 16.
            canvas2.drawRoundRect(rectF2, cornerRadius - borderWidth, cornerRadius - borderWidth, paint);
            // SRC_IN keeps the image's pixels only where the mask was drawn, which cuts its
            // corners to the inner rounded shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // This target size works out to the crop's own size, so the image fits exactly inside
            // the border.
            Bitmap resized = Bitmap.createScaledBitmap(centerCropped, outWidth - (borderWidth * 2), outHeight - (borderWidth * 2), true);
            canvas2.drawBitmap(resized, (float) borderWidth, (float) borderWidth, paint);
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
            // The masked layer has been copied into the bordered bitmap and is no longer needed.
            bitmap2.recycle();
            cropped = bordered;
        } else {
            cropped = BitmapFileUtils.toRoundedCorners(cropped, aiDeviceInfo.getThumbnailWidth(), aiDeviceInfo.getThumbnailHeight(), aiDeviceInfo.getThumbnailCornerRadius());
        }
        config.previewBitmap = cropped;

        // Keys are the character codes of '0'..'9'
        HashMap timeDigits = new HashMap<>();
        timeDigits.put(48, "time_b_30.png");
        timeDigits.put(49, "time_b_31.png");
        timeDigits.put(50, "time_b_32.png");
        timeDigits.put(51, "time_b_33.png");
        timeDigits.put(52, "time_b_34.png");
        timeDigits.put(53, "time_b_35.png");
        timeDigits.put(54, "time_b_36.png");
        timeDigits.put(55, "time_b_37.png");
        timeDigits.put(56, "time_b_38.png");
        timeDigits.put(57, "time_b_39.png");

        LabelLayerBuilder timeLayer = new LabelLayerBuilder();
        timeLayer.assetPaths = timeDigits;
        timeLayer.bitmapPath = "time_b_25.png";
        timeLayer.iconSize = new Size(124, 96);
        timeLayer.labelSize = new Size(124, 96);
        timeLayer.valueSize = new Size(40, 96);
        // The label is 124+124+40 = 288 px wide, so on a 466 px screen originX is (466-288)/2 =
        // 89.
        timeLayer.width = timeLayer.iconSize.getWidth() + timeLayer.labelSize.getWidth() + timeLayer.valueSize.getWidth();
        timeLayer.height = 96;
        timeLayer.originX = (aiDeviceInfo.getWidth() - timeLayer.width) / 2;
        timeLayer.originY = 60;
        config.layers.add(timeLayer);
        // 96 + 70 = 166 puts the date row 10 px below the time row, which ends at 60 + 96 = 156.
        int dateY = timeLayer.height + 70;

        HashMap dateDigits = new HashMap<>();
        dateDigits.put(48, "date_num_30.png");
        dateDigits.put(49, "date_num_31.png");
        dateDigits.put(50, "date_num_32.png");
        dateDigits.put(51, "date_num_33.png");
        dateDigits.put(52, "date_num_34.png");
        dateDigits.put(53, "date_num_35.png");
        dateDigits.put(54, "date_num_36.png");
        dateDigits.put(55, "date_num_37.png");
        dateDigits.put(56, "date_num_38.png");
        dateDigits.put(57, "date_num_39.png");

        ImageLayerBuilder dateLayer = new ImageLayerBuilder();
        dateLayer.assetPaths = dateDigits;
        dateLayer.width = 56;
        dateLayer.height = 40;
        dateLayer.originX = timeLayer.originX;
        dateLayer.originY = dateY;
        config.layers.add(dateLayer);

        HashMap weekNames = new HashMap<>();
        // Weekday keys are two-character strings, unlike the Integer character-code keys of the
        // digit maps.
        weekNames.put("00", "week_00.png");
        weekNames.put("01", "week_01.png");
        weekNames.put("02", "week_02.png");
        weekNames.put("03", "week_03.png");
        weekNames.put("04", "week_04.png");
        weekNames.put("05", "week_05.png");
        weekNames.put("06", "week_06.png");
        KeyedImageLayerBuilder weekLayer = new KeyedImageLayerBuilder();
        weekLayer.assetPaths = weekNames;
        weekLayer.width = 114;
        weekLayer.height = 40;
        // This position is provisional and is recomputed below once both widths are known.
        weekLayer.originX = dateLayer.originX + dateLayer.width;
        weekLayer.originY = dateLayer.originY;
        config.layers.add(weekLayer);

        // Center the date and week row together
        int totalWidth = dateLayer.width + weekLayer.width;
        // Traced: 56 + 114 = 170, so on a 466 px screen the date starts at (466-170)/2 = 148 and
        // the weekday at 204.
        dateLayer.originX = (aiDeviceInfo.getWidth() - totalWidth) / 2;
        weekLayer.originX = dateLayer.originX + dateLayer.width;
        // The built config stays on the session, where the success callback reads it after the
        // upload.
        session.responseCallback = config;

        Device connectedDevice = BluetoothSDK.getConnectedDevice();
        if (BluetoothSDK.isConnected() && connectedDevice != null) {
            // A released session returns here with no report and without claiming the pusher.
            if (session.released) {
                return;
            }
            String mac = "";
            if (connectedDevice.getMac() != null) {
                mac = connectedDevice.getMac();
            }
            WatchfacePusher instance = WatchfacePusher.INSTANCE;
            Callback pushCallback = new Callback() {
                @Override
                public final void onError(int errorCode) {
                    FenvaBex.logError("DefaultImageToWatchfaceHandler", "Failed: " + errorCode);
                    WatchfaceBuildTask.this.task.scheduleReset(errorCode, FenvaBex.getInstance().getErrorMessage(errorCode));
                }

                @Override
                public final void onProgress(long totalBytes, long uploadedBytes) {
                    // The byte counts are unused, and each report posts a new NoOpTaskA.
                    FenvaBex.getInstance().mainHandler.post(new NoOpTaskA());
                }

                @Override
                public final void onSuccess() {
                    FenvaBex.logInfo("DefaultImageToWatchfaceHandler", "Installed");
                    AssistantSession session = WatchfaceBuildTask.this.task;
                    String configName = session.responseCallback.name;
                    // Success is reported as code 0 with no message.
                    session.scheduleReset(0, null);
                }
            };
            // If a push is already running, code 190 goes through this callback and so on to
            // scheduleReset.
            if (instance.pushing) {
                pushCallback.onError(190);
                return;
            }
            // The shared pusher is claimed before packaging starts, and this callback is stored
            // for the upload to report through.
            instance.pushing = true;
            instance.pushCallback = pushCallback;
            HyApplication hyApplication = (HyApplication) instance.context;
            // The upload callback is given the pusher and the device MAC, which stays empty when
            // the device reports none.
            WatchfaceUploadCallback uploadCallback = new WatchfaceUploadCallback(instance, mac);
            ArrayList layers = session.responseCallback.layers;
            DialConfig pushedConfig = session.responseCallback;
            DynamicApp dynamicApp = new DynamicApp();
            dynamicApp.name = pushedConfig.name;
            int configWidth = pushedConfig.width;
            int configHeight = pushedConfig.height;
            ArrayList arrayList3 = new ArrayList();

            // Each layer builder expands into one or more elements, kept in layer order: time,
            // date, then weekday.
            for (int layerIndex = 0; layerIndex < layers.size(); layerIndex++) {
                arrayList3.addAll(((LayerBuilder) layers.get(layerIndex)).buildLayers(hyApplication));
            }
            dynamicApp.items = arrayList3;

            // Always-on-display variant built from copies of the same elements
            DynamicApp dynamicApp2 = new DynamicApp();
            // These values are copied before the main app's thumbnail and aodProject are set
            // below, so the variant keeps the main app's initial values.
            dynamicApp2.thumbnail = dynamicApp.thumbnail;
            dynamicApp2.aodProject = dynamicApp.aodProject;
            dynamicApp2.name = dynamicApp.name;
            ArrayList arrayList4 = new ArrayList();

            // The copies are made before the background is inserted, so the always-on-display
            // variant has no background image.
            for (int itemIndex = 0; itemIndex < dynamicApp.items.size(); itemIndex++) {
                arrayList4.add(((Element2) dynamicApp.items.get(itemIndex)).copy());
            }
            dynamicApp2.items = arrayList4;
            dynamicApp2.aod = true;

            if (pushedConfig.background != null) {
                ImageWidget imageWidget = new ImageWidget();
                imageWidget.bitmap = pushedConfig.background;
                imageWidget.position = new Point(0, 0);
                imageWidget.size = new Size(configWidth, configHeight);
                // Inserted at index 0, the background comes before every layer element in the
                // list.
                arrayList3.add(0, imageWidget);
            }

            dynamicApp.thumbnail = pushedConfig.previewBitmap;
            dynamicApp.items = arrayList3;
            dynamicApp.aodProject = dynamicApp2;

            // PackageTask is an inner class bound to this DynamicApp. It is handed to its own
            // executor, and the outcome reaches the pusher through uploadCallback.
            DynamicApp.PackageTask packageTask = dynamicApp.new PackageTask(hyApplication, uploadCallback);
            packageTask.executor.execute(packageTask);

            return;
        }
        // When no device is connected, the config is still built and stored, and code 13 is
        // reported.
        session.scheduleReset(13, FenvaBex.getInstance().getErrorMessage(13));
    }
}
