/*
 * Describes an app with its icon and packs a list of them into one binary payload. listToOtaBin
 * writes a version byte, a length field, and the icon count and width. It then writes one 64-byte
 * entry per app holding its type, icon offset and bundle id, followed by every icon's bytes and
 * the ASCII marker SOCIAL. Finally it puts the caller's head bytes in front.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocialApp {
    private String bundleId;
    private int type;
    private byte[] iconBin;
    private int iconWidth;

    public SocialApp() {
    }

    public SocialApp(int type) {
        this.type = type;
    }


    public static byte[] listToOtaBin(byte[] otaHeadBytes, List<SocialApp> socialApps) {
        List<Byte> otaBytes = new ArrayList<>();

        //版本号 目前1个字节
        otaBytes.add((byte) 0x01);
        int socilLen = 5;
        BytesUtils.addBytesToList(BytesUtils.intToBytes(socilLen, 4), otaBytes);

        // Overwritten for each app, so the width written is the last app's, or 0 for an empty
        // list.
        int iconWidth = 0;
        //原图片数据
        List<Byte> otaBinBytes = new ArrayList<>();
        for (int i = 0; i < socialApps.size(); i++) {
            iconWidth = socialApps.get(i).getIconWidth();
            BytesUtils.addBytesToList(socialApps.get(i).getIconBin(), otaBinBytes);
        }
        // The count and width written next are cast to byte, so values above 255 keep only their
        // low 8 bits.
        BytesUtils.addBytesToList("SOCIAL".getBytes(StandardCharsets.UTF_8), otaBinBytes);

        //icon 个数 目前1个字节
        otaBytes.add((byte) socialApps.size());
        //icon 宽 目前1个字节
        otaBytes.add((byte) iconWidth);

        //指向第一个图片的起始位置
        int imageOffset = 64 * socialApps.size() + otaBytes.size();
        //每个app数据 原来字节
        byte[] mAppbytes = null;
        // Offsets count from the start of the payload, not from the head bytes. The first icon
        // follows the header fields and n 64-byte entries, so two apps add 128, and each later
        // offset adds the previous icon's length.
        for (int i = 0; i < socialApps.size(); i++) {
            List<Byte> iconBytes = new ArrayList<>();
            SocialApp socialApp = socialApps.get(i);
            //app index 数据长度总共1个字节
            iconBytes.add((byte) socialApp.getType());

            if (i > 0) {
                imageOffset = imageOffset + socialApps.get(i - 1).getIconBin().length;
            }
            //图片偏移 总共3个字节
            BytesUtils.addBytesToList(BytesUtils.intToBytes(imageOffset, 3), iconBytes);

            //包名 总共60个字节
            mAppbytes = new byte[60];
            for (int j = 0; j < 60; j++) {
                mAppbytes[j] = 0x00;
            }
            // The bundle id must encode to at most 60 UTF-8 bytes, or arraycopy throws
            // IndexOutOfBoundsException.
            byte[] packagebytes = socialApp.getBundleId().getBytes(StandardCharsets.UTF_8);
            System.arraycopy(packagebytes, 0, mAppbytes, 0, packagebytes.length);
            // Forcing the last byte to zero keeps a terminator, so a 60-byte id loses its final
            // byte.
            mAppbytes[59] = 0x00;

            BytesUtils.addBytesToList(mAppbytes, iconBytes);

            otaBytes.addAll(iconBytes);
        }

        otaBytes.addAll(otaBinBytes);


        byte[] sportOtaTypes = new byte[otaBytes.size()];
        for (int i = 0; i < sportOtaTypes.length; i++) {
            sportOtaTypes[i] = otaBytes.get(i);
        }

        byte[] newOtaHeadBytes = new byte[otaHeadBytes.length + sportOtaTypes.length];
        System.arraycopy(otaHeadBytes, 0, newOtaHeadBytes, 0, otaHeadBytes.length);
        System.arraycopy(sportOtaTypes, 0, newOtaHeadBytes, otaHeadBytes.length, sportOtaTypes.length);


        return newOtaHeadBytes;
    }

    public String getBundleId() {
        return bundleId;
    }

    public byte[] getIconBin() {
        return iconBin;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getType() {
        return type;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setIconBin(byte[] iconBin) {
        this.iconBin = iconBin;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SocialApp{" +
            "bundleId='" + bundleId + '\'' +
            ", type=" + type +
            ", iconBin=" + Arrays.toString(iconBin) +
            ", iconWidth=" + iconWidth +
            '}';
    }
}
