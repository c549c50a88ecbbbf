/*
 * Builds a watch-face package in the app cache and hands back the path of a zip file. It clears
 * and recreates a watchface folder and an AOD folder under qjs_temp/dyn, named from the builder's
 * dial name. It writes the cover and thumb bitmaps, converts every PNG asset named by the
 * builder's widgets into a .bin file, then writes a main script and an AOD script. Finally it zips
 * the whole qjs_temp/dyn tree and passes the zip path, or null on failure, to PushContext.onFinish
 * through the Handler 2.5 seconds later.
 */
package app.watchface.qjs;

import dial.elements.BackgroundElement;
import dial.elements.HourHandElement;
import dial.elements.MinuteHandElement;
import dial.elements.SecondHandElement;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.caldatro.haylou.app.HyApplication;

import watchface.QjsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipOutputStream;

public final class QjsWatchfaceMaker implements Runnable {
    public ExecutorService executor;
    /**
     * Posts the final callback; run() needs it set before it is called.
     */
    public Handler handler;
    /**
     * Receives onFinish with the zip path once the package is written.
     */
    public PushContext options;
    /**
     * Source of the dial name, application, bitmaps, widget list and generated scripts; its
     * zipPath field is overwritten with the result.
     */
    public QjsWatchfaceBuilder widget;

    @Override // java.lang.Runnable
    public final void run() {
        QjsWatchfaceBuilder qjsWatchfaceBuilder = this.widget;
        Log.i("QjsWatchface", "make: 创建相关目录");
        String dialName = qjsWatchfaceBuilder.getDialName();
        HyApplication app = qjsWatchfaceBuilder.application;
        // For dial name "A1" this gives qjs_temp/dyn/dynamic_app/qjs_wf/JW_A1, and the next line
        // gives .../qjs_aod/AOD_A1.
        String watchfacePath = String.format("qjs_temp/dyn/dynamic_app/qjs_wf/JW_%s", dialName);
        String aodPath = String.format("qjs_temp/dyn/dynamic_app/qjs_aod/AOD_%s", dialName);
        File cacheDirectory = QjsUtils.getCacheDirectory(app);
        File watchfaceDir = new File(cacheDirectory, watchfacePath);
        // Deleting first means mkdirs starts from an empty folder, so files from an earlier build
        // of the same dial do not end up in the zip.
        QjsUtils.deleteDirectory(watchfaceDir);
        File aodDir = new File(cacheDirectory, aodPath);
        QjsUtils.deleteDirectory(aodDir);
        // A failed mkdirs is only logged and the build goes on. If the watchface folder fails, the
        // AOD folder is not attempted.
        if (!watchfaceDir.mkdirs()) {
            Log.e("QjsUtils", "createQjsTmpDir: 失败|" + watchfaceDir.getAbsolutePath());
        } else if (!aodDir.mkdirs()) {
            Log.e("QjsUtils", "createQjsTmpDir: 失败|" + aodDir.getAbsolutePath());
        } else {
            Log.i("QjsUtils", "createQjsTmpDir: " + aodDir.getAbsolutePath());
        }
        Bitmap coverBitmap = qjsWatchfaceBuilder.coverBitmap;
        if (coverBitmap != null) {
            // The cover bitmap is exported as thumb.bin and the thumb bitmap as bg.bin below. Each
            // is skipped when null.
            QjsUtils.exportBinFile(coverBitmap, 16777215, false, false, "thumb.bin", qjsWatchfaceBuilder.getDialName(), qjsWatchfaceBuilder.application);
        }
        Bitmap thumbBitmap = qjsWatchfaceBuilder.thumbBitmap;
        if (thumbBitmap != null) {
            Log.e("jdoe", thumbBitmap.toString());
            QjsUtils.exportBinFile(qjsWatchfaceBuilder.thumbBitmap, 16777215, false, false, "bg.bin", qjsWatchfaceBuilder.getDialName(), qjsWatchfaceBuilder.application);
        }
        // hand images and all other images are exported separately, each once for the watchface and once for AOD
        ArrayList<ScriptInfo> pointerImages = new ArrayList<>();
        ArrayList<ScriptInfo> images = new ArrayList<>();
        ArrayList<ScriptInfo> aodPointerImages = new ArrayList<>();
        ArrayList<ScriptInfo> aodImages = new ArrayList<>();
        ArrayList components = qjsWatchfaceBuilder.components;
        // Every item name of every widget becomes one ScriptInfo. Its version holds the widget's
        // color, and its path is the .bin base name with that color folded in.
        for (int i = 0; i < components.size(); i++) {
            QjsWidget qjsWidget = (QjsWidget) components.get(i);
            boolean notHand = !(qjsWidget instanceof HourHandElement) && !(qjsWidget instanceof MinuteHandElement) && !(qjsWidget instanceof SecondHandElement);
            for (int j = 0; j < qjsWidget.getItems().size(); j++) {
                String itemName = (String) qjsWidget.getItems().get(j);
                int color = qjsWidget.color;
                ScriptInfo scriptInfo = new ScriptInfo();
                scriptInfo.name = itemName;
                scriptInfo.version = color;
                // Example: item "num_a_g" with color 5 gives baseName "num_a", and the color goes
                // before the last underscore: "num_5_a". Item "bg" gives "bg_5". A "_g" name needs
                // an underscore left after the removal, or substring(0, -1) throws.
                if (itemName.endsWith("_g")) {
                    String baseName = itemName.replace("_g", "");
                    scriptInfo.path = baseName.substring(0, baseName.lastIndexOf("_")) + "_" + color
                            + baseName.substring(baseName.lastIndexOf("_"), baseName.length());
                } else {
                    scriptInfo.path = itemName + "_" + color;
                }
                // Hour, minute and second hands go to both pointer lists. Other widgets go to the
                // image list and also to the AOD list, unless they are a BackgroundElement.
                if (notHand) {
                    images.add(scriptInfo);
                    if (!(qjsWidget instanceof BackgroundElement)) {
                        aodImages.add(scriptInfo);
                    }
                } else {
                    pointerImages.add(scriptInfo);
                    aodPointerImages.add(scriptInfo);
                }
            }
        }
        // Keeps the first ScriptInfo for each path, in list order, so an asset shared by several
        // widgets in the same color is exported once.
        ArrayList<ScriptInfo> uniqueImages = new ArrayList<>();
        HashMap<String, ScriptInfo> seenImages = new HashMap<>();
        for (int i = 0; i < images.size(); i++) {
            ScriptInfo scriptInfo = images.get(i);
            if (!seenImages.containsKey(scriptInfo.path)) {
                seenImages.put(scriptInfo.path, scriptInfo);
                uniqueImages.add(scriptInfo);
            }
        }
        for (int i = 0; i < uniqueImages.size(); i++) {
            ScriptInfo scriptInfo = uniqueImages.get(i);
            String assetName = scriptInfo.name;
            // The asset is looked up by the item name without "_g". The color lives only in the
            // output file name, for example num_a.png to num_5_a.bin.
            if (assetName.endsWith("_g")) {
                assetName = assetName.replace("_g", "");
            }
            AssetManager assets = app.getAssets();
            // An asset that cannot be opened is logged and skipped, and the remaining images still
            // export.
            try (InputStream assetStream = assets.open(assetName + ".png")) {
                Log.e("jdoe", assetName + ".png");
                QjsUtils.exportBinFile(BitmapFactory.decodeStream(assetStream), scriptInfo.version, false, false, scriptInfo.path + ".bin", qjsWatchfaceBuilder.getDialName(), qjsWatchfaceBuilder.application);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("jdoe", assetName + ".png");
            }
        }
        ArrayList<ScriptInfo> uniqueAodImages = new ArrayList<>();
        HashMap<String, ScriptInfo> seenAodImages = new HashMap<>();
        for (int i = 0; i < aodImages.size(); i++) {
            ScriptInfo scriptInfo = aodImages.get(i);
            if (!seenAodImages.containsKey(scriptInfo.path)) {
                seenAodImages.put(scriptInfo.path, scriptInfo);
                uniqueAodImages.add(scriptInfo);
            }
        }
        for (int i = 0; i < uniqueAodImages.size(); i++) {
            ScriptInfo scriptInfo = uniqueAodImages.get(i);
            String assetName = scriptInfo.name;
            if (assetName.endsWith("_g")) {
                assetName = assetName.replace("_g", "");
            }
            AssetManager assets = app.getAssets();
            try (InputStream assetStream = assets.open(assetName + ".png")) {
                // The four export loops differ only in the two flags: (false,false) for images,
                // (true,false) for AOD images, (false,true) for hands and (true,true) for AOD
                // hands.
                QjsUtils.exportBinFile(BitmapFactory.decodeStream(assetStream), scriptInfo.version, true, false, scriptInfo.path + ".bin", qjsWatchfaceBuilder.getDialName(), qjsWatchfaceBuilder.application);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ArrayList<ScriptInfo> uniquePointerImages = new ArrayList<>();
        HashMap<String, ScriptInfo> seenPointerImages = new HashMap<>();
        for (int i = 0; i < pointerImages.size(); i++) {
            ScriptInfo scriptInfo = pointerImages.get(i);
            if (!seenPointerImages.containsKey(scriptInfo.path)) {
                seenPointerImages.put(scriptInfo.path, scriptInfo);
                uniquePointerImages.add(scriptInfo);
            }
        }
        for (int i = 0; i < uniquePointerImages.size(); i++) {
            ScriptInfo scriptInfo = uniquePointerImages.get(i);
            String assetName = scriptInfo.name;
            if (assetName.endsWith("_g")) {
                assetName = assetName.replace("_g", "");
            }
            AssetManager assets = app.getAssets();
            try (InputStream assetStream = assets.open(assetName + ".png")) {
                QjsUtils.exportBinFile(BitmapFactory.decodeStream(assetStream), scriptInfo.version, false, true, scriptInfo.path + ".bin", qjsWatchfaceBuilder.getDialName(), qjsWatchfaceBuilder.application);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ArrayList<ScriptInfo> uniqueAodPointerImages = new ArrayList<>();
        HashMap<String, ScriptInfo> seenAodPointerImages = new HashMap<>();
        for (int i = 0; i < aodPointerImages.size(); i++) {
            ScriptInfo scriptInfo = aodPointerImages.get(i);
            if (!seenAodPointerImages.containsKey(scriptInfo.path)) {
                seenAodPointerImages.put(scriptInfo.path, scriptInfo);
                uniqueAodPointerImages.add(scriptInfo);
            }
        }
        for (int i = 0; i < uniqueAodPointerImages.size(); i++) {
            ScriptInfo scriptInfo = uniqueAodPointerImages.get(i);
            String assetName = scriptInfo.name;
            if (assetName.endsWith("_g")) {
                assetName = assetName.replace("_g", "");
            }
            AssetManager assets = app.getAssets();
            try (InputStream assetStream = assets.open(assetName + ".png")) {
                QjsUtils.exportBinFile(BitmapFactory.decodeStream(assetStream), scriptInfo.version, true, true, scriptInfo.path + ".bin", qjsWatchfaceBuilder.getDialName(), qjsWatchfaceBuilder.application);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.i("QjsWatchface", "make: 生成main.js");
        // The builder is asked twice. The false result goes to the main script and the true result
        // to the AOD script, written next.
        String mainScript = qjsWatchfaceBuilder.buildScript(false);
        String aodScript = qjsWatchfaceBuilder.buildScript(true);
        Log.i("QjsWatchface", "make: 保存main.js");
        QjsUtils.writeMainJs(mainScript, false, qjsWatchfaceBuilder.getDialName(), app);
        QjsUtils.writeMainJs(aodScript, true, qjsWatchfaceBuilder.getDialName(), app);
        String outputName = qjsWatchfaceBuilder.getDialName();
        File outputRoot = QjsUtils.getCacheDirectory(app);
        File outputDir = new File(outputRoot, "qjs_temp/output");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // For dial "A1" this is <cache>/qjs_temp/output/JW_A1.zip.
        String zipPath = outputRoot.getAbsolutePath() + "/qjs_temp/output/JW_" + outputName + ".zip";
        File dynRoot = QjsUtils.getCacheDirectory(app);
        File dynDir = new File(dynRoot, "qjs_temp/dyn");
        try (FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
             ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream)) {
            // Zips the whole dyn tree, so both the watchface and AOD folders land in one archive
            // with entries prefixed "dyn".
            QjsUtils.zipDirectory(dynDir, dynDir.getName(), zipOutputStream);
            zipOutputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any error while zipping leaves zipPath null. That null is stored on the builder and
            // delivered to onFinish.
            zipPath = null;
        }
        if (zipPath == null) {
            Log.e("QjsWatchface", "打包zip失败，请排查问题");
        }
        qjsWatchfaceBuilder.zipPath = zipPath;
        // Reads widget.zipPath when the delayed task runs, 2500 ms later, not the local value.
        handler.postDelayed(() -> options.onFinish(widget.zipPath), 2500L);
    }
}
