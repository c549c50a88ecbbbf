/*
 * Turns a custom watch face into a single packet. watchfaceToBytes writes the face id, a block of
 * per-widget records built by widgetBytes, and, when a style is set, a face style record. It then
 * adds the shared prefix, a two-byte length of that payload and the trailer -113. Both methods
 * collect boxed bytes in lists first, so sizes are only known once every record has been added.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import androidx.annotation.NonNull;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Widget;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WidgetType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SetNewCustomWatchface extends SetTask {
    private CustomWatchface customWatchface;

    public SetNewCustomWatchface(BoolCallback boolCallback, CustomWatchface customWatchface) {
        super(boolCallback);
        this.customWatchface = customWatchface;
    }

    private byte[] watchfaceToBytes(CustomWatchface customWatchface) {
        byte[] bArr = {111, 30, 113};
        // The id is written as the four bytes longToBytes returns, in the order they are returned.
        byte[] bArrLongToBytes = BytesUtils.longToBytes(customWatchface.getId(), 4);
        ArrayList arrayList = new ArrayList();
        arrayList.add((byte) 3);
        arrayList.add(Byte.valueOf(bArrLongToBytes[0]));
        arrayList.add(Byte.valueOf(bArrLongToBytes[1]));
        arrayList.add(Byte.valueOf(bArrLongToBytes[2]));
        arrayList.add(Byte.valueOf(bArrLongToBytes[3]));
        Byte[] bArrWidgetBytes = widgetBytes(customWatchface.getWidgetList());
        arrayList.add((byte) 0);
        // The size of the widget block is written as one byte, so a block longer than 255 bytes
        // wraps on the cast.
        arrayList.add(Byte.valueOf((byte) bArrWidgetBytes.length));
        Collections.addAll(arrayList, bArrWidgetBytes);
        // The face style record is three bytes: 1, 1, then the style value. It is added only when
        // a style is set.
        if (customWatchface.getStyle() != null) {
            arrayList.add((byte) 1);
            arrayList.add((byte) 1);
            arrayList.add(Byte.valueOf(customWatchface.getStyle().byteValue()));
        }
        byte[] bArrIntToBytes = BytesUtils.intToBytes(arrayList.size(), 2);
        // The packet is 3 prefix bytes, 2 length bytes, the payload and 1 trailer byte. With no
        // style and 10 widget bytes, the payload is 17 bytes and the packet is 23.
        byte[] bArr2 = new byte[arrayList.size() + 6];
        System.arraycopy(bArr, 0, bArr2, 0, 3);
        System.arraycopy(bArrIntToBytes, 0, bArr2, 3, 2);
        for (int i = 0; i < arrayList.size(); i++) {
            bArr2[i + 5] = ((Byte) arrayList.get(i)).byteValue();
        }
        bArr2[arrayList.size() + 5] = -113;
        return bArr2;
    }

    @NonNull
    private Byte[] widgetBytes(@NonNull List<Widget> list) {
        // This is the length byte written before each four-byte value below.
        byte b = 4;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Widget widget = list.get(i);
            WidgetType type = widget.getType();
            // Hour, minute and second hands and the dial never get a position record, even when
            // they have a position. Any other widget with a position gets its index, its type, 0,
            // 4, then x and y as two bytes each.
            if (widget.getPosition() != null && type != WidgetType.HourHand && type != WidgetType.MinuteHand && type != WidgetType.SecondHand && type != WidgetType.Dial) {
                // The list index is cast to a byte, so it wraps once past 127.
                arrayList.add(Byte.valueOf((byte) i));
                arrayList.add(Byte.valueOf((byte) widget.getType().getValue()));
                arrayList.add((byte) 0);
                arrayList.add(Byte.valueOf(b));
                byte[] bArrIntToBytes = BytesUtils.intToBytes(widget.getPosition().x, 2);
                byte[] bArrIntToBytes2 = BytesUtils.intToBytes(widget.getPosition().y, 2);
                arrayList.add(Byte.valueOf(bArrIntToBytes[0]));
                arrayList.add(Byte.valueOf(bArrIntToBytes[1]));
                arrayList.add(Byte.valueOf(bArrIntToBytes2[0]));
                arrayList.add(Byte.valueOf(bArrIntToBytes2[1]));
            }
            // These index and type bytes are written for every widget, whether or not a color
            // record follows them.
            arrayList.add(Byte.valueOf((byte) i));
            arrayList.add(Byte.valueOf((byte) widget.getType().getValue()));
            if (widget.getColor() != null) {
                arrayList.add((byte) 2);
                arrayList.add(Byte.valueOf(b));
                byte[] bArrIntToBytes3 = BytesUtils.intToBytes(widget.getColor().intValue(), 4);
                // The four color bytes are written in the reverse of the order intToBytes returns
                // them.
                arrayList.add(Byte.valueOf(bArrIntToBytes3[3]));
                arrayList.add(Byte.valueOf(bArrIntToBytes3[2]));
                arrayList.add(Byte.valueOf(bArrIntToBytes3[1]));
                arrayList.add(Byte.valueOf(bArrIntToBytes3[0]));
            }
            // The style record (index, type, 3, 1, style) is added only for a style that is set
            // and not negative.
            if (widget.getStyle() != null && widget.getStyle().intValue() >= 0) {
                arrayList.add(Byte.valueOf((byte) i));
                arrayList.add(Byte.valueOf((byte) widget.getType().getValue()));
                arrayList.add((byte) 3);
                arrayList.add((byte) 1);
                arrayList.add(Byte.valueOf((byte) (widget.getStyle() == null ? -1 : widget.getStyle().intValue())));
            }
        }
        // Copied into a Byte[] so the caller can pass it to Collections.addAll and read its
        // length.
        Byte[] bArr = new Byte[arrayList.size()];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            bArr[i2] = (Byte) arrayList.get(i2);
        }
        return bArr;
    }

    @Override
    public byte[] sendBytes() {
        return watchfaceToBytes(this.customWatchface);
    }
}
