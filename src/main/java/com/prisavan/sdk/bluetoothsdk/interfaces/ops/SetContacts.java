package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiSetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置通讯录
 */
public class SetContacts {

    private List<Contact> contactList;
    private BoolCallback callback;

    public SetContacts(List<Contact> list, BoolCallback boolCallback) {
        contactList = list;
        callback = boolCallback;
        if (contactList == null) {
            contactList = new ArrayList<>();
        }
    }

    public void start() {
        int mtu = BluetoothSDK.getMTU();
        mtu = Math.min(mtu, 247);
        int bodyMaxLength = mtu - 9;

        List<byte[]> listDatas = new ArrayList<>();
        List<Integer> indexGroupList = new ArrayList<>();
        int nowLength = 0;
        for (int i = 0; i < contactList.size(); i++) {
            Contact item = contactList.get(i);

            byte contactDatas[] = item.toBytes();
            int contactDataLength = 3 + contactDatas.length;

            nowLength += contactDataLength;

            if (nowLength > bodyMaxLength) {
                indexGroupList.add(i - 1);
                nowLength = 0;
                i--;
            } else if (i == contactList.size() - 1) {
                indexGroupList.add(i);
            }
        }

        indexGroupList.add(0, -1);


        for (int i = 1; i < indexGroupList.size(); i++) {
            List<byte[]> innserDatas = new ArrayList<>();
            int nowInnerLength = 0;
            for (int j = indexGroupList.get(i - 1) + 1; j <= indexGroupList.get(i); j++) {
                byte contactData[] = contactList.get(j).toBytes();

                //标识     单条长度       序号     contactData
                // 1B       1B         1B        N
                int totalLength = 3 + contactData.length;
                byte dataBytes[] = new byte[totalLength];

                dataBytes[0] = 1;
                dataBytes[1] = 1;
                dataBytes[2] = (byte) (j + 1);
                System.arraycopy(contactData, 0, dataBytes, 3, contactData.length);

                innserDatas.add(dataBytes);

                nowInnerLength += totalLength;
            }

            // 数据长度  标识      子指令   总数量   TLV
            //  2B       1B       1B      1B      N

            byte[] tlvDatas = new byte[nowInnerLength + 3];
            byte lengthBytes[] = BytesUtils.intToBytes(tlvDatas.length, 2);
            byte datas[] = new byte[3 + 2 + tlvDatas.length + 1];

            int nowIndex = 0;
            datas[nowIndex] = 0x6f;
            nowIndex++;
            datas[nowIndex] = 6;
            nowIndex++;
            datas[nowIndex] = 0x71;
            nowIndex++;
            System.arraycopy(lengthBytes, 0, datas, nowIndex, lengthBytes.length);
            nowIndex += lengthBytes.length;

            datas[nowIndex] = 0;
            nowIndex++;
            datas[nowIndex] = 1;
            nowIndex++;
            datas[nowIndex] = (byte) (contactList.size());
            nowIndex++;

            for (int j = 0; j < innserDatas.size(); j++) {
                byte nodeDatas[] = innserDatas.get(j);
                System.arraycopy(nodeDatas, 0, datas, nowIndex, nodeDatas.length);
                nowIndex += nodeDatas.length;
            }

            datas[nowIndex] = (byte) 0x8F;
            nowIndex++;

            listDatas.add(datas);
        }

        if (listDatas.size() == 0) {
            listDatas.add(new byte[]{});
        }

        MultiSetTask multiSetTask = new MultiSetTask(callback, listDatas);
        multiSetTask.start();
    }
}
