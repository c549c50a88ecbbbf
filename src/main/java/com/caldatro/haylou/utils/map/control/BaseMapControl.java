/*
 * Static helpers shared by the running-map controls. Three factories, one for each map SDK (AMap,
 * Google Maps and Huawei Maps), turn a coordinate and a bitmap into centred marker options.
 * toBitmap renders a drawable into the bitmap used as that marker icon. Two callback interfaces,
 * for map loading and for screenshots, are declared here as well.
 */
package com.caldatro.haylou.utils.map.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class BaseMapControl {
    public static MarkerOptions createMarkerOptions(LatLng latLng, Bitmap bitmap) {
        // The anchor (0.5, 0.5) places the centre of the bitmap on the coordinate.
        return new MarkerOptions().position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static com.google.android.gms.maps.model.MarkerOptions createGoogleMarkerOptions(com.google.android.gms.maps.model.LatLng latLng, Bitmap bitmap) {
        return new com.google.android.gms.maps.model.MarkerOptions().position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static com.huawei.hms.maps.model.MarkerOptions createHuaweiMarkerOptions(com.huawei.hms.maps.model.LatLng latLng, Bitmap bitmap) {
        return new com.huawei.hms.maps.model.MarkerOptions().position(latLng)
                .anchorMarker(0.5f, 0.5f)
                .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Draws at the drawable's intrinsic size, so the drawable must report a positive width and
     * height; Bitmap.createBitmap throws for zero or negative sizes, such as the -1 that drawables
     * without an intrinsic size return.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Setting the bounds to the full size makes draw fill the whole bitmap rather than the
        // drawable's default empty rectangle.
        drawable.setBounds(0, 0, width, height);
        // Opaque drawables need no alpha, so they use RGB_565 at 2 bytes per pixel instead of 4; a
        // 48x48 icon takes 4,608 bytes rather than 9,216.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface OnMapLoadListener {
        void onMapLoadComplete();
    }

    public interface OnMapScreenshotListener {
        void onMapScreenshotComplete(Bitmap bitmap);
    }
}
