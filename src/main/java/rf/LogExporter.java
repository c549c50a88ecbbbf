/*
 * Writes timestamped log lines to logcat and Logan, and exports stored logs. exportLogs decrypts
 * files from logSourceDir into exportDir, then zips them with extraDir and any given files into
 * outputDir. All state is static, so the directory fields must be set before exporting.
 * keepHistory controls both logcat verbosity and whether old output is cleared. The shared
 * SimpleDateFormat instances are locked on each use because they are not thread-safe.
 */
package rf;

import android.util.Log;

import com.evvirio.lie_sheng_jie.watcha.WatchFaceListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dianping.logan.Logan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LogExporter {
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.ENGLISH);
    public static boolean keepHistory = true;
    public static String exportDir, logSourceDir;
    public static String extraDir;
    public static String outputDir;
    /**
     * Decrypting wrapper, built by the first export and reused by later ones.
     */
    public static WatchFaceListener cipher;

    /** Writes msg at INFO on the plain channel. */
    public static void writeLog(String msg) {
        writeLog(msg, Log.INFO);
    }

    /**
     * level is a Log priority, optionally raised by 1000 for sport lines or 2000 for Kestrel
     * lines; the offset is removed and becomes a tag. For example, 1005 is logged at WARN with a
     * [sport] prefix.
     */
    public static void writeLog(String msg, int level) {
        Date now = new Date();
        synchronized (timeFormat) {
            msg = "[" + timeFormat.format(now) + "]" + msg;
        }
        // With history kept, every line goes to logcat under ys_ble with the thread name. Without
        // it, only Kestrel lines (under ys_ls) and ERROR lines (under ys_ble) reach logcat.
        if (keepHistory) {
            String threadName = Thread.currentThread().getName();
            if (level >= 2000) {
                level -= 2000;
                msg = "[Kestrel]" + msg;
                Log.println(level, "ys_ble", ("[" + threadName + "]" + msg));
            } else if (level >= 1000) {
                level -= 1000;
                msg = "[sport]" + msg;
                Log.println(level, "ys_ble", ("[" + threadName + "]" + msg));
            } else {
                Log.println(level, "ys_ble", ("[" + threadName + "]" + msg));
            }
        } else {
            if (level >= 2000) {
                level -= 2000;
                msg = "[Kestrel]" + msg;
                Log.println(level, "ys_ls", msg);
            } else if (level >= 1000) {
                level -= 1000;
                msg = "[sport]" + msg;
            }
            if (level == Log.ERROR) {
                Log.e("ys_ble", ("[" + Thread.currentThread().getName() + "]" + msg));
            }
        }
        try {
            // Logan receives the tagged message at the stripped level; its exceptions are printed,
            // not rethrown.
            Logan.w(msg, level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * return logfile
     *
     * @param extra files to zip
     * @param recentOnly export only the three newest log files
     * @return zip file, null means none
     * @throws IOException throw if error
     */
    public static File exportLogs(ArrayList<File> extra, boolean recentOnly) throws IOException {
        try {
            // Logan.f runs before the files are read; anything it throws is printed and ignored.
            Logan.f();
        }catch (Throwable e){
            e.printStackTrace();
        }
        if (logSourceDir == null) return null;
        if (cipher == null) {
            byte[] key = "LOG_AES_KEY_HERE".getBytes();
            byte[] ivs = "LOG_AES_IV__HERE".getBytes();
            WatchFaceListener decrypter = new WatchFaceListener();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            try {
                // Uses AES in CBC mode without padding, with the key and IV above. Setup
                // exceptions are printed, not thrown.
                decrypter.target = Cipher.getInstance("AES/CBC/NoPadding");
                ((Cipher) decrypter.target).init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivs));
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                     InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            cipher = decrypter;
        }

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        File srcLogDir = new File(logSourceDir);

        File of = new File(exportDir);
        if (of.exists()) of.deleteOnExit();
        of.mkdirs();
        if (srcLogDir.isDirectory()) {
            File[] files = srcLogDir.listFiles();
            // Returns null when the source directory cannot be listed, just as it does when
            // logSourceDir is unset.
            if (files == null) return null;
            // 文件排序
            Arrays.sort(files, new FileTimeComparator());
            int count = files.length;
            // recentOnly caps the count at the three newest files; the min keeps the count within
            // the array when fewer files exist.
            if (recentOnly) count = 3;
            count = Math.min(count, files.length);
            for (int i = 0; i < count; i++) {
                File source = files[i];
                FileInputStream fs = new FileInputStream(source);
                String name = source.getName();
                try {
                    Date date = new Date();
                    // A file named by an epoch-millisecond number is renamed to its yyyy-MM-dd
                    // date. Any name that fails to parse is kept, and _parse.log is appended
                    // either way.
                    date.setTime(Long.parseLong(source.getName()));
                    synchronized (dateFormat) {
                        name = dateFormat.format(date);
                    }
                } catch (Exception ignored) {
                }
                name = exportDir + File.separator + name + "_parse.log";
                File t = new File(name);
                if (t.exists() && t.isFile()) t.deleteOnExit();
                t.createNewFile();
                FileOutputStream fso = new FileOutputStream(t);
                try {
                    cipher.decryptFile(fs, fso);
                } catch (Exception e) {
                    // A file that fails to decrypt is skipped.
                    continue;
                }
            }
        }
        // outputDir is created if it is absent; if it exists and history is off, its old contents
        // are deleted.
        File od = new File(outputDir);
        if (!od.exists()) {
            new File(outputDir).mkdirs();
        } else if (!keepHistory) FileUtils.deleteAllInDir(outputDir);

        String fileName = ".zip";
        // recentOnly changes only the extension; the content is still written as a zip.
        if (recentOnly) fileName = ".txt";
        synchronized (fileNameFormat) {
            fileName = outputDir + File.separator + "Log_" + fileNameFormat.format(new Date()) + fileName;
        }
        File ofz = new File(fileName);
        ofz.createNewFile();
        ArrayList<File> zipFiles = new ArrayList<>();
        zipFiles.add(of);
        File de = new File(extraDir);
        // The archive holds the export directory, extraDir when it exists as a directory, and
        // every supplied extra file that exists.
        if (de.exists() && de.isDirectory()) zipFiles.add(de);
        if (extra != null && !extra.isEmpty()) {
            for (File file : extra) {
                if (!file.exists()) continue;
                zipFiles.add(file);
            }
        }
        ZipUtils.zipFiles(zipFiles, ofz);
        return ofz;
    }
}
