/*
 * Describes the background layer: it imports only img.js, lists the single resource bg, and builds
 * image code for bg.bin under the name _bg at the widget's position and weight.
 */
package dial.elements;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class BackgroundElement extends QjsWidget {
    public BackgroundElement(String id) {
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
        items.add("bg");
        return items;
    }

    @Override
    public final String getTitle() {
        return QjsWidget.buildImageCode("_bg","bg.bin", this.position, this.weight);
    }
}
