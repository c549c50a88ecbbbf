/*
 * Holds a project of script elements and turns it into a packaged zip. buildScript renders the
 * elements' imports and lifecycle code into one class script. PackageTask.run clears a cache work
 * area, exports the thumbnail and per-element bitmaps, writes the main script and an optional
 * second script for aodProject, then zips the qjs_temp/dyn tree. Results and errors reach the
 * PackageCallback on the main thread, and an error detaches the listener so only the first one is
 * delivered.
 */
package app.qjs;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.caldatro.haylou.app.HyApplication;
import com.lordanix.ezip.lordanixEzipUtil;

import fileutil.FileUtils2;

import listener.PackageCallback;

import widgets.Element2;
import widgets.GifWidget;
import widgets.ImageWidget;
import widgets.IndexImageWidget;
import widgets.LabelWidget;
import widgets.LineGraphWidget;
import widgets.PointerWidget;
import widgets.SeqFrameWidget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipOutputStream;

public final class DynamicApp {

    /**
     * Used verbatim in the generated class name, the cache folder names and the zip file name.
     */
    public String name;
    /**
     * Carries error callbacks from PackageTask.reportError back to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Raw list of Element2 entries; its order sets each element's index and the order of their
     * code in the script.
     */
    public ArrayList items;
    /**
     * Passed to each bitmap export for this project.
     */
    public boolean roundScreen = false;
    /**
     * Required for packaging; run reports 4501 when it is null.
     */
    public Bitmap thumbnail;
    /**
     * Optional second project whose bitmaps are bundled alongside this one and whose script is
     * built with the AOD_ prefix.
     */
    public DynamicApp aodProject;
    public boolean aod;

    /**
     * Builds the script text: import lines, a class named AOD_<name> when z is true or JW_<name>
     * when false, its lifecycle methods filled from each element's code, and a globalThis
     * assignment exporting the class; items must be non-null. Example with name clock and z false:
     * the class line is class JW_clock extends app, its constructor calls super(1), and the text
     * ends with globalThis.JW_clock = JW_clock.
     */
    public final String buildScript(boolean z) {
        HashMap seenImports = new HashMap();
        ArrayList baseImports = new ArrayList();
        // The two base imports always come first: this one renders as import * as lv from "lv",
        // the next as import { app } from "lvapp".
        ScriptImport lvScriptImport = new ScriptImport();
        lvScriptImport.alias = "lv";
        lvScriptImport.symbol = "*";
        lvScriptImport.modulePath = "lv";
        ScriptImport lvAppScriptImport = new ScriptImport();
        lvAppScriptImport.modulePath = "lvapp";
        lvAppScriptImport.symbol = "app";
        baseImports.add(lvScriptImport);
        baseImports.add(lvAppScriptImport);
        ArrayList allImports = new ArrayList();
        allImports.addAll(baseImports);
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Element2 element2 = (Element2) itemIterator.next();
            String symbol = element2.scriptImport.symbol;
            if (element2.scriptImport.alias != null) {
                symbol = symbol + "_" + element2.scriptImport.alias;
            }
            // The key is the symbol, or symbol_alias when an alias exists; an element import whose
            // key was already seen is dropped and the first one kept, while the two base imports
            // are never entered in this map.
            if (!seenImports.containsKey(symbol)) {
                seenImports.put(symbol, element2.scriptImport);
                allImports.add(element2.scriptImport);
            }
        }
        ArrayList importLines = new ArrayList();
        Iterator importIterator = allImports.iterator();
        while (importIterator.hasNext()) {
            ScriptImport scriptImport = (ScriptImport) importIterator.next();
            StringBuilder sb1 = new StringBuilder();
            sb1.append("import ");
            String imported;
            // A symbol of * imports the whole module and any other symbol is wrapped in braces as
            // a named import; an empty alias is treated like no alias.
            if (scriptImport.symbol.equals("*")) {
                imported = "*";
            } else {
                imported = "{ " + scriptImport.symbol + " }";
            }
            if (scriptImport.alias != null && !scriptImport.alias.isEmpty()) {
                imported = imported + " as " + scriptImport.alias;
            }
            importLines.add(sb1.append(imported).append(" from \"").append(scriptImport.modulePath).append("\"").toString());
        }
        String importsString = String.join("\n", importLines);
        baseImports.clear();
        String classPrefix = "AOD_";
        if (!z) {
            classPrefix = "JW_";
        }
        // The super argument is 0 for the AOD_ class and 1 for the JW_ class.
        int constructorArg = !z ? 1 : 0;
        StringBuilder sb = new StringBuilder();
        sb.append("class ");
        sb.append(classPrefix);
        sb.append(name);
        sb.append(" extends app {\n");
        sb.append("\tconstructor() {\n");
        sb.append(String.format(Locale.ENGLISH, "\t\tsuper(" + constructorArg + ");\n"));
        sb.append("\t}\n");
        StringBuilder refreshBuilder = new StringBuilder();
        StringBuilder startBuilder = new StringBuilder();
        StringBuilder resumeBuilder = new StringBuilder();
        // pause() always starts with this.task(), so it is emitted even when no element supplies
        // pause code.
        StringBuilder pauseBuilder = new StringBuilder("\t\tthis.task();\n");
        StringBuilder stopBuilder = new StringBuilder();
        for (Element2 e : (ArrayList<Element2>) items) {
            // indexOf returns the first position of e, so an element present twice gets the same
            // index in both places; the index is set before any of the element's code methods are
            // called.
            e.index = String.valueOf(items.indexOf(e));
            refreshBuilder.append("");
            // Each code method is called twice per element, once for the null test and once for
            // the append.
            if (e.creationCode() != null) {
                startBuilder.append(e.creationCode());
            }
            if (e.resumeCode() != null) {
                resumeBuilder.append(e.resumeCode());
            }
            if (e.pauseCode() != null) {
                pauseBuilder.append(e.pauseCode());
            }
            if (e.closeCode() != null) {
                stopBuilder.append(e.closeCode());
            }
        }
        String body;
        StringBuilder method;
        if (refreshBuilder.length() > 0) {
            body = refreshBuilder.toString();
            method = new StringBuilder("refresh() {\n");
            if (body != null) {
                method.append(body);
            }
            sb.append(method.append("\t}").toString());
            sb.append("\n");
        }
        // start() is always emitted, with an empty body when no element supplies creation code,
        // whereas resume() and stop() appear only when some element contributes code.
        body = startBuilder.toString();
        sb.append("\t");
        method = new StringBuilder("start() {\n");
        if (body != null) {
            method.append(body);
        }
        sb.append(method.append("\t}").toString());
        sb.append("\n");
        if (resumeBuilder.length() > 0) {
            body = resumeBuilder.toString();
            sb.append("\t");
            method = new StringBuilder("resume() {\n");
            if (body != null) {
                method.append(body);
            }
            sb.append(method.append("\t}").toString());
            sb.append("\n");
        }
        if (pauseBuilder.length() > 0) {
            body = pauseBuilder.toString();
            sb.append("\t");
            method = new StringBuilder("pause() {\n");
            if (body != null) {
                method.append(body);
            }
            sb.append(method.append("\t}").toString());
            sb.append("\n");
        }
        if (stopBuilder.length() > 0) {
            body = stopBuilder.toString();
            sb.append("\t");
            method = new StringBuilder("stop() {\n");
            if (body != null) {
                method.append(body);
            }
            sb.append(method.append("\t}").toString());
            sb.append("\n");
        }
        sb.append("}\n");
        sb.append("globalThis.");
        sb.append(classPrefix);
        sb.append(name);
        sb.append(" = ");
        sb.append(classPrefix);
        sb.append(name);
        sb.append(";\n");
        return importsString + "\n" + sb + "\n";
    }

    /**
     * Packaging job for the enclosing project; run performs its steps in sequence and reports
     * through the listener on the main thread, either onPackaged with the zip file or onError with
     * a code.
     */
    public final class PackageTask implements Runnable {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        public final Context context;
        /**
         * Set to null once the first error is delivered, which silences any later error or success
         * callback.
         */
        public PackageCallback listener;

        public PackageTask(HyApplication app, PackageCallback listener) {
            this.context = app;
            this.listener = listener;
        }

        public final void reportError(int error) {
            DynamicApp.this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // The listener is read and cleared only inside this main-thread runnable, so
                    // delivery and clearing happen on one thread.
                    DynamicApp.PackageTask task = PackageTask.this;
                    PackageCallback listener = task.listener;
                    if (listener != null) {
                        listener.onError(error);
                        task.listener = null;
                    }
                }
            });
        }

        /**
         * Gives each bitmap-bearing element a cache file name built from its type and its position
         * i in items, writes that name back onto the element, then exports every collected bitmap
         * through FileUtils2.exportBin under project.name. The instanceof checks run in the order
         * shown, so an item matching more than one type takes the first branch; sequence-frame and
         * GIF elements get nothing here. On the first failed export it reports 4102 and returns.
         */
        public final void bundleResources(DynamicApp project, Context context) {
            HashMap packedBitmaps = new HashMap();
            HashMap packedFiles = new HashMap();
            if (project.items != null) {
                for (int i = 0; i < project.items.size(); i++) {
                    Element2 item = (Element2) project.items.get(i);
                    if (item instanceof LineGraphWidget) { // 线图控件
                        LineGraphWidget lineGraphWidget = (LineGraphWidget) item;
                        if (lineGraphWidget.bitmap != null) {
                            // 生成资源文件名
                            lineGraphWidget.imageName = "lineRes" + i + ".bin";
                            packedBitmaps.put(lineGraphWidget.imageName, lineGraphWidget.bitmap);
                        }
                    } else if (item instanceof PointerWidget) { // 指针控件
                        PointerWidget pointerWidget = (PointerWidget) item;
                        if (pointerWidget.bitmap != null) {
                            // 生成资源文件名
                            pointerWidget.imageName = "point" + i + ".bin";
                            packedBitmaps.put(pointerWidget.imageName, pointerWidget.bitmap);
                        }
                    } else if (item instanceof ImageWidget) {
                        ImageWidget imageWidget = (ImageWidget) item;
                        if (imageWidget.bitmap != null) {
                            // 生成资源文件名
                            imageWidget.imageName = "img" + i + ".bin";
                            packedBitmaps.put(imageWidget.imageName, imageWidget.bitmap);
                        }
                    } else if (item instanceof IndexImageWidget) { // 多资源图片控件
                        IndexImageWidget indexImageWidget = (IndexImageWidget) item;
                        if (indexImageWidget.options != null) {
                            // Each option key gets its own file, so key on at position 2 becomes
                            // option2_on.bin; the name list follows the map's key iteration order.
                            String idPrefix = "option" + i + "_";
                            ArrayList optionFileNames = new ArrayList();
                            Iterator keyIterator = indexImageWidget.options.keySet().iterator();
                            while (keyIterator.hasNext()) {
                                String key = (String) keyIterator.next();
                                Bitmap bitmap = (Bitmap) indexImageWidget.options.get(key);
                                String fileName = idPrefix + key + ".bin";
                                optionFileNames.add(fileName);
                                packedBitmaps.put(fileName, bitmap);
                            }
                            indexImageWidget.prefix = idPrefix;
                            indexImageWidget.optionList = optionFileNames;
                        }
                    } else if (item instanceof LabelWidget) { // 多资源图片控件
                        LabelWidget labelWidget = (LabelWidget) item;
                        if (labelWidget.items != null) {
                            String idPrefix2 = "group" + i + "_";
                            HashMap hashMap = new HashMap();
                            Iterator numIterator = labelWidget.items.keySet().iterator();
                            while (numIterator.hasNext()) {
                                Integer num = (Integer) numIterator.next();
                                Bitmap bitmap2 = (Bitmap) labelWidget.items.get(num);
                                // Keys are written in hex, so key 10 at position 5 becomes
                                // group5_a.bin, and extras maps each key back to its file name.
                                String fileName = idPrefix2 + Integer.toHexString(num.intValue()) + ".bin";
                                hashMap.put(num, fileName);
                                packedBitmaps.put(fileName, bitmap2);
                            }
                            labelWidget.prefix = idPrefix2;
                            labelWidget.extras = hashMap;
                        }
                    } else if (item instanceof SeqFrameWidget) {
                        // 序列帧控件
                    } else if (item instanceof GifWidget) {
                        // Gif控件
                    }
                }
            }
            // 导出资源文件
            for (String key : (Set<String>) packedBitmaps.keySet()) {
                Bitmap bitmap = (Bitmap) packedBitmaps.get(key);
                // The third argument is true only for names starting with point, that is pointer
                // bitmaps; export order follows HashMap iteration and is not fixed.
                if (!FileUtils2.exportBin(bitmap, project.roundScreen, key.startsWith("point"), key, project.name, context)) {
                    reportError(4102);
                    return;
                }
            }
            // 文件资源转换为 ezip 后写出
            for (String key : (Set<String>) packedFiles.keySet()) {
                File file = (File) packedFiles.get(key);
                try {
                    //提取字节
                    File imgFile = new File(file.getAbsolutePath()); // 指定要读取的PNG图片文件路径
                    FileInputStream fis = new FileInputStream(imgFile);
                    int length = (int) imgFile.length();
                    byte[] buffer = new byte[length];
                    fis.read(buffer);
                    fis.close();
                    //转换
                    boolean written;
                    if (length == 0) {
                        written = false;
                    } else {
                        byte[] ezipData = lordanixEzipUtil.pngToEzip(buffer, "rgb565a", 0, 1, 1);
                        written = ezipData != null && FileUtils2.writeBytesToFile(context, ezipData, key, project.name, project.roundScreen);
                    }
                    if (!written) {
                        reportError(4102);
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }



        /**
         * Steps run in order: clear the dynamic_app work area, recreate the JW_ and AOD_ folders,
         * export thumb.bin, bundle both projects' bitmaps, write the scripts, then zip the whole
         * qjs_temp/dyn tree into qjs_temp/output/JW_<name>.zip.
         */
        @Override
        public final void run() {
            String appName = DynamicApp.this.name;
            String jwPath = "qjs_temp/dyn/dynamic_app/qjs_wf/JW_" + appName;
            String aodPath = "qjs_temp/dyn/dynamic_app/qjs_aod/AOD_" + appName;
            Context context = this.context;
            // 清空 dynamic_app 临时目录
            File cacheDir = FileUtils2.getCacheDirectory(context);
            File DynTmpRoot = new File(cacheDir, "qjs_temp/dyn/dynamic_app");
            // Only the folder's contents are deleted; the dynamic_app folder itself stays.
            if (DynTmpRoot.exists() && DynTmpRoot.isDirectory()) {
                File[] files = DynTmpRoot.listFiles();
                if (files != null) {
                    for (File file : files) {
                        FileUtils2.deleteRecursively(file);
                    }
                }
                System.out.println("Directory cleared: " + DynTmpRoot.getAbsolutePath());
            } else {
                System.out.println("Directory does not exist or is not a directory: " + DynTmpRoot.getAbsolutePath());
            }
            File file2 = new File(cacheDir, jwPath);
            FileUtils2.deleteDirectory(file2);
            File file3 = new File(cacheDir, aodPath);
            FileUtils2.deleteDirectory(file3);
            file2.mkdirs();
            // If either folder cannot be created the nested branches are skipped and control falls
            // through to the 4100 report at the end.
            if (!file2.exists()) {
                Log.e("FileUtils", "createQjsTmpDir: 失败|" + file2.getAbsolutePath());
            } else {
                file3.mkdirs();
                if (!file3.exists()) {
                    Log.e("FileUtils", "createQjsTmpDir: 失败|" + file3.getAbsolutePath());
                } else {
                    Log.i("FileUtils", "createQjsTmpDir: " + file3.getAbsolutePath());
                    if (DynamicApp.this.thumbnail == null) {
                        reportError(4501);
                        return;
                    }
                    // 导出缩略图 bin 文件
                    if (!FileUtils2.exportBin(DynamicApp.this.thumbnail, DynamicApp.this.roundScreen, false, "thumb.bin", DynamicApp.this.name, this.context)) {
                        reportError(4102);
                        return;
                    }
                    bundleResources(DynamicApp.this, context);
                    // The second project's bitmaps go through the same bundling under its own
                    // name.
                    if (DynamicApp.this.aodProject != null) {
                        bundleResources(DynamicApp.this.aodProject, context);
                    }
                    String buildScript = DynamicApp.this.buildScript(false);
                    // The main project builds with z false, giving a JW_ class with super(1); the
                    // second builds with z true, giving an AOD_ class; an empty string means there
                    // is no second project.
                    String buildScript2 = DynamicApp.this.aodProject != null ? DynamicApp.this.aodProject.buildScript(true) : "";
                    // The second script is written only after a non-empty main script, passing
                    // true as the last argument where the main script passes false.
                    if (buildScript != null && !buildScript.isEmpty()) {
                        FileUtils2.writeMainJS(context, buildScript, DynamicApp.this.name, false);
                        if (buildScript2 != null && !buildScript2.isEmpty()) {
                            FileUtils2.writeMainJS(context, buildScript2, DynamicApp.this.name, true);
                        }
                    }
                    String name = DynamicApp.this.name;
                    Context context2 = this.context;
                    // 获取缓存目录
                    File cacheDir2 = FileUtils2.getCacheDirectory(context2);
                    File outputDir = new File(cacheDir2, "qjs_temp/output");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    String absolutePath = cacheDir2.getAbsolutePath() + "/qjs_temp/output/JW_" + name + ".zip";
                    // deleteOnExit registers the zip path for removal when the JVM exits; the file
                    // itself is rewritten just below.
                    new File(absolutePath).deleteOnExit();
                    File cacheDir3 = FileUtils2.getCacheDirectory(context2);
                    File targetFile = new File(cacheDir3, "qjs_temp/dyn");
                    File file4 = null;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(absolutePath);
                        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
                        FileUtils2.addDirToZip(targetFile, targetFile.getName(), zipOutputStream);
                        zipOutputStream.close();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When writing fails, absolutePath becomes null; new File(null) then
                        // throws NullPointerException, which is caught and leaves file4 null, so
                        // 4200 is reported.
                        absolutePath = null;
                    }
                    try {
                        file4 = new File(absolutePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (file4 == null ) {
                        reportError(4200);
                    }else{
                        File result = file4;
                        // Success is posted on this task's own main-thread handler, and the
                        // listener is read at delivery time, so a listener already cleared by an
                        // earlier error receives nothing.
                        mainHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                PackageCallback callback = PackageTask.this.listener;
                                if (callback != null) {
                                    callback.onPackaged(result);
                                }
                            }
                        });
                    }
                    return;
                }
            }
            // Reached only when one of the two working folders could not be created; every other
            // path returns earlier.
            reportError(4100);
        }
    }

}
