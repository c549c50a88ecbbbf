/*
 * Builds a digital clock widget for a watch face: it works out where the hour, colon, minute, date
 * and weekday parts go and emits script text for each. updatePositions fills the Point and Size
 * fields from screenWidth, the inherited watchfaceStyle and the digit style. getPrefix and
 * getTitle both call it first and then build their output from those fields plus the inherited
 * color and weight. getPrefix emits update calls keyed by the same ids and suffixes that getTitle
 * uses when it creates each part. getElements and getItems name the script modules and resource
 * files the widget relies on. A watchfaceStyle of 4 cuts both outputs down to the date and
 * weekday.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import app.util.PacketParser;
import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class TimeLayout extends QjsWidget {
    /**
     * Sizes set by updatePositions on each call, except in the catch-all face style branch, where
     * hourSize and minuteSize keep whatever an earlier call stored (null if none did).
     */
    public Size hourSize;
    public Size minuteSize;
    public Size dateSize;
    /**
     * Replaced with new Point objects on every updatePositions call, so a reference taken before
     * the call keeps the old coordinates.
     */
    public Point hourPoint;
    public Point minutePoint;
    public Point colonPoint;
    public Point datePoint;
    public Point weekPoint;
    /**
     * Picks the layout table in updatePositions: exactly 480 and exactly 466 each have their own
     * table, and every other value, including an unset 0, uses the fallback table.
     */
    public int screenWidth;

    public TimeLayout(String name) {
        super(name);
    }

    /**
     * Date digit resource prefix built from the colour, for example a colour of 2 gives
     * "date_num_2_".
     */
    public final String getDateNumName() {
        String prefix = "date_num_";
        return prefix + this.color + "_";
    }

    /**
     * Style 0 picks the small digit set ("time_s_") and any other style picks the big one
     * ("time_b_"). The result is handed to LocationHelpers.concatStrings together with the colour
     * and a trailing underscore.
     */
    public final String getTimeName() {
        String tmpPrefix;
        if (style == 0) {
            tmpPrefix = "time_s_";
        } else {
            tmpPrefix = "time_b_";
        }
        String prefix = "";
        return LocationHelpers.concatStrings(tmpPrefix, prefix + this.color + "_");
    }

    /**
     * Weekday resource prefix, for example "week_2_" for a colour of 2.
     */
    public final String getWeekName() {
        String prefix = "week_";
        return prefix + this.color + "_";
    }

    @Override
    public final String getPrefix() {
        // Refreshes the position and size fields as a side effect; the update code built below
        // takes only ids, weight and suffixes, not coordinates.
        updatePositions();
        StringBuilder builder = new StringBuilder();
        // Face style 4 emits only the date update (id 17, suffix "_date") and the weekday update,
        // which matches the reduced output of getTitle for the same style.
        if (watchfaceStyle == 4) {
            String dateStr = this.getDateNumName();
            var dateCode = QjsWidget.buildTextUpdateCode(17, this.weight, "_date");
            String weekStr = this.getWeekName();
            var weekCode = QjsWidget.buildPeSelectCode(this.weight);
            builder.append(dateCode);
            builder.append(weekCode);
            return builder.toString();
        }
        String timeStr = this.getTimeName();
        // Hour and minute share the digit set from getTimeName but use different ids (12 and 13)
        // and suffixes. These are the same pairs getTitle passes when it creates those labels.
        var hourCode = QjsWidget.buildTextUpdateCode(12, this.weight, "_hour");
        timeStr = this.getTimeName();
        var minuteCode = QjsWidget.buildTextUpdateCode(13, this.weight, "_minute");
        String dateStr = this.getDateNumName();
        var dateCode = QjsWidget.buildTextUpdateCode(17, this.weight, "_date");
        String weekStr = this.getWeekName();
        var weekCode = QjsWidget.buildPeSelectCode(this.weight);
        // Appended in the order hour, minute, date, weekday. No colon update is emitted; the colon
        // is created through buildImageCode in getTitle and has no update counterpart here.
        builder.append(hourCode);
        builder.append(minuteCode);
        builder.append(dateCode);
        builder.append(weekCode);
        return builder.toString();
    }

    @Override
    public final ArrayList getElements() {
        String idxImg = "idximg";
        String label = "label";
        String img = "img";
        var imports = new ArrayList<ScriptImport>();
        var labelImport = new ScriptImport(label, "label.js");
        var idxImgImport = new ScriptImport(idxImg, "idximg.js");
        var imgImport = new ScriptImport(img, "img.js");
        imports.add(labelImport);
        imports.add(idxImgImport);
        imports.add(imgImport);
        return imports;
    }

    @Override
    public final ArrayList getItems() {
        String suffix = "_g";
        String datePrefix = "date_num_3";
        String weekPrefix = "week_0";
        String bigTimePrefix = "time_b_3";
        String smallTimePrefix = "time_s_3";
        // The two colon names carry no "_g" suffix, unlike every other entry in the list.
        String smallColon = "time_s_25";
        String bigColon = "time_b_25";
        var items = new ArrayList<String>();
        var item = smallTimePrefix + 0 + suffix;
        items.add(item);
        item = smallTimePrefix + 1 + suffix;
        items.add(item);
        item = smallTimePrefix + 2 + suffix;
        items.add(item);
        item = smallTimePrefix + 3 + suffix;
        items.add(item);
        item = smallTimePrefix + 4 + suffix;
        items.add(item);
        item = smallTimePrefix + 5 + suffix;
        items.add(item);
        item = smallTimePrefix + 6 + suffix;
        items.add(item);
        item = smallTimePrefix + 7 + suffix;
        items.add(item);
        item = smallTimePrefix + 8 + suffix;
        items.add(item);
        item = smallTimePrefix + 9 + suffix;
        items.add(item);
        item = smallColon;
        items.add(item);
        item = bigTimePrefix + 0 + suffix;
        items.add(item);
        item = bigTimePrefix + 1 + suffix;
        items.add(item);
        item = bigTimePrefix + 2 + suffix;
        items.add(item);
        item = bigTimePrefix + 3 + suffix;
        items.add(item);
        item = bigTimePrefix + 4 + suffix;
        items.add(item);
        item = bigTimePrefix + 5 + suffix;
        items.add(item);
        item = bigTimePrefix + 6 + suffix;
        items.add(item);
        item = bigTimePrefix + 7 + suffix;
        items.add(item);
        item = bigTimePrefix + 8 + suffix;
        items.add(item);
        item = bigTimePrefix + 9 + suffix;
        items.add(item);
        item = bigColon;
        items.add(item);
        // Indices 0 to 6 give the seven weekday names "week_00_g" through "week_06_g".
        item = weekPrefix + 0 + suffix;
        items.add(item);
        item = weekPrefix + 1 + suffix;
        items.add(item);
        item = weekPrefix + 2 + suffix;
        items.add(item);
        item = weekPrefix + 3 + suffix;
        items.add(item);
        item = weekPrefix + 4 + suffix;
        items.add(item);
        item = weekPrefix + 5 + suffix;
        items.add(item);
        item = weekPrefix + 6 + suffix;
        items.add(item);
        item = datePrefix + 0 + suffix;
        items.add(item);
        item = datePrefix + 1 + suffix;
        items.add(item);
        item = datePrefix + 2 + suffix;
        items.add(item);
        item = datePrefix + 3 + suffix;
        items.add(item);
        item = datePrefix + 4 + suffix;
        items.add(item);
        item = datePrefix + 5 + suffix;
        items.add(item);
        item = datePrefix + 6 + suffix;
        items.add(item);
        item = datePrefix + 7 + suffix;
        items.add(item);
        item = datePrefix + 8 + suffix;
        items.add(item);
        item = datePrefix + 9 + suffix;
        items.add(item);
        return items;
    }

    @Override
    public final String getTitle() {
        // Positions must be current before the builders below read hourPoint, dateSize and the
        // other fields, which stay null until updatePositions has run.
        updatePositions();
        StringBuilder builder = new StringBuilder();
        if (watchfaceStyle == 4) {
            String dateStr = this.getDateNumName();
            // The date label uses the same id 17 and "_date" suffix as its update in getPrefix.
            // The weekday goes through buildWeekSelectCode with only the week prefix and its
            // point, with no size.
            var dateCode = QjsWidget.buildTextCode("_date", 17, dateStr, this.datePoint, this.dateSize, this.style, this.weight);
            String weekStr = this.getWeekName();
            var weekCode = QjsWidget.buildWeekSelectCode(weekStr, this.weekPoint, this.weight);
            builder.append(dateCode);
            builder.append(weekCode);
            return builder.toString();
        }
        String timeStr = this.getTimeName();
        var hourCode = QjsWidget.buildTextCode("_hour", 12, timeStr, hourPoint, hourSize, style, weight);
        String colonSuffix = "";
        String colonPrefix;
        // Style 0 picks the time_b_25 colon image and any other style picks time_s_25.
        if (style == 0) {
            colonPrefix = "time_b_25";
        } else {
            colonPrefix = "time_s_25";
        }
        // The second argument is the empty colon suffix, an underscore, the colour and ".bin".
        String colonStr = LocationHelpers.concatStrings(colonPrefix, colonSuffix + "_" + this.color + ".bin");
        var colonCode = QjsWidget.buildImageCode("_colon", colonStr, colonPoint, this.weight);
        timeStr = this.getTimeName();
        var minuteCode = QjsWidget.buildTextCode("_minute", 13, timeStr, minutePoint, minuteSize, style, weight);
        String dateStr = this.getDateNumName();
        var dateCode = QjsWidget.buildTextCode("_date", 17, dateStr, datePoint, dateSize, style, weight);
        String weekStr = this.getWeekName();
        var weekCode = QjsWidget.buildWeekSelectCode(weekStr, this.weekPoint, this.weight);
        // Output order is hour, colon, minute, date, then weekday. PacketParser.appendAll receives
        // the first four and the weekday is appended after it.
        PacketParser.appendAll(builder, hourCode, colonCode, minuteCode, dateCode);
        builder.append(weekCode);
        return builder.toString();
    }

    /**
     * Looks up fixed coordinates by screenWidth, then by watchfaceStyle 0 to 3, then by digit
     * style (0 or any other). In each case the hour, colon and minute form one row whose x values
     * chain by the widths passed. With width 480 and small digits, 128 + 96 = 224 for the colon
     * and 224 + 32 = 256 for the minutes. The 224-pixel row starts at (480 − 224) / 2 = 128. Big
     * digits total 124 + 40 + 124 = 288, so their row starts at (480 − 288) / 2 = 96.
     */
    public final void updatePositions() {
        var faceStyle = this.watchfaceStyle;
        var digitStyle = this.style;
        // New Points on each call. Any face style outside 0 to 3 leaves the hour, minute and colon
        // points at their default (0, 0) and does not touch hourSize or minuteSize.
        this.hourPoint = new Point();
        this.minutePoint = new Point();
        this.colonPoint = new Point();
        this.datePoint = new Point();
        this.weekPoint = new Point();
        var width = this.screenWidth;
        if (width == 480) {
            if (faceStyle == 0) {
                if (digitStyle == 0) {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 128, 70, 96, 94);
                    // The colon gets only a position; its size is not kept in a field, and
                    // getTitle places the colon image by its point alone.
                    LocationHelpers.setPointOnly(this.colonPoint, 224, 70, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 256, 70, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 168, 182, 56, 40);
                    // The weekday x is the date x plus 73, which is the date's 56 width plus a
                    // 17-pixel gap: 168 + 73 = 241. The same offset holds in every branch.
                    this.weekPoint.set(241, 182);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 96, 69, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 220, 69, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 260, 69, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 168, 183, 56, 40);
                    this.weekPoint.set(241, 183);
                }
            } else if (faceStyle == 1) {
                if (digitStyle == 0) {
                    // Face style 1 moves the small-digit row to x 237 and y 159. The date stays
                    // 112 below the row's y, just as in style 0: 159 + 112 = 271, and 70 + 112 =
                    // 182.
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 237, 159, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 333, 159, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 365, 159, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 277, 271, 56, 40);
                    this.weekPoint.set(350, 265);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 166, 151, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 290, 151, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 330, 151, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 238, 265, 56, 40);
                    this.weekPoint.set(311, 265);
                }
            } else if (faceStyle == 2) {
                if (digitStyle == 0) {
                    // Face style 2 starts the row at x 17, at the same y as style 1.
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 17, 159, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 113, 159, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 145, 159, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 57, 271, 56, 40);
                    this.weekPoint.set(130, 265);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 8, 151, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 132, 151, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 172, 151, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 80, 265, 56, 40);
                    this.weekPoint.set(153, 265);
                }
            } else if (faceStyle == 3) {
                if (digitStyle == 0) {
                    // Face style 3 keeps the centred x values of style 0 and moves the row down to
                    // y 259.
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 128, 259, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 224, 259, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 256, 259, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 161, 371, 56, 40);
                    this.weekPoint.set(241, 371);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 96, 257, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 220, 257, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 260, 257, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 168, 371, 56, 40);
                    this.weekPoint.set(241, 371);
                }
            } else {
                // Any other face style, including 4, places only the date and weekday. Those are
                // the only parts getTitle and getPrefix use when watchfaceStyle is 4.
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 168, 400, 56, 40);
                this.weekPoint.set(241, 400);
            }
        } else if (width == 466) {
            if (faceStyle == 0) {
                if (digitStyle == 0) {
                    // For 466 the small row starts at (466 − 224) / 2 = 121. The style 0 entries
                    // sit 7 pixels left of their 480 counterparts (128 → 121, 224 → 217, 241 →
                    // 234).
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 121, 70, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 217, 70, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 249, 70, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 161, 182, 56, 40);
                    this.weekPoint.set(234, 182);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 90, 69, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 214, 69, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 254, 69, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 161, 183, 56, 40);
                    this.weekPoint.set(234, 183);
                }
            } else if (faceStyle == 1) {
                if (digitStyle == 0) {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 230, 152, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 326, 152, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 358, 152, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 270, 264, 56, 40);
                    this.weekPoint.set(343, 264);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 166, 151, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 290, 151, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 330, 151, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 238, 265, 56, 40);
                    this.weekPoint.set(311, 265);
                }
            } else if (faceStyle == 2) {
                if (digitStyle == 0) {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 17, 152, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 113, 152, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 145, 152, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 57, 264, 56, 40);
                    this.weekPoint.set(130, 264);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 8, 151, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 132, 151, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 172, 151, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 80, 265, 56, 40);
                    this.weekPoint.set(153, 265);
                }
            } else if (faceStyle == 3) {
                if (digitStyle == 0) {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 121, 269, 96, 94);
                    LocationHelpers.setPointOnly(this.colonPoint, 217, 269, 32, 94);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 249, 269, 96, 94);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 161, 381, 56, 40);
                    this.weekPoint.set(234, 381);
                } else {
                    this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 89, 257, 124, 96);
                    LocationHelpers.setPointOnly(this.colonPoint, 213, 257, 40, 96);
                    this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 253, 257, 124, 96);
                    this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 161, 371, 56, 40);
                    this.weekPoint.set(234, 371);
                }
            } else {
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 161, 400, 56, 40);
                this.weekPoint.set(234, 400);
            }
        } else if (faceStyle == 0) {
            if (digitStyle == 0) {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 93, 62, 96, 94);
                LocationHelpers.setPointOnly(this.colonPoint, 189, 62, 32, 94);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 221, 62, 96, 94);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 174, 56, 40);
                // In this table the weekday y sits 6 above the date y (174 − 6 = 168), whereas the
                // 480 style 0 entries put both on one row.
                this.weekPoint.set(206, 168);
            } else {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 61, 64, 124, 96);
                LocationHelpers.setPointOnly(this.colonPoint, 185, 64, 40, 96);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 225, 64, 124, 96);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 178, 56, 40);
                this.weekPoint.set(206, 172);
            }
        } else if (faceStyle == 1) {
            if (digitStyle == 0) {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 93, 170, 96, 94);
                LocationHelpers.setPointOnly(this.colonPoint, 189, 170, 32, 94);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 221, 170, 96, 94);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 282, 56, 40);
                this.weekPoint.set(206, 276);
            } else {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 61, 172, 124, 96);
                LocationHelpers.setPointOnly(this.colonPoint, 185, 172, 40, 96);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 225, 172, 124, 96);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 286, 56, 40);
                this.weekPoint.set(206, 280);
            }
        } else if (faceStyle == 2) {
            if (digitStyle == 0) {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 42, 170, 96, 94);
                LocationHelpers.setPointOnly(this.colonPoint, 138, 170, 32, 94);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 170, 170, 96, 94);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 82, 282, 56, 40);
                this.weekPoint.set(155, 276);
            } else {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 10, 172, 124, 96);
                LocationHelpers.setPointOnly(this.colonPoint, 134, 172, 40, 96);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 174, 172, 124, 96);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 82, 286, 56, 40);
                this.weekPoint.set(155, 280);
            }
        } else if (faceStyle == 3) {
            if (digitStyle == 0) {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 93, 298, 96, 94);
                LocationHelpers.setPointOnly(this.colonPoint, 189, 298, 32, 94);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 221, 298, 96, 94);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 410, 56, 40);
                this.weekPoint.set(206, 404);
            } else {
                this.hourSize = DialHelpers.setPointAndSize(this.hourPoint, 61, 300, 124, 96);
                LocationHelpers.setPointOnly(this.colonPoint, 185, 300, 40, 96);
                this.minuteSize = DialHelpers.setPointAndSize(this.minutePoint, 225, 300, 124, 96);
                this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 414, 56, 40);
                this.weekPoint.set(206, 408);
            }
        } else {
            // Catch-all face style for the fallback width: only the date and weekday are placed,
            // at the lowest y values in this table.
            this.dateSize = DialHelpers.setPointAndSize(this.datePoint, 133, 435, 56, 40);
            this.weekPoint.set(206, 429);
        }
    }
}
