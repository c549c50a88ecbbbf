/*
 * Builds a row of overlay layers from asset bitmaps: an icon LabelWidget, an optional ImageWidget
 * holding one data bitmap, and a label LabelWidget, laid out left to right from the origin. Both
 * LabelWidgets share the same Integer-keyed bitmap map.
 */
package app.overlay;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.Size;

import com.caldatro.haylou.app.HyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import widgets.ImageWidget;
import widgets.LabelWidget;

public final class LabelLayerBuilder extends LayerBuilder {
    public HashMap assetPaths;
    public Size labelSize;
    public Size valueSize;
    public String bitmapPath;
    public Size iconSize;

    @Override
    public final ArrayList buildLayers(HyApplication hyApplication) {
        Map paths = this.assetPaths;
        HashMap iconBitmaps = new HashMap();
        AssetManager asset = hyApplication.getAssets();
        Bitmap dataBitmap = null;
        try {
            Iterator key;
            for (key = paths.keySet().iterator(); key.hasNext(); ) {
                Object e = key.next();
                try (InputStream in = asset.open((String) paths.get(e))) {
                    iconBitmaps.put((Integer) e, BitmapFactory.decodeStream(in));
                }
            }

            // The data bitmap is read only after every keyed bitmap loaded; any IOException, here
            // or earlier, leaves dataBitmap null, so the data layer is omitted.
            try (InputStream in = asset.open(this.bitmapPath)) {
                dataBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dataBitmap = null;
        }

        ArrayList layers = new ArrayList();

        LabelWidget icon = new LabelWidget();
        icon.type = 12;
        icon.position = new Point(originX, originY);
        icon.align = Paint.Align.CENTER;
        icon.size = iconSize;
        icon.items = iconBitmaps;
        layers.add(icon);

        // Positions chain along x at originY: with origin (10, 5), icon width 40 and value width
        // 60, the data layer sits at (50, 5) and the label at (110, 5). iconSize and valueSize are
        // read even when there is no data bitmap, so both must be set.
        Point dataPosition = new Point(originX + iconSize.getWidth(), originY);
        Point labelPosition = new Point(dataPosition.x + valueSize.getWidth(), originY);

        if (dataBitmap != null) {
            ImageWidget dataWidget = new ImageWidget();
            dataWidget.position = dataPosition;
            dataWidget.size = valueSize;
            dataWidget.bitmap = dataBitmap;
            layers.add(dataWidget);
        }

        LabelWidget label = new LabelWidget();
        label.type = 13;
        label.position = labelPosition;
        label.align = Paint.Align.CENTER;
        label.size = labelSize;
        label.items = iconBitmaps;
        layers.add(label);

        return layers;
    }

}
