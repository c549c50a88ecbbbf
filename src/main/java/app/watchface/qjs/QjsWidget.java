/*
 * Generates JavaScript source fragments for the watch runtime: labels, images, index images and
 * rotating pointers, each created on this.root() and bound to values read with
 * lv.app_db_get_val_text, _enum or _percent. It is also the base type for widgets, which carry
 * name, color, size and position, and which supply their asset item names through getItems. Each
 * create method names its script variables from a name and index, for example
 * this.group<name><index>. The matching update method must be given the same name and index, or
 * pePath, so its code targets the object already created.
 */
package app.watchface.qjs;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.util.Size;

import java.util.ArrayList;
import java.util.Locale;

public abstract class QjsWidget {
    @SuppressLint("DefaultLocale")
    public static String buildTextCode(String name, int fontPath, String bgPath, Point bgPoint, Size size, int align, int index) {
        String var_name = name + index;
        String var_group_name = "this.group" + var_name;
        String var_path = "this.gpath" + var_name;
        String var_text = "this.gtext" + var_name;
        int real_align = 0;

        StringBuilder sb = new StringBuilder("\n");
        sb.append("\t\t").append(var_path).append(" = ").append("this.path() + \"" + bgPath + "\"").append(";\n");
        sb.append("\t\t").append(var_group_name).append(" = new label(this.root());\n");
        sb.append("\t\t").append(var_group_name).append(".set_long_mode(1);\n");
        // The checks run on name plus index, for example "_hour2". They are tested in order before
        // align: _minute and _week names use bgPoint as-is, and _hour and _date names use bgPoint
        // with alignment 2.
        if (var_name.contains("_minute") || var_name.contains("_week")) {
            sb.append("\t\t").append(var_group_name).append(".set_pos(").append(bgPoint.x).append(",").append(bgPoint.y).append(");\n");
        } else if (var_name.contains("_hour") || var_name.contains("_date")) {
            sb.append("\t\t").append(var_group_name).append(".set_pos(").append(bgPoint.x).append(",").append(bgPoint.y).append(");\n");
            real_align = 2;
        } else {
            // the label is placed relative to the background point depending on the alignment
            switch (align) {
                case 0:
                    // Example for align 0 with bgPoint (200,300) and size 100x40: x = 200 - 50 +
                    // 20 = 170, y = 300 - 40 = 260. Align 1 instead puts y at 340.
                    sb.append("\t\t").append(var_group_name).append(".set_pos(").append(bgPoint.x - (size.getWidth() / 2) + 20).append(",").append(bgPoint.y - size.getHeight()).append(");\n");
                    real_align = 1;
                    break;
                case 1:
                    sb.append("\t\t").append(var_group_name).append(".set_pos(").append(bgPoint.x - (size.getWidth() / 2) + 20).append(",").append(bgPoint.y + 40).append(");\n");
                    real_align = 1;
                    break;
                case 2:
                    sb.append("\t\t").append(var_group_name).append(".set_pos(").append(bgPoint.x - size.getWidth()).append(",").append(bgPoint.y + 7).append(");\n");
                    real_align = 2;
                    break;
                case 3:
                    sb.append("\t\t").append(var_group_name).append(".set_pos(").append(bgPoint.x + 40).append(",").append(bgPoint.y + 7).append(");\n");
                    // Align 3 keeps real_align 0. Any other align value emits no set_pos at all,
                    // only alignment 2.
                    break;
                default:
                    real_align = 2;
                    break;
            }
        }
        sb.append("\t\t").append(var_group_name).append(".set_size(").append(size.getWidth()).append(",").append(size.getHeight()).append(");\n");
        sb.append("\t\t").append(var_group_name).append(".set_align(").append(real_align).append(");\n");
        sb.append("\t\t").append(var_group_name).append(".set_font_image(0, 0, ").append(var_path).append(", 0);\n");

        sb.append(String.format(Locale.ENGLISH, "\t\t%s = lv.app_db_get_val_text(%d);\n", var_text, fontPath));
        // Battery labels get a "%" suffix. _weater labels read enum 73 and show ℉ when it equals
        // 1, otherwise ℃. This same three-way choice is repeated in the callback and in
        // buildTextUpdateCode.
        if (var_name.contains("_battery")) {
            sb.append("\t\t").append(var_group_name).append(".set_text(").append(var_text).append(" + \"%\");\n");
        } else if (var_name.contains("_weater")) {
            sb.append("\t\tthis.temp_unit").append(index).append(" = lv.app_db_get_val_enum(73);\n");
            sb.append("\t\tif(this.temp_unit").append(index).append(" == 1) {\n\t\t\t").append(var_group_name).append(".set_text(").append(var_text).append(" + \"\u2109\");\n\t\t}\n");
            sb.append("\t\telse {\n\t\t\t").append(var_group_name).append(".set_text(").append(var_text).append(" + \"\u2103\");\n\t\t}\n\n");
        } else {
            sb.append("\t\t").append(var_group_name).append(".set_text(").append(var_text).append(");\n");
        }
        // Inside the callback the label is addressed as this, and the value is re-read rather than
        // taken from val.
        sb.append("\t\t").append(var_group_name).append(".bind(").append(fontPath).append(", function(idx, val)");
        sb.append(" {\n");
        sb.append("\t\t\t").append(var_text).append(" = lv.app_db_get_val_text(").append(fontPath).append(");\n");
        if (var_name.contains("_battery")) {
            sb.append("\t\t\tthis.set_text(").append(var_text).append(" + \"%\");\n");
        } else if (var_name.contains("_weater")) {
            sb.append("\t\t\tthis.temp_unit").append(index).append(" = lv.app_db_get_val_enum(73);\n");
            sb.append("\t\t\tif(this.temp_unit").append(index).append(" == 1) {\n\t\t\t\tthis.set_text(").append(var_text).append(" + \"\u2109\");\n\t\t\t}\n");
            sb.append("\t\t\telse {\n\t\t\t\tthis.set_text(").append(var_text).append(" + \"\u2103\");\n\t\t\t}\n");
        } else {
            sb.append("\t\t\tthis.set_text(").append(var_text).append(");\n");
        }
        return sb.append("\t\t});\n").toString();
    }

    /**
     * Emits only the text refresh for a label already made by buildTextCode with the same name and
     * index. It applies the same battery and _weater suffix rules.
     */
    public static String buildTextUpdateCode(int fontPath, int index, String name) {
        String var_name = name + index;
        String var_group_name = "this.group" + var_name;
        String var_text = "this.gtext" + var_name;

        StringBuilder sb = new StringBuilder("\n");
        sb.append(String.format(Locale.ENGLISH, "\t\t%s = lv.app_db_get_val_text(%d);\n", var_text, fontPath));
        if (var_name.contains("_battery")) {
            sb.append("\t\t").append(var_group_name).append(".set_text(").append(var_text).append(" + \"%\");\n");
        } else if (var_name.contains("_weater")) {
            sb.append("\t\tthis.temp_unit").append(index).append(" = lv.app_db_get_val_enum(73);\n");
            sb.append("\t\tif(this.temp_unit").append(index).append(" == 1) {\n\t\t\t").append(var_group_name).append(".set_text(").append(var_text).append(" + \"\u2109\");\n\t\t}\n");
            sb.append("\t\telse {\n\t\t\t").append(var_group_name).append(".set_text(").append(var_text).append(" + \"\u2103\");\n\t\t}\n\n");
        } else {
            sb.append("\t\t").append(var_group_name).append(".set_text(").append(var_text).append(");\n");
        }
        return sb.toString();
    }

    public static String buildImageCode(String imgName, String imgPath, Point point, int index) {
        // For imgName "bg" and index 2, the variable is this.imgbg2. A repeated name and index
        // pair would overwrite the earlier object.
        String var_img = "img" + imgName + index;

        return "\n" +
                "\t\t" + String.format("this.%s = new img(this.root());\n", var_img) +
                "\t\t" + String.format("this.%s.set_src(%s);\n", var_img, "this.path() + \"" + imgPath + "\"") +
                "\t\t" + String.format("this.%s.set_pos(%s,%s);", var_img, point.x, point.y) + "\n";
    }

    @SuppressLint("DefaultLocale")
    public static String buildWeekSelectCode(String prefix, Point var_pos, int index) {
        String name = "_week";
        String var_name = name + index;
        String var_option = "this.option" + var_name;
        String var_pe = "this.pe" + var_name;

        StringBuilder sb = new StringBuilder("\n");
        sb.append("\t\t").append(var_option).append(" = new idximg(this.root());\n");
        sb.append("\t\t").append(var_option).append(".set_pos(").append(var_pos.x).append(",").append(var_pos.y).append(");\n");
        sb.append("\t\t").append(var_option).append(".prefix(this.path() + \"").append(prefix).append("\");\n");
        sb.append(String.format(Locale.ENGLISH, "\t\t%s = lv.app_db_get_val_enum(52);\n", var_pe));
        sb.append("\t\t").append(var_option).append(".select(").append(var_pe).append(");\n");
        sb.append("\t\t").append(var_option).append(".bind(52, function(idx, val)").append(" {\n");
        sb.append(String.format(Locale.ENGLISH, "\t\t\t%s = lv.app_db_get_val_enum(52);\n", var_pe));
        sb.append(String.format(Locale.ENGLISH, "\t\t\tthis.select(%s);\n", var_pe));
        return sb.append("\t\t});\n").toString();
    }

    /**
     * Refreshes the idximg made by buildWeekSelectCode with the same index.
     */
    public static String buildPeSelectCode(int index) {
        String var_name = "_week" + index;
        String var_option = "this.option" + var_name;
        String var_pe = "this.pe" + var_name;

        return "\n" +
                String.format(Locale.ENGLISH, "\t\t%s = lv.app_db_get_val_enum(52);\n", var_pe) +
                String.format("\t\t%s.select(%s);\n", var_option, var_pe);
    }

    @SuppressLint("DefaultLocale")
    public static String buildPointerCode(int onvifPath, int width, String pePath, String imgPath) {
        Point var_point = new Point();
        Point var_point_pos = new Point();
        if (width == 410) {
            if (onvifPath == 150) {
                var_point.set(205, 124);
                var_point_pos.set(7, 114);
            } else if (onvifPath == 153) {
                var_point.set(205, 44);
                var_point_pos.set(7, 194);
            } else {
                var_point.set(210, 16);
                var_point_pos.set(3, 222);
            }
        } else if (onvifPath == 150) {
            var_point.set(226, 119);
            var_point_pos.set(7, 114);
        } else if (onvifPath == 153) {
            var_point.set(226, 39);
            var_point_pos.set(7, 194);
        } else {
            var_point.set(230, 11);
            var_point_pos.set(3, 222);
        }

        StringBuilder sb = new StringBuilder("\n");
        String var_pointer = "this.pointer" + pePath;
        String var_img = "this.path() + \"" + imgPath + "\"";
        String var_pp = "this.pp" + pePath;

        sb.append("\t\t").append(var_pointer).append(" = new pointer(this.root());\n");
        sb.append("\t\t").append(var_pointer).append(".set_src(").append(var_img).append(");\n");
        // The range is 0 to 3600, and the percent value is scaled by *3600/10000: 2500 becomes
        // 900, and 10000 becomes the full 3600.
        sb.append("\t\t").append(var_pointer).append(".set_range(0, 3600);\n");
        sb.append("\t\t").append(var_pointer).append(".set_pos(").append(var_point.x).append(",").append(var_point.y).append(");\n");
        sb.append("\t\t").append(var_pointer).append(".set_pivot(").append(var_point_pos.x).append(",").append(var_point_pos.y).append(");\n");
        sb.append(String.format(Locale.ENGLISH, "\t\t%s = lv.app_db_get_val_percent(%d);\n", var_pp, onvifPath));
        sb.append("\t\t").append(var_pointer).append(".set_value(").append(var_pp).append("*3600/10000);\n");
        sb.append("\t\t").append(var_pointer).append(".bind(").append(onvifPath).append(", function(idx, val)").append(" {\n");
        sb.append(String.format(Locale.ENGLISH, "\t\t\t%s = lv.app_db_get_val_percent(%d);\n", var_pp, onvifPath));
        sb.append("\t\t\tthis.set_value(").append(var_pp).append("*3600/10000);\n");
        return sb.append("\t\t});\n").toString();
    }

    /**
     * Variable names come only from pePath, which must equal the pePath given to buildPointerCode
     * so this refreshes that pointer.
     */
    public static String buildPercentUpdateCode(int onvifPath, int index, String pePath) {
        String pe_name_fix = pePath;
        String var_pointer = "this.pointer" + pe_name_fix;
        String var_pp = "this.pp" + pe_name_fix;

        return "\n" +
                String.format(Locale.ENGLISH, "\t\t%s = lv.app_db_get_val_percent(%d);\n", var_pp, onvifPath) +
                "\t\t" + String.format("%s.set_value(%s*3600/10000);\n", var_pointer, var_pp);
    }

    public String getPrefix() {
        return "";
    }

    public abstract ArrayList getElements();

    /**
     * The default is an empty list, so the maker exports no assets for widgets that do not
     * override it. A new list is returned on every call.
     */
    public ArrayList getItems() {
        return new ArrayList();
    }

    public void setImgPoint(Point point) {
        this.imgPoint = point;
    }

    public String getTitle() {
        return null;
    }

    public QjsWidget(String name) {
        // Widgets start with color 16777215, the same value the maker uses when exporting the
        // cover and thumb.
        this.color = 16777215;
        this.name = name;
    }

    public final String name;
    public int style;
    public int watchfaceStyle;
    public Point position;
    public int color;
    public int weight;
    public Size size;
    public Point imgPoint;

    @Override
    public final String toString() {
        return "QjsWidget{" +
                "name='" + name + '\'' +
                ", size=" + size +
                ", style=" + style +
                ", watchfaceStyle=" + watchfaceStyle +
                ", imgPoint=" + imgPoint +
                ", color=" + color +
                '}';
    }
}
