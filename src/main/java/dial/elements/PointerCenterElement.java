/*
 * Draws one image named _dot from pointer_center_ plus the color's decimal value and .bin, at
 * whatever position the widget already holds. It imports only img.js and lists pointer_center as
 * its resource.
 */
package dial.elements;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class PointerCenterElement extends QjsWidget {
    public PointerCenterElement(String id) {
        super(id);
    }

    @Override
    public final ArrayList getElements() {
        ArrayList<ScriptImport> e = new ArrayList();
        e.add(new ScriptImport("img", "img.js"));
        return e;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<String> items = new ArrayList();
        items.add("pointer_center");
        return items;
    }

    @Override
    public final String getTitle() {
        return QjsWidget.buildImageCode("_dot", LocationHelpers.concatStrings("pointer_center_" + this.color, ".bin"),this.position,this.weight);
    }
}
