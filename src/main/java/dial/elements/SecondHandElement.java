/*
 * Describes the second hand as a pointer. It imports pointer.js, lists pointer_second, and builds
 * pointer code under the name _second from the angle and the pointer_second_ file of the current
 * color. getPrefix uses the same 154 for its percent update code.
 */
package dial.elements;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class SecondHandElement extends QjsWidget {
    /**
     * Handed directly to buildPointerCode; it is 0 until set.
     */
    public int angle;

    public SecondHandElement(String id) {
        super(id);
    }

    @Override
    public final String getPrefix() {
        return buildPercentUpdateCode(154, this.weight, "_second");
    }

    @Override
    public final ArrayList getElements() {
        ArrayList<ScriptImport> e = new ArrayList();
        e.add(new ScriptImport("pointer", "pointer.js"));
        return e;
    }

    @Override
    public final ArrayList getItems() {
        ArrayList<String> items = new ArrayList();
        items.add("pointer_second");
        return items;
    }

    @Override
    public final String getTitle() {
        return buildPointerCode(154, this.angle, "_second", LocationHelpers.concatStrings("pointer_second_" + this.color, ".bin"));
    }

}
