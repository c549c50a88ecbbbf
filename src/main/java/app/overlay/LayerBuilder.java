/*
 * Base for overlay builders: subclasses read originX, originY, width and height and return their
 * widget layers from buildLayers.
 */
package app.overlay;

import com.caldatro.haylou.app.HyApplication;

import java.util.ArrayList;

public abstract class LayerBuilder {
    public int originX;
    public int originY;
    public int width;
    public int height;

    public LayerBuilder() {
    }

    public abstract ArrayList buildLayers(HyApplication application);
}
