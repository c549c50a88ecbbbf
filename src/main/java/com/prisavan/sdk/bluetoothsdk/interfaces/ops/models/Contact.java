/*
 * Models a phone contact that can be read from or written to a device as type-length-value bytes
 * and passed between Android components as a Parcelable. The byte constructor decodes units via
 * ValueUnit, toBytes encodes them back, and the Parcel constructor mirrors writeToParcel field for
 * field.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class Contact implements Parcelable {
    /**
     * id is kept as a string; the byte constructor fills it with the decimal form of the 0x01
     * unit's integer.
     */
    private String id;
    private String name; // max 60 bytes
    private String number; // max 24 bytes

    // 颜色设计占3个字节，每个字节表示R/G/B
    // 若为-1，则表示无色值
    private int colorR = -1;
    private int colorG = -1;
    private int colorB = -1;

    public Contact() {
    }

    public Contact(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public Contact(String id, String name, String number, int colorR, int colorG, int colorB) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.colorR = colorR;
        this.colorG = colorG;
        this.colorB = colorB;
    }

    /**
     * Unknown unit types are ignored and a later unit of the same type replaces an earlier one.
     * The 0x04 colour unit must carry at least three bytes, each read as unsigned 0 to 255, so a
     * 0xFF byte becomes 255 rather than -1.
     */
    public Contact(byte[] bytes) {
        List<ValueUnit> units = ValueUnit.valueUnitsWith(bytes);
        for (int i = 0; i < units.size(); i++) {
            ValueUnit unit = units.get(i);
            if (unit.getType() == 0x01) {
                id = "" + BytesUtils.bytesToInt(unit.getData());
            } else if (unit.getType() == 0x02) {
                name = new String(unit.getData(), StandardCharsets.UTF_8);
            } else if (unit.getType() == 0x03) {
                number = new String(unit.getData(), StandardCharsets.UTF_8);
            }else if (unit.getType() == 0x04){
                colorR = (unit.getData()[0] & 0xFF);
                colorG = (unit.getData()[1] & 0xFF);
                colorB = (unit.getData()[2] & 0xFF);
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes (id, name, number, then R, G, B), so adding
     * a field means changing both methods in step.
     */
    public Contact(Parcel in) {
        id = in.readString();
        name = in.readString();
        number = in.readString();
        colorR = in.readInt();
        colorG = in.readInt();
        colorB = in.readInt();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    /**
     * Colour counts as present only when all three channels differ from -1; a single unset channel
     * drops the whole colour unit from toBytes.
     */
    private boolean hasColor(){
        return (getColorR() != -1 && getColorG() != -1 && getColorB() != -1);
    }

    public int getColorB() {
        return colorB;
    }

    public int getColorG() {
        return colorG;
    }

    public int getColorR() {
        return colorR;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }

    public void setColorG(int colorG) {
        this.colorG = colorG;
    }

    public void setColorR(int colorR) {
        this.colorR = colorR;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    /**
     * Encodes name (type 0x02), optional colour (0x04) and number (0x03), each as a type byte, a
     * length byte and the data, in that order; id is not written. A null name or number is
     * replaced with an empty string on this object itself before encoding.
     */
    public byte[] toBytes() {
        final int NAME_MAX_LENGTH = 60;
        final int NUMBER_MAX_LENGTH = 24;
        if (name == null) {
            name = "";
        }
        if (number == null) {
            number = "";
        }
        Charset charset = StandardCharsets.UTF_8;
        // Capping the UTF-8 bytes at 60 and 24 keeps each length within one byte and bounds the
        // payload size.
        byte[] nameBytes = BytesUtils.subBytesOfMaxLength(name.getBytes(charset), NAME_MAX_LENGTH);
        byte[] numberBytes = BytesUtils.subBytesOfMaxLength(number.getBytes(charset), NUMBER_MAX_LENGTH);

        byte[] colors = new byte[]{(byte)getColorR(), (byte)getColorG(), (byte)getColorB()};

        // Each unit adds two header bytes: for example name "Bob" and number "123" give 3+4+3 = 10
        // bytes without colour, or 3+6+3+3 = 15 with the five-byte colour unit.
        int length = nameBytes.length + 6 + numberBytes.length + 3;
        if(!hasColor()){
            length = nameBytes.length + 4 + numberBytes.length;
        }
        byte[] bytes = new byte[length];
        int index = 0;
        bytes[index] = 0x02;
        index++;
        bytes[index] = (byte) nameBytes.length;
        index++;
        System.arraycopy(nameBytes, 0, bytes, index, nameBytes.length);
        index += nameBytes.length;

        if(hasColor()) {
            bytes[index] = 0x04;
            index++;
            bytes[index] = (byte) 3;
            index++;
            System.arraycopy(colors, 0, bytes, index, 3);
            index += 3;
        }

        // index is not advanced after the final copy because the array was sized to end exactly at
        // the last number byte.
        bytes[index] = 0x03;
        index++;
        bytes[index] = (byte) numberBytes.length;
        index++;
        System.arraycopy(numberBytes, 0, bytes, index, numberBytes.length);

        return bytes;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", colorR=" + colorR +
                ", colorG=" + colorG +
                ", colorB=" + colorB +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeInt(colorR);
        dest.writeInt(colorG);
        dest.writeInt(colorB);
    }
}
