/*
 * Gathers static file helpers that build watchface and photo payloads under the app's cache
 * directory, which getCacheDirectory supplies and every path here starts from.
 * decodeCenteredBitmap fits a photo to a target size. exportBinFile optionally tints a bitmap,
 * encodes it as PNG, has lordanixEzipUtil.pngToEzip convert it to rgb565a ezip, and writes it into
 * a per-watchface AOD or JW folder; savePhotoAsEzip does the same conversion into <cache>/photo.
 * writeMainJs puts a script beside those images, the zip helpers pack folders or photos into
 * archives, and the clear and delete helpers remove files. No method creates the AOD or JW
 * folders.
 */
package watchface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Log;

import androidx.activity.result.c;

import com.caldatro.haylou.app.HyApplication;
import com.lordanix.ezip.lordanixEzipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class QjsUtils {

    /**
     * Recursively writes every regular file under file into zipOutputStream, named by the prefix
     * str plus its relative path: with str "wf", a file a/b.png below file becomes entry
     * wf/a/b.png. No entries are made for directories, so empty folders vanish, and an empty str
     * yields names starting with "/". The caller owns the stream and must close it.
     */
    public static void zipDirectory(File file, String str, ZipOutputStream zipOutputStream) throws Exception {
        for (File file2 : file.listFiles()) {
            byte[] bArr = new byte[1024];
            if (!file2.isDirectory()) {
                try (FileInputStream fileInputStream = new FileInputStream(file2)) {
                    ZipEntry zipEntry = new ZipEntry(str + "/" + file2.getName());
                    zipOutputStream.putNextEntry(zipEntry);
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        } else {
                            zipOutputStream.write(bArr, 0, read);
                        }
                    }
                    zipOutputStream.closeEntry();
                }
            } else {
                zipDirectory(file2, str + "/" + file2.getName(), zipOutputStream);
            }
        }
    }

    /**
     * Returns Context.getCacheDir unchanged; the null check only picks the log line, so a null
     * result still reaches callers.
     */
    public static File getCacheDirectory(Context context) {
        File externalFilesDir = context.getCacheDir();
        if (externalFilesDir != null) {
            Log.d("ExternalFilesDir", "Directory path: " + externalFilesDir.getAbsolutePath());
        } else {
            Log.e("ExternalFilesDir", "Failed to create directory");
        }
        return externalFilesDir;
    }

    /**
     * Builds the per-watchface AOD folder path without creating it, e.g.
     * <cache>/qjs_temp/dyn/dynamic_app/qjs_aod/AOD_42 for watchfaceId 42.
     */
    public static String getAodPath(Context context, String watchfaceId) {
        return getCacheDirectory(context).getAbsolutePath() + "/" + ("qjs_temp/dyn/dynamic_app/qjs_aod/AOD_" + watchfaceId);
    }

    /**
     * Deletes every file below file but keeps the folders themselves, so the tree of empty
     * directories remains; a plain file passed in is deleted, and delete failures are ignored.
     */
    public static void clearDirectory(File file) {
        if (file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                File file2 = new File(file, list[i]);
                if (file2.isDirectory()) {
                    clearDirectory(file2);
                } else {
                    file2.delete();
                }
            }
        } else if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Zips each listed path into <cache>/photo/target.zip, overwriting any earlier archive, and
     * logs and skips missing paths. The photo folder must already exist. Every file lands under
     * music/photo/ by its bare name, so two inputs with the same name make putNextEntry throw a
     * ZipException, which the catch turns into a stack trace. The path is returned either way.
     */
    public static String compressPhotosToZip(HyApplication application, ArrayList<String> photoPaths) {
        String targetZipPath = getCacheDirectory(application) + "/photo/target.zip";
        Log.e("QjsUtils", "targetZipPath==targetZipPath==" + targetZipPath);

        try (FileOutputStream fos = new FileOutputStream(targetZipPath);
             ZipOutputStream zos = new ZipOutputStream(fos)) {

            for (String photoPath : photoPaths) {
                File file = new File(photoPath);
                if (file.exists()) {
                    if (file.isFile()) {
                        addFileToZip(file, zos);
                    } else if (file.isDirectory()) {
                        addDirectoryToZip(file, "", zos);
                    }
                } else {
                    Log.e("QjsUtils", "File does not exist: " + photoPath);
                }
            }

            zos.close();
            fos.close();
            Log.e("QjsUtils", "Files compressed to: " + targetZipPath);
            return targetZipPath;
        } catch (IOException e) {
            e.printStackTrace();
            return targetZipPath;
        }
    }

    /**
     * Walks directory depth-first and hands every file to addFileToZip, which names it by its bare
     * name, so the tree is flattened into music/photo/; a null listFiles result is skipped.
     */
    public static void addDirectoryToZip(File directory, String baseDir, ZipOutputStream zos) throws IOException {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    addFileToZip(file, zos);
                } else if (file.isDirectory()) {
                    addDirectoryToZip(file, baseDir + file.getName() + "/", zos);
                }
            }
        }
    }

    /**
     * Copies file into one entry named music/photo/<name> in 1 KB chunks; the input stream is
     * closed before closeEntry, and I/O errors propagate to the caller.
     */
    public static void addFileToZip(File file, ZipOutputStream zos) throws IOException {
        try (FileInputStream fis = new FileInputStream(file)) {
            String entryName = "music/photo/" + file.getName(); // 写死 entryName
            ZipEntry zipEntry = new ZipEntry(entryName);
            zos.putNextEntry(zipEntry);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, length);
            }
        }
        zos.closeEntry();
    }

    /**
     * Deletes every file at every depth below file and logs any that fail, but never deletes a
     * directory, including file itself, so the empty folder tree stays in place.
     */
    public static void deleteDirectory(File file) {
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        deleteDirectory(f);
                    } else {
                        if (!f.delete()) {
                            Log.e("QjsUtils", "deleteDirectory: 删除文件失败|" + f.getAbsolutePath());
                        }
                    }
                }
            }

        }
    }

    /**
     * Converts source with pngToEzip to rgb565a ezip and writes it to <cache>/photo/<fileName>.
     * Empty source returns "" and writes nothing, and a failed write returns "" too; otherwise the
     * path is returned. The fourth pngToEzip argument is fixed at 1, the value exportBinFile uses when
     * isLeftHand is false.
     */
    public static String savePhotoAsEzip(byte[] source, String fileName, HyApplication application) {
        byte[] bytesNew;
        Log.e("QjsUtils", "source.length==" + source.length);

        if (source.length == 0) {
            Log.e("QjsUtils", "source==0");
            return "";
        } else {
            bytesNew = lordanixEzipUtil.pngToEzip(source, "rgb565a", 0, 1, 1);
            Log.e("QjsUtils", "bytesNew==" + bytesNew.length);
        }

        String filePath = null;
        FileOutputStream output = null;

        try {
            //创建 photo文件夹
            File file = new File(getCacheDirectory(application) + "/photo");
            // 判断文件夹是否存在，如果不存在则创建
            if (!file.exists()) {
                // mkdir creates only the last level, so the cache directory must exist; a failure
                // is only logged, after which the FileOutputStream below throws and the method
                // returns an empty string.
                boolean created = file.mkdir();
                if (created) {
                    Log.e("QjsUtils", "文件夹已创建成功");
                } else {
                    Log.e("QjsUtils", "无法创建文件夹");
                }
            }

            filePath = getCacheDirectory(application) + "/photo/" + fileName;
            Log.e("QjsUtils", "path==" + filePath);
            output = new FileOutputStream(filePath);

            output.write(bytesNew);
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
            filePath = "";
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Returns a targetWidth by targetHeight bitmap: the photo is turned upright by its EXIF
     * orientation, scaled so it covers the target, then centre-cropped. For a 4000 by 3000 photo
     * and a 454 by 454 target, scale is max(0.1135, 0.1513) = 0.1513, the scaled bitmap is 605 by
     * 454, and the crop starts at x = 75, y = 0.
     */
    public static Bitmap decodeCenteredBitmap(int targetWidth, int targetHeight, String path) {
        // 创建一个Matrix对象，用于调整方向
        Matrix matrix = new Matrix();
        int rotationAngle = 0;

        try {
            // 读取EXIF数据以获取方向信息
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            // 根据方向设置旋转角度
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationAngle = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationAngle = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationAngle = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 如果有旋转角度，则旋转照片
        if (rotationAngle != 0) {
            matrix.postRotate(rotationAngle);
        } else {
            Log.e("QjsUtils", "Files rotation" + "==" + rotationAngle);
        }

        //第一次调用BitmapFactory.decodeFile()，传入inJustDecodeBounds参数为true，只解码图片信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns no bitmap but fills outWidth and
        // outHeight with the stored, unrotated size.
        BitmapFactory.decodeFile(path, options);
        //获取图片宽度和高度
        int orgWidth = options.outWidth;
        int orgHeight = options.outHeight;
        // 计算缩放比例
        float scale = Math.max((float) targetWidth / orgWidth, (float) targetHeight / orgHeight);
        // 设置缩放比例
        matrix.postScale(scale, scale);

        //BitmapFactory.decodeFile()，传入inJustDecodeBounds参数为false，解码图片
        options.inJustDecodeBounds = false;
        // The image is decoded at full size, and the matrix then rotates and scales it in one
        // createBitmap call; for 90 or 270 degrees the result's width and height swap.
        Bitmap scaledBitmap = BitmapFactory.decodeFile(path, options);

        // 旋转并缩放图片
        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, orgWidth, orgHeight, matrix, true);

        // 计算裁剪区域
        int x = (scaledBitmap.getWidth() - targetWidth) / 2;
        int y = (scaledBitmap.getHeight() - targetHeight) / 2;
        x = x < 0 ? 0 : x;
        y = y < 0 ? 0 : y;

        // 创建裁剪后的图片
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, x, y, targetWidth, targetHeight);

        // 返回裁剪后的图片
        return croppedBitmap;
    }

    /**
     * Same as getAodPath but for the JW folder, e.g. <cache>/qjs_temp/dyn/dynamic_app/qjs_wf/JW_42
     * for watchfaceId 42; nothing is created.
     */
    public static String getJwPath(Context context, String watchfaceId) {
        String fileUrl = ("qjs_temp/dyn/dynamic_app/qjs_wf/JW_" + watchfaceId);
        return getCacheDirectory(context).getAbsolutePath() + "/" + fileUrl;
    }

    /**
     * The target folder for watchfaceId must already exist. Failures are only printed, and the
     * method returns nothing, so callers cannot see them.
     */
    public static void exportBinFile(Bitmap bitmap, int selectColor, boolean isAOD, boolean isLeftHand, String fileName, String watchfaceId, Context context) {
        Bitmap updatedBitmap = bitmap;

        // 判断 selectColor 是否已经是纯白色
        if (selectColor != 0xFFFFFF) {
            // 创建一个新的 Bitmap，作为变色后的图像
            updatedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(updatedBitmap);

            // 创建颜色滤镜
            int red = Color.red(selectColor);
            int green = Color.green(selectColor);
            int blue = Color.blue(selectColor);
            ColorMatrix colorMatrix = new ColorMatrix();
            // Each colour channel is multiplied by selectColor's matching component over 255 while
            // alpha passes through, e.g. 0xFF8000 turns a (200, 200, 200) pixel into about (200,
            // 100, 0). The check above compares the whole int, so opaque white 0xFFFFFFFF still
            // comes here with factors of 1.
            colorMatrix.set(new float[]{
                    red / 255f, 0, 0, 0, 0,
                    0, green / 255f, 0, 0, 0,
                    0, 0, blue / 255f, 0, 0,
                    0, 0, 0, 1, 0
            });
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            Paint paint = new Paint();
            paint.setColorFilter(colorFilter);

            // 在画布上绘制变色后的图像
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }

        // 将变色后的 Bitmap 转换为 PNG 格式的数据
        ByteArrayOutputStream pngData = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the pixels.
        updatedBitmap.compress(Bitmap.CompressFormat.PNG, 20, pngData); // 压缩质量设置为20
        byte[] pngDataArray = pngData.toByteArray();

        Log.i("QjsUtils", "exportBin: start, file size:" + pngDataArray.length);

        // 调用 lordanixEzipUtil.pngToEzip 方法转换为 ezip 数据
        byte[] zipData = lordanixEzipUtil.pngToEzip(pngDataArray, "rgb565a", 0, isLeftHand ? 0 : 1, 1);
        Log.i("QjsUtils", "exportBin: end");

        // 将转换后的 ezip 数据写入文件
        FileOutputStream output = null;
        try {
            String base;
            if (isAOD) {
                base = getAodPath(context, watchfaceId);
            } else {
                base = getJwPath(context, watchfaceId);
            }
            // E.g. isAOD true, watchfaceId 42 and fileName bg.bin give <AOD folder>/AOD_42_bg.bin,
            // overwriting any existing file.
            String path = base + "/" + (isAOD ? "AOD_" : "JW_") + watchfaceId + "_" + fileName;
            output = new FileOutputStream(path);
            output.write(zipData);
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes content as UTF-8 to a file ending AOD_<id>_main.js or JW_<id>_main.js in the folder
     * exportBinFile uses, replacing any earlier file; the folder must exist, and errors are
     * logged, not thrown.
     */
    public static void writeMainJs(String content, boolean isAOD, String watchfaceId, HyApplication application) {
        String base;
        if (isAOD) {
            base = getAodPath(application, watchfaceId);
        } else {
            base = getJwPath(application, watchfaceId);
        }
        String path = c.e(base).append((isAOD ? "/AOD_" : "/JW_") + watchfaceId + "_main.js").toString();


        Log.i("QjsUtils", "writeMainJS: " + path);
        OutputStream output = null;
        try {
            output = new FileOutputStream(path);
            byte[] bytesNew = content.getBytes(StandardCharsets.UTF_8);
            output.write(bytesNew);
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("QjsUtils", "writeMainJS: " + e.getLocalizedMessage());
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
