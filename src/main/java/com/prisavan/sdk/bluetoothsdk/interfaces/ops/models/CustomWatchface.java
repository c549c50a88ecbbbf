/*
 * Holds the settings and images for a user-built watch face: background and decal strings, screen
 * and thumbnail sizes, pointer and preview options, widgets and bitmaps. Pointers are kept in one
 * list and picked out by their type code through getPointer, which the hour, minute, second and
 * scale accessors call with codes 0 to 3.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.graphics.Bitmap;
import android.util.Size;

import com.prisavan.sdk.bluetoothsdk.wl.models.CustomPointer;

import java.util.List;

public class CustomWatchface {
    /**
     * Candidate values for pointerStyle; the setter takes any Integer and does not check it
     * against these.
     */
    public static final int PointerStyleNone = 0;
    public static final int PointerStyle1 = 1;
    public static final int PointerStyle2 = 2;
    public static final int PointerStyle3 = 3;
    // 表示预览是单个watch
    public static final int PreviewModeSingle = 1;
    // 表示轮播
    public static final int PreviewModeSequence = 2;
    // 表示Random
    public static final int PreviewModeRandom = 3;

    private long id;
    private String bg;
    private String decal;
    private Size size;
    private Size thumbnailSize;
    /**
     * These option fields are boxed Integers, so null stands for a value that was never set, and
     * unboxing a null one into an int would throw.
     */
    private Integer platform;
    private Integer previewMode;
    private Integer pointerStyle;
    private List<CustomPointer> pointers;
    private List<Widget> widgetList;
    private Integer style;

    /**
     * Bitmaps are held by reference only; this class neither copies nor recycles them.
     */
    private Bitmap thumbnail;
    private Bitmap image;
    private List<Bitmap> imageList;

    public String getBg() {
        return bg;
    }
    public String getDecal() {
        return decal;
    }
    public CustomPointer getHourPointer() {
        return getPointer(0);
    }
    public long getId() {
        return id;
    }
    public Bitmap getImage() {
        return image;
    }
    public List<Bitmap> getImageList() {
        return imageList;
    }
    public CustomPointer getMinutePointer() {
        return getPointer(1);
    }
    public Integer getPlatform() {
        return platform;
    }

    /**
     * Scans the list front to back and returns the first pointer whose type equals the argument;
     * returns null when the list is null or no entry matches, so a list holding only types 0 and 1
     * gives null for getSecondPointer.
     */
    public CustomPointer getPointer(int type) {
        if (this.pointers == null) {
            return null;
        }
        for (CustomPointer item : this.pointers) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    public Integer getPointerStyle() {
        return pointerStyle;
    }

    public List<CustomPointer> getPointers() {
        return pointers;
    }

    public Integer getPreviewMode() {
        return previewMode;
    }

    public CustomPointer getScale() {
        return getPointer(3);
    }
    public CustomPointer getSecondPointer() {
        return getPointer(2);
    }
    public Size getSize() {
        return size;
    }
    public Integer getStyle() {
        return style;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public Size getThumbnailSize() {
        return thumbnailSize;
    }

    public List<Widget> getWidgetList() {
        return widgetList;
    }

    /**
     * True only for a non-null list with at least one widget, so callers can skip widget handling
     * for null and empty lists alike.
     */
    public boolean hasWidgets() {
        return getWidgetList() != null && getWidgetList().isEmpty() == false;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }
    public void setDecal(String decal) {
        this.decal = decal;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setImage(Bitmap image) {
        this.image = image;
    }
    public void setImageList(List<Bitmap> imageList) {
        this.imageList = imageList;
    }
    public void setPlatform(Integer platform) {
        this.platform = platform;
    }
    public void setPointerStyle(Integer pointerStyle) {
        this.pointerStyle = pointerStyle;
    }
    public void setPointers(List<CustomPointer> pointers) {
        this.pointers = pointers;
    }
    public void setPreviewMode(Integer previewMode) {
        this.previewMode = previewMode;
    }
    public void setSize(Size size) {
        this.size = size;
    }
    public void setStyle(Integer style) {
        this.style = style;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailSize(Size thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public void setWidgetList(List<Widget> widgetList) {
        this.widgetList = widgetList;
    }
}
