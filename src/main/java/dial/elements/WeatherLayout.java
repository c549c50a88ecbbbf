/*
 * Builds a weather widget from a text label and an icon image that are placed from one point.
 * setImgPoint must run before getTitle, because it stores the icon point and sets the inherited
 * position and size the label uses. getPrefix emits the matching label update, and getElements and
 * getItems name the script modules and resources the widget needs.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class WeatherLayout extends QjsWidget {
    public Point iconPoint;

    public WeatherLayout(String name) {
        super(name);
    }

    @Override
    public final String getPrefix() {
        // Id 4 and the "_weater" suffix are the same pair getTitle passes for the label, so this
        // update refers to that label.
        var code = QjsWidget.buildTextUpdateCode(4, this.weight, "_weater");
        return code;
    }

    @Override
    public final ArrayList getElements() {
        String label = "label";
        String img = "img";
        var imports = new ArrayList<ScriptImport>();
        var labelImport = new ScriptImport(label, "label.js");
        var imgImport = new ScriptImport(img, "img.js");
        imports.add(labelImport);
        imports.add(imgImport);
        return imports;
    }

    @Override
    public final ArrayList getItems() {
        // Returns 14 names: "data_num_2d_g", then the digits "data_num_30_g" to "data_num_39_g",
        // then two more data_num entries and the icon name. The icon name is the only entry
        // without a "_g" suffix.
        String suffix = "_g";
        String digitPrefix = "data_num_3";
        String icon = "icon_weather";
        var items = new ArrayList<String>();
        var item = "data_num_2d" + suffix;
        items.add(item);
        item = digitPrefix + 0 + suffix;
        items.add(item);
        item = digitPrefix + 1 + suffix;
        items.add(item);
        item = digitPrefix + 2 + suffix;
        items.add(item);
        item = digitPrefix + 3 + suffix;
        items.add(item);
        item = digitPrefix + 4 + suffix;
        items.add(item);
        item = digitPrefix + 5 + suffix;
        items.add(item);
        item = digitPrefix + 6 + suffix;
        items.add(item);
        item = digitPrefix + 7 + suffix;
        items.add(item);
        item = digitPrefix + 8 + suffix;
        items.add(item);
        item = digitPrefix + 9 + suffix;
        items.add(item);
        item = "data_num_2103_g";
        items.add(item);
        item = "data_num_2109_g";
        items.add(item);
        item = icon;
        items.add(item);
        return items;
    }

    @Override
    public final void setImgPoint(Point point) {
        this.iconPoint = point;
        this.size = new Size(86, 26);
        // position is a new Point copied from the argument, while iconPoint keeps the caller's
        // object. Moving that object later therefore shifts the icon but not the label.
        this.position = new Point(this.iconPoint.x, this.iconPoint.y);
    }

    @Override
    public final String getTitle() {
        String suffix = this.color + "_";
        String dataNumName = "data_num_" + suffix;
        // The label uses position and the fixed 86 × 26 size, the icon uses iconPoint, and both
        // use the "_weater" suffix.
        var textCode = QjsWidget.buildTextCode("_weater", 4, dataNumName, this.position, this.size, style, this.weight);
        String iconName = "icon_weather_" + this.color;
        String iconFile = LocationHelpers.concatStrings(iconName, ".bin");
        String imageCode = QjsWidget.buildImageCode("_weater", iconFile, this.iconPoint, this.weight);
        return LocationHelpers.concatStrings(textCode, imageCode);
    }
}
