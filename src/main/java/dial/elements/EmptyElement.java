/*
 * Stands for a slot with nothing to draw: it has no script imports and an empty title, and its
 * setImgPoint ignores the point, so position is never updated through it.
 */
package dial.elements;

import android.graphics.Point;

import app.watchface.qjs.QjsWidget;

import java.util.ArrayList;

public final class EmptyElement extends QjsWidget {
    public EmptyElement(String id) {
        super(id);
    }

    @Override
    public final ArrayList getElements() {
        return new ArrayList();
    }

    @Override
    public final void setImgPoint(Point point) {
        return;
    }

    @Override
    public final String getTitle() {
        return "";
    }
}
