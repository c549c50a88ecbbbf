/*
 * Describes the hour hand as a pointer. It imports pointer.js, lists the pointer_hour resource,
 * and builds pointer code under the name _hour from the angle and the pointer_hour_ file of the
 * current color. getPrefix uses the same 150 for its percent update code.
 */
package dial.elements;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class HourHandElement extends QjsWidget {
    /**
     * Passed unchanged to buildPointerCode; it stays 0 unless a caller sets it.
     */
    public int angle;
    public HourHandElement(String id) {
        super(id);
    }

    @Override
    public final String getPrefix() {
        return buildPercentUpdateCode(150, this.weight, "_hour");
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
        items.add("pointer_hour");
        return items;
    }

    @Override
    public final String getTitle() {
        return buildPointerCode(150, this.angle, "_hour", LocationHelpers.concatStrings("pointer_hour_" + this.color, ".bin"));
    }
}
