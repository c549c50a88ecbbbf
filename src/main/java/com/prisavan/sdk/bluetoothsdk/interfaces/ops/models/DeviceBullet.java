/*
 * Describes one on-screen text item with its font, colours, box style, animation settings and
 * start/end positions, and encodes it for sending through toValueUnit. Setters only store values,
 * and all conversion happens in toValueUnit. It builds a list of tagged ValueUnit entries,
 * serializes them with ValueUnit.dataFrom and wraps the bytes in a single ValueUnit2 with tag 0.
 * Colours go through rgbaBytes, the text is sent as UTF-8, and positions become fractions of
 * watchSize, so watchSize must be set along with the positions for them to be sent.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.graphics.Point;
import android.util.Size;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DeviceBullet {
    /**
     * Defaults matter for encoding: loop starts true and animationType starts at ToEnd, so a
     * bullet built without setters still encodes both.
     */
    private boolean loop = true;
    private AnimationType animationType = AnimationType.ToEnd;
    private int font = 0;
    private int fontSize;
    private int textColor;
    private TextBoxStyle textBoxStyle = new TextBoxStyle();
    private int survivalTime; // 生存时间
    private int animationDuration;
    private int animationDelay;
    private Point startPosition = new Point(0, 0);
    private Point endPosition = new Point(0, 0);
    /**
     * With the default 0x0 size, toValueUnit skips every position unit, because each axis branch
     * needs a non-zero dimension.
     */
    private Size watchSize = new Size(0, 0);
    private String text;

    public enum AnimationType {
        ToEnd(0), LeftCircleAroundToEnd(1), RightCircleAroundToEnd(2);

        private int value;

        /**
         * Maps the wire number back to a constant. Any number other than 0, 1 or 2 gives null
         * rather than an exception, so callers must check the result before passing it to
         * setAnimationType, because toValueUnit calls getValue on it.
         */
        public static AnimationType valueOf(int value) {
            if (value == 0) {
                return ToEnd;
            }
            if (value == 1) {
                return LeftCircleAroundToEnd;
            }
            if (value == 2) {
                return RightCircleAroundToEnd;
            }
            return null;
        }

        AnimationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Non-static inner class, so a new instance needs an enclosing bullet, e.g. bullet.new
     * TextBoxStyle(1, 2, 3). Its three ints are read by toValueUnit as tags 7 (background), 8
     * (border width) and 9 (border colour).
     */
    public class TextBoxStyle {
        private int backgroundColor;
        private int borderWidth;
        private int borderColor;

        public TextBoxStyle() {
        }

        public TextBoxStyle(int backgroundColor, int borderWidth, int borderColor) {
            this.backgroundColor = backgroundColor;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getBorderColor() {
            return borderColor;
        }

        public int getBorderWidth() {
            return borderWidth;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }

        @Override
        public String toString() {
            return "TextBoxStyle{" +
                    "backgroundColor=" + backgroundColor +
                    ", borderWidth=" + borderWidth +
                    ", borderColor=" + borderColor +
                    '}';
        }
    }

    // Converts an ARGB color int to R, G, B, A byte order
    private byte[] rgbaBytes(int color) {
        // Example: 0x80FF0000 yields {0xFF, 0x00, 0x00, 0x80}. The & 0xFF after each shift keeps
        // only one channel, and alpha moves from the top byte to the last slot.
        byte[] colorData = new byte[4];
        colorData[3] = (byte) ((color >> 24) & 0xFF);
        colorData[0] = (byte) ((color >> 16) & 0xFF);
        colorData[1] = (byte) ((color >> 8) & 0xFF);
        colorData[2] = (byte) (color & 0xFF);
        return colorData;
    }

    public int getAnimationDelay() {
        return animationDelay;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public Point getEndPosition() {
        return endPosition;
    }

    public int getFont() {
        return font;
    }

    public int getFontSize() {
        return fontSize;
    }

    public Point getStartPosition() {
        return startPosition;
    }

    public int getSurvivalTime() {
        return survivalTime;
    }

    public String getText() {
        return text;
    }

    public TextBoxStyle getTextBoxStyle() {
        return textBoxStyle;
    }

    public int getTextColor() {
        return textColor;
    }

    public Size getWatchSize() {
        return watchSize;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
    }

    public void setSurvivalTime(int survivalTime) {
        this.survivalTime = survivalTime;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Replaces the style object; a null style makes toValueUnit throw when it reads the box
     * colours.
     */
    public void setTextBoxStyle(TextBoxStyle textBoxStyle) {
        this.textBoxStyle = textBoxStyle;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setWatchSize(Size watchSize) {
        this.watchSize = watchSize;
    }

    @Override
    public String toString() {
        return "DeviceBullet{" +
                "loop=" + loop +
                ", animationType=" + animationType +
                ", font=" + font +
                ", fontSize=" + fontSize +
                ", textColor=" + textColor +
                ", textBoxStyle=" + textBoxStyle +
                ", survivalTime=" + survivalTime +
                ", animationDuration=" + animationDuration +
                ", animationDelay=" + animationDelay +
                ", startPosition=" + startPosition +
                ", endPosition=" + endPosition +
                ", watchSize=" + watchSize +
                ", text='" + text + '\'' +
                '}';
    }

    public ValueUnit2 toValueUnit() {
        List<ValueUnit> originalUnits = new ArrayList<>();
        // Tag 1 is fixed at 1 whatever the bullet's fields are. The second argument of each
        // ValueUnit is the byte size of the value, e.g. 4 for the colour arrays and
        // textData.length for the text.
        ValueUnit typeUnit = new ValueUnit(1, 1, 1);
        ValueUnit loopUnit = new ValueUnit(2, 1, loop ? 1 : 0);
        // Throws NullPointerException if animationType was set to null, for example from
        // AnimationType.valueOf with an unknown number.
        ValueUnit animationTypeUnit = new ValueUnit(3, 1, animationType.getValue());
        ValueUnit fontUnit = new ValueUnit(4, 1, font);
        ValueUnit fontSizeUnit = new ValueUnit(5, 1, fontSize);
        ValueUnit textColorUnit = new ValueUnit(6, 4, rgbaBytes(textColor));
        ValueUnit bgColorUnit = new ValueUnit(7, 4, rgbaBytes(textBoxStyle.getBackgroundColor()));
        ValueUnit borderWidthUnit = new ValueUnit(8, 1, textBoxStyle.getBorderWidth());
        ValueUnit borderColorUnit = new ValueUnit(9, 4, rgbaBytes(textBoxStyle.getBorderColor()));

        // A null text is replaced in the field itself, so after this call getText returns an empty
        // string instead of null and tag 17 carries zero bytes.
        if (text == null) {
            text = "";
        }
        // The UTF-8 byte length sets the size, not the character count: "Hi" gives 2 bytes, while
        // each CJK character takes 3.
        byte[] textData = text.getBytes(StandardCharsets.UTF_8);
        ValueUnit textUnit = new ValueUnit(17, textData.length, textData);
        originalUnits.add(typeUnit);
        originalUnits.add(loopUnit);
        originalUnits.add(animationTypeUnit);
        originalUnits.add(fontUnit);
        originalUnits.add(fontSizeUnit);
        originalUnits.add(textColorUnit);
        originalUnits.add(bgColorUnit);
        originalUnits.add(borderWidthUnit);
        originalUnits.add(borderColorUnit);
        // Units are serialized in list order, so the text (tag 17) comes before the position tags
        // 13 to 16, which are appended afterwards with the x pair first.
        originalUnits.add(textUnit);

        // Positions are sent relative to the watch size, scaled to 0..1000
        if (watchSize != null && startPosition != null && endPosition != null) {
            float watchWidth = (float) watchSize.getWidth();
            float watchHeight = (float) watchSize.getHeight();
            float startPosX = (float) startPosition.x;
            float startPosY = (float) startPosition.y;
            float endPosX = (float) endPosition.x;
            float endPosY = (float) endPosition.y;
            if (watchWidth != 0) {
                // Example: width 466 and start x 233 give (int)(233 / 466 * 1000) = 500. The cast
                // truncates toward zero, so x 1 on that width gives 2, and points outside the size
                // give values below 0 or above 1000.
                int start_rel_x = (int) (startPosX / watchWidth * 1000f);
                ValueUnit startPosXUnit = new ValueUnit(13, 2, start_rel_x);
                int end_rel_x = (int) (endPosX / watchWidth * 1000f);
                ValueUnit endPosXUnit = new ValueUnit(15, 2, end_rel_x);
                originalUnits.add(startPosXUnit);
                originalUnits.add(endPosXUnit);
            }
            if (watchHeight != 0) {
                int start_rel_y = (int) (startPosY / watchHeight * 1000f);
                ValueUnit startPosYUnit = new ValueUnit(14, 2, start_rel_y);
                int end_rel_y = (int) (endPosY / watchHeight * 1000f);
                ValueUnit endPosYUnit = new ValueUnit(16, 2, end_rel_y);
                originalUnits.add(startPosYUnit);
                originalUnits.add(endPosYUnit);
            }
        }

        // The combined byte length becomes the ValueUnit2 size, so the whole bullet travels as one
        // tag-0 entry.
        byte[] originalData = ValueUnit.dataFrom(originalUnits);
        return new ValueUnit2(0, originalData.length, originalData);
    }
}
