/*
 * Shared helpers for the running-map controls. One turns a drawable into a bitmap, and three wrap
 * that bitmap as a centred marker for the AMap, Google and Huawei map libraries. The nested
 * interfaces declare callbacks for when a screenshot or a map load completes.
 */
package com.caldatro.hayloufun.sport.map.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class BaseMapControl {

    public interface OnMapScreenshotListener {
        void onMapScreenshotComplete(Bitmap bitmap);
    }

    public interface OnMapLoadListener {
        void onMapLoadComplete();
    }


    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. A drawable that reports -1 (no intrinsic
        // size) or 0 for either side makes Bitmap.createBitmap throw IllegalArgumentException.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, w, h);
        // An opacity of -1 selects RGB_565, which has no alpha channel. Any other value selects
        // ARGB_8888 and keeps alpha.
        Bitmap.Config config = (drawable.getOpacity() != -1) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    public static MarkerOptions createAMapMarker(LatLng position, Bitmap icon) {
        // Anchor (0.5, 0.5) centres the icon over the coordinate, so the marker's middle sits on
        // the position.
        return new MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    public static com.google.android.gms.maps.model.MarkerOptions createGoogleMarker(com.google.android.gms.maps.model.LatLng position, Bitmap icon) {
        return new com.google.android.gms.maps.model.MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(icon));
    }
    public static com.huawei.hms.maps.model.MarkerOptions createHuaweiMarker(com.huawei.hms.maps.model.LatLng position, Bitmap icon) {
        // Huawei's builder names the same centring call anchorMarker.
        return new com.huawei.hms.maps.model.MarkerOptions()
                .position(position)
                .anchorMarker(0.5f, 0.5f)
                .icon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(icon));
    }


}
