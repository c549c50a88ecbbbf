package app.ble.impl;

import android.graphics.Bitmap;
import app.ble.session.BleSessionManager;
import app.ble.train.GlassesHandler;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import net.jpountz.lz4.LZ4Factory;

/*
 * Watch face upload methods of the BLE connection: they prepare the payload,
 * announce the transfer to the device and wait until it is finished.
 */
public final class BleConnectionImpl implements UteBleConnection {

    /**
     * Upload the specified image watch face.
     *
     * @param file  image file of the watch face
     * @param index image number
     */
    @Override
    public final Future uploadImageWatchFace(File file, int index, FileService.Callback callback) {
        ArrayList countDownLatch;
        FutureImpl future;
        GlassesHandler glassesHandler;
        glassesHandler = GlassesHandler.obtain();
        countDownLatch = glassesHandler.latchList;
        glassesHandler.fileCallback = callback;
        //得到bitmap
        String filePath = file.getAbsolutePath();
        LogUtils.i("filePath = " + filePath);
        Bitmap bitmap = WatchFaceUtil.getInstance().picToBmpSDPath(filePath);
        LogUtils.i("bitmap.width = " + bitmap.getWidth() + ",height =" + bitmap.getHeight());
        //得到RGB565 byte[]类型数据
        byte[] watchFaceData = WatchFaceUtil.getInstance().bmpToRgb565Byte(bitmap);
        LogUtils.i("watchFaceData.length = " + watchFaceData.length);
        byte[] lz4Data = LZ4Factory.fastestInstance().fastCompressor().compress(watchFaceData);
        //宽度(2Byte)
        int picWidth = bitmap.getWidth();
        //高度(2Byte)
        int picHeight = bitmap.getHeight();
        //lz4算法数据长度
        int picLen = lz4Data.length;
        //色彩格式(1Byte)
        byte format = 0x02;
        //压缩格式(1Byte)
        byte compressType = 0x00;
        //crc32校验长度为4字节
        long crc = WatchFaceUtil.getInstance().calculateCrc32(lz4Data);
        // The CRC is taken over the LZ4 output, not the raw RGB565 data, and stored low byte
        // first; 0x12345678 becomes 78 56 34 12.
        byte[] noPaddingData = new byte[4];
        noPaddingData[3] = (byte) (crc >> 24 & 0xFF);
        noPaddingData[2] = (byte) (crc >> 16 & 0xFF);
        noPaddingData[1] = (byte) (crc >> 8 & 0xFF);
        noPaddingData[0] = (byte) (crc & 0xFF);
        byte filterSwitch = -1;
        //合并数据
        byte[] noPaddingData1 = new byte[64];
        noPaddingData1[0] = -1;
        noPaddingData1[1] = -1;
        noPaddingData1[2] = -1;
        noPaddingData1[3] = -1;
        //CRC(4Byte)
        System.arraycopy(noPaddingData, 0, noPaddingData1, 4, 4);
        //滤镜开关(1Byte)
        noPaddingData1[8] = filterSwitch;
        //img编号(1Byte)
        noPaddingData1[9] = (byte) index;
        //名字长度(1Byte)
        //名字(20Byte 长度不够补0)
        byte[] nameBytes;
        ImageWatchFaceConfig imageWatchFaceConfig = glassesHandler.imageWatchFaceConfig;
        String imageName = "";
        if (imageWatchFaceConfig != null && imageWatchFaceConfig.getImageInfoConfigList() != null) {
            List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = glassesHandler.imageWatchFaceConfig.getImageInfoConfigList();
            for (int i = 0; i < imageInfoConfigList.size(); i++) {
                // If several entries share the index, the last one wins; with no match the name
                // stays empty.
                if (imageInfoConfigList.get(i).getIndex() == index) {
                    imageName = imageInfoConfigList.get(i).getName();
                }
            }
        }
        String hexStr = GBUtils.getInstance().stringToASCII(imageName);
        nameBytes = GBUtils.getInstance().hexStringToBytes(hexStr);
        // The name slot ends at byte 29 with its length at byte 30, so a longer name would
        // overwrite the length byte and the fill that follows.
        if (nameBytes != null && nameBytes.length > 20) {
            nameBytes = Arrays.copyOf(nameBytes, 20);
        }
        if (nameBytes != null) {
            System.arraycopy(nameBytes, 0, noPaddingData1, 10, nameBytes.length);
            noPaddingData1[30] = (byte) nameBytes.length;
        }
        for (int i = 31; i < 44; i++) {
            noPaddingData1[i] = -1;
        }


        byte[] img = new byte[20];
        img[0] = -1;
        img[1] = -1;
        img[2] = -1;
        img[3] = -1;

        // Width and height are stored as 16-bit little-endian values; a width of 466 gives D2 01,
        // and anything above 65535 loses its high bits.
        img[5] = (byte) (picWidth >> 8 & 0xFF);
        img[4] = (byte) (picWidth & 0xFF);

        img[7] = (byte) (picHeight >> 8 & 0xFF);
        img[6] = (byte) (picHeight & 0xFF);

        img[11] = 0;
        img[10] = 0;

        img[9] = format;
        img[8] = compressType;

        // The compressed length is stored as 32-bit little-endian, and bytes 18-19 of the info
        // block stay zero.
        img[15] = (byte) (picLen >> 24 & 0xFF);
        img[14] = (byte) (picLen >> 16 & 0xFF);
        img[13] = (byte) (picLen >> 8 & 0xFF);
        img[12] = (byte) (picLen & 0xFF);

        //扩展(1Byte)
        img[16] = 0x02;
        //屏幕(1Byte)
        img[17] = 0x01;

        //img的info
        System.arraycopy(img, 0, noPaddingData1, 44, img.length);
        LogUtils.i("header = " + GBUtils.getInstance().bytes2HexString(noPaddingData1));
        // The payload is the 64-byte header followed directly by the LZ4 data.
        glassesHandler.uploadData = ByteDataUtil.getInstance().copyTwoArrays(noPaddingData1, lz4Data);
        glassesHandler.uploadType = 2;
        glassesHandler.uploadCommand = 0xAB02;
        future = new FutureImpl();
        // The future is marked done before the device is even asked; an empty payload cancels it
        // and returns without sending anything or waiting.
        if (glassesHandler.uploadData != null && glassesHandler.uploadData.length > 0) {
            future.setDone(true);
        } else {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
            return future;
        }
        // The last command byte carries the upload type, so the type has to be assigned first: 2
        // for an image, 1 for a watch face file.
        byte[] value = {1, -29, -85, 3, 1, (byte) glassesHandler.uploadType};
        BleSessionManager.get().sendCommand(value);
        LogUtils.i("textDataImageWatchFace.length = " + glassesHandler.uploadData.length);
        // Waits on the handler's latch list, which is removed again once the wait ends.
        CountDownLatchUtil.getInstance().myWait(countDownLatch);
        //释放list中的CountDownLatch
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatch);
        return future;
    }

    /**
     * Upload a watch face file.
     *
     * @param watchFaceFile watch face file to upload
     */
    @Override
    public final Future uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        ArrayList countDownLatch;
        FutureImpl future;
        GlassesHandler glassesHandler;
        glassesHandler = GlassesHandler.obtain();
        countDownLatch = glassesHandler.latchList;
        glassesHandler.fileCallback = callback;
        LogUtils.i("uploadWatchFace  =" + watchFaceFile.getFile().length());
        File file = watchFaceFile.getFile();
        byte[] textData = new byte[0];
        try {
            // A missing or empty file, or a read error, leaves the data empty, so the upload is
            // cancelled below.
            if (file != null && file.length() > 0) {
                textData = WatchFaceUtil.getInstance().readBinToByte(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        glassesHandler.uploadData = textData;
        glassesHandler.uploadType = 1;
        glassesHandler.uploadCommand = 0xAB01;
        future = new FutureImpl();
        if (glassesHandler.uploadData != null && glassesHandler.uploadData.length > 0) {
            future.setDone(true);
        } else {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
            return future;
        }
        byte[] value = {1, -29, -85, 3, 1, (byte) glassesHandler.uploadType};
        BleSessionManager.get().sendCommand(value);
        LogUtils.i("textDataWatchFace.length = " + glassesHandler.uploadData.length);
        CountDownLatchUtil.getInstance().myWait(countDownLatch);
        //释放list中的CountDownLatch
        CountDownLatchUtil.getInstance().removeCountDownLatch(countDownLatch);
        return future;
    }
}
