package fileutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.lordanix.ezip.lordanixEzipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtils2
{
    public static void deleteRecursively(File path)
    {
        // 如果路径是目录，则递归删除其中的所有文件和子目录
        if (path.isDirectory())
        {
            File[] files = path.listFiles();
            if (files != null)
            {
                for (File file : files)
                {
                    deleteRecursively(file);
                }
            }
        }

        // 删除文件或空目录
        if (path.delete())
        {
            System.out.println("Deleted: " + path.getAbsolutePath());
        }
        else
        {
            System.out.println("Failed to delete: " + path.getAbsolutePath());
        }
    }

    public static String buildExternalPath(Context context, String ezipName)
    {
        String filePath = ezipName;
        filePath = "" + filePath;
        File dir = FileUtils2.getCacheDirectory(context);
        return dir.getAbsolutePath() + "/" + filePath;
    }

    public static String buildCachePath(Context context, String ezipName)
    {
        String filePath = ezipName;
        filePath = "" + filePath;
        File dir = FileUtils2.getCacheDirectory(context);
        return dir.getAbsolutePath() + "/" + filePath;
    }

    public static File getCacheDirectory(Context context)
    {
        File externalFilesDir = context.getCacheDir();
        if (externalFilesDir != null)
        {
            if (!externalFilesDir.exists())
            {
                externalFilesDir.mkdirs();
            }
            Log.d("ExternalFilesDir", "Directory path: " + externalFilesDir.getAbsolutePath());
        }
        else
        {
            Log.e("ExternalFilesDir", "Failed to create directory");
        }
        return externalFilesDir;
    }

    public static void writeMainJS(Context context, String mainJS, String pid, boolean isUseCachePath)
    {
        String filePath = isUseCachePath ? buildCachePath(context, pid) : buildExternalPath(context, pid);
        StringBuilder sb = new StringBuilder(filePath);
        sb.append((isUseCachePath ? "" : "") + pid + "_main.js");
        String path = sb.toString();
        Log.i("FileUtils", "writeMainJS: " + path);

        OutputStream outputStream = null;

        try
        {
            outputStream = new FileOutputStream(path);
            outputStream.write(mainJS.getBytes(StandardCharsets.UTF_8));
            outputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (IOException e2)
                {
                    e2.printStackTrace();
                }
            }
            Log.e("FileUtils", "writeMainJS: " + e.getLocalizedMessage());
        }
    }

    public static boolean writeBytesToFile(Context context, byte[] data, String fileExtension, String pid, boolean isUseCachePath)
    {
        String path = isUseCachePath ? buildCachePath(context, pid) : buildExternalPath(context, pid);
        path = path + "/";
        path += (isUseCachePath ? "" : "") + pid + "_";
        path += fileExtension;

        FileOutputStream fos = null;

        try
        {
            fos = new FileOutputStream(path);
            fos.write(data);
            fos.close();
            return true;

        }
        catch (IOException e)
        {
            e.printStackTrace();
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e2)
                {
                    e2.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * ------------------------生成EZIP文件------------------------<br>
     * 将bitmap压缩成PNG数据，再转换成ezip文件并写入缓存目录。
     */
    public static boolean exportBin(Bitmap bitmap, boolean isUseCachePath, boolean isGray, String fileExtension, String pid, Context context)
    {
        boolean success = false;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int quality = 20;
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream);
        byte[] pngData = byteArrayOutputStream.toByteArray();
        if (pngData != null)
        {
            Log.i("FileUtils", "exportBin: start, file size:" + pngData.length);
            int needPadding = isGray ? 0 : 1;
            byte[] ezip = lordanixEzipUtil.pngToEzip(pngData, "", 0, needPadding, 1);
            Log.i("FileUtils", "exportBin: end");
            if (ezip != null)
            {
                success = writeBytesToFile(context, ezip, fileExtension, pid, isUseCachePath);
            }

        }
        return success;
    }

    public static void addDirToZip(File folder, String parentPath, ZipOutputStream zipOutputStream) throws Exception
    {
        File[] files = folder.listFiles();
        byte[] data = new byte[1024];
        for (File file : files)
        {
            if (!file.isDirectory())
            {
                FileInputStream fis = new FileInputStream(file);
                zipOutputStream.putNextEntry(new ZipEntry(parentPath + "/" + file.getName()));
                int len;
                while ((len = fis.read(data)) > 0)
                {
                    zipOutputStream.write(data, 0, len);
                }
                zipOutputStream.closeEntry();
                fis.close();
            }
            else
            {
                addDirToZip(file, parentPath + "/" + file.getName(), zipOutputStream);
            }
        }
    }

    public static void deleteDirectory(File directory)
    {
        if (!directory.exists())
        {
            return;
        }
        File[] files = directory.listFiles();
        if (files != null)
        {
            for (File file : files)
            {
                if (file.isDirectory())
                {
                    deleteDirectory(file);
                }
                else if (!file.delete())
                {
                    Log.e("FileUtils", "deleteDirectory: 删除文件失败|" + file.getAbsolutePath());
                }
            }

        }
    }
}
