/*
 * Loads bitmaps from app assets keyed by String and returns them in a one-element list as an
 * IndexImageWidget at the builder's origin and size.
 */
package app.overlay;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Size;

import com.caldatro.haylou.app.HyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import widgets.IndexImageWidget;

public final class KeyedImageLayerBuilder extends LayerBuilder {
    public HashMap assetPaths;

    @Override
    public final ArrayList buildLayers(HyApplication hyApplication) {
        // assetPaths must be set and must map String keys to asset paths; a non-String key throws
        // ClassCastException, which the IOException handler does not catch.
        Map paths = this.assetPaths;
        HashMap iconBitmaps = new HashMap();
        AssetManager asset = hyApplication.getAssets();

        try {
            Iterator key;
            for (key = paths.keySet().iterator(); key.hasNext(); ) {
                Object e = key.next();
                InputStream in = asset.open((String) paths.get(e));
                try {
                    iconBitmaps.put((String) e, BitmapFactory.decodeStream(in));
                } finally {
                    // The finally block closes each stream whether or not decoding succeeds; a
                    // failure to open the asset ends the loop.
                    in.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList list = new ArrayList();

        IndexImageWidget icon = new IndexImageWidget();
        icon.type = 52;
        icon.position = new Point(originX, originY);
        icon.size = new Size(width, height);
        icon.options = iconBitmaps;
        list.add(icon);

        return list;
    }

}
