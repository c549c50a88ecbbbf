/*
 * Builds the battery widget from two parts that share the name _battery: a text label and an icon
 * image. setImgPoint places both at one point and fixes the label box at 80 by 26. getTitle joins
 * the label code and the icon code. getItems lists the 13 resource names the widget draws from,
 * and getPrefix emits the text update code with the same 9 and name that getTitle passes to
 * buildTextCode.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class BatteryElement extends QjsWidget {
    /**
     * This is the caller's Point object itself, while position gets a copy. Later changes to that
     * Point move the icon but not the label.
     */
    public Point position2;

    public BatteryElement(String id) {
        super(id);
    }

    @Override
    public final String getPrefix() {
        return buildTextUpdateCode(9, weight, "_battery");
    }

    @Override
    public final ArrayList getElements() {
        ArrayList<ScriptImport> e = new ArrayList<>();
        e.add(new ScriptImport("label", "label.js"));
        e.add(new ScriptImport("img", "img.js"));
        return e;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<String> items = new ArrayList<>();
        items.add("data_num_2d_g");
        items.add("data_num_30_g");
        items.add("data_num_31_g");
        items.add("data_num_32_g");
        items.add("data_num_33_g");
        ErrorFilter.addFourItems(items,"data_num_34_g","data_num_35_g","data_num_36_g","data_num_37_g");
        ErrorFilter.addFourItems(items,"data_num_38_g","data_num_39_g","data_num_25_g","icon_battery");
        return items;
    }

    @Override
    public final void setImgPoint(Point point) {
        this.position2 = point;
        this.size = new Size(80, 26);
        this.position = new Point(point.x, point.y);
    }

    @Override
    public final String getTitle() {
        // Color 0xFFFFFF uses the digit images without a color suffix
        String labelTitle =  buildTextCode("_battery",9,(this.color != 16777215)?android.support.v4.media.d_2.c(new StringBuilder("data_num_"), "_", this.color):"data_num_",this.position,this.size,this.style,this.weight);
        // The color goes into the file name as its decimal value, so a color of 255 gives
        // icon_battery_255.bin.
        String imgTitle = buildImageCode("_battery", LocationHelpers.concatStrings("icon_battery_" + this.color, ".bin"), this.position2,this.weight);
        return LocationHelpers.concatStrings(labelTitle,imgTitle);
    }
}
