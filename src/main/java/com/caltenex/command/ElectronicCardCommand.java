package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ElectronicCardCommand {

    public static final byte cardCommandHead = (byte) 0x02;
    public static final byte cardCommandType = (byte) 0x12;

    public static final byte subTypeZero = (byte) 0x00;
    public static final byte subTypeZeroB = (byte) 0x0;
    public static final byte subTypeOne = (byte) 0x01;
    public static final byte subTypeTwo = (byte) 0x02;
    public static final byte subTypeThree = (byte) 0x03;
    public static final byte subTypeFour = (byte) 0x04;

    public static byte[] buildCardInfoPacket(CRPElectronicCardInfo crpElectronicCardInfo) {
        String title = crpElectronicCardInfo.getTitle();
        String url = crpElectronicCardInfo.getUrl();

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return null;
        }

        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] urlBytes = url.getBytes(StandardCharsets.UTF_8);
        if (titleBytes.length > 0xFF || urlBytes.length > 0xFF) {
            return null;
        }

        // header (3) + id + title length + title + url length + url
        int dataLength = 3 + 1 + 1 + titleBytes.length + 1 + urlBytes.length;
        byte[] cardData = new byte[dataLength];

        cardData[0] = cardCommandHead;
        cardData[1] = subTypeZero;
        cardData[2] = subTypeZero;
        cardData[3] = (byte) crpElectronicCardInfo.getId();
        cardData[4] = (byte) titleBytes.length;

        System.arraycopy(titleBytes, 0, cardData, 5, titleBytes.length);
        cardData[5 + titleBytes.length] = (byte) urlBytes.length;
        System.arraycopy(urlBytes, 0, cardData, 6 + titleBytes.length, urlBytes.length);

        return PacketBuilder.buildPacket(-71, cardData);
    }

    public static byte[] selectCard(int id) {
        return PacketBuilder.buildPacket(-71, new byte[]{
                ElectronicCardCommand.cardCommandHead,
                ElectronicCardCommand.subTypeZero,
                ElectronicCardCommand.subTypeOne,
                (byte) id
        });
    }

    public static byte[] queryCards() {
        return PacketBuilder.buildPacket(-71, new byte[]{});
    }

    public static byte[] setCardOrder(List<Integer> orderList) {
        if (orderList == null || orderList.isEmpty()) {
            return null;
        }

        byte[] cardData = new byte[3 + orderList.size()];
        cardData[0] = cardCommandHead;
        cardData[1] = subTypeZero;
        cardData[2] = subTypeFour;

        byte[] orderArray = new byte[orderList.size()];
        for (int i = 0; i < orderList.size(); i++) {
            orderArray[i] = (byte) orderList.get(i).intValue();
        }
        System.arraycopy(orderArray, 0, cardData, 3, orderArray.length);

        return PacketBuilder.buildPacket(-71, cardData);
    }

    public static byte[] deleteCard(int id) {
        return PacketBuilder.buildPacket(-71, new byte[]{
                ElectronicCardCommand.cardCommandType,
                ElectronicCardCommand.subTypeZero,
                ElectronicCardCommand.subTypeThree,
                (byte) id
        });
    }
}
