/*
 * Loads a set of bitmaps from app assets and wraps them in a single LabelWidget layer placed at
 * the builder's origin and size.
 */
package app.overlay;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Size;

import com.caldatro.haylou.app.HyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import widgets.LabelWidget;

public final class ImageLayerBuilder extends LayerBuilder {
    public HashMap assetPaths;

    @Override
    public final ArrayList buildLayers(HyApplication hyApplication) {
        Map<Integer, String> paths = this.assetPaths;
        HashMap<Integer, Bitmap> iconBitmaps = new HashMap<>();
        AssetManager asset = hyApplication.getAssets();
        // One IOException ends loading of the remaining paths, but bitmaps already decoded stay in
        // the map; try-with-resources closes each stream even when decoding fails.
        try {
            for (Integer key : paths.keySet()) {
                try (InputStream in = asset.open(paths.get(key))) {
                    iconBitmaps.put(key, BitmapFactory.decodeStream(in));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList layers = new ArrayList();

        LabelWidget icon = new LabelWidget();
        // Widget type 17, with items keyed by the same Integer keys as assetPaths.
        icon.type = 17;
        icon.position = new Point(originX, originY);
        icon.size = new Size(width, height);
        icon.items = iconBitmaps;
        layers.add(icon);

        return layers;
    }

}
