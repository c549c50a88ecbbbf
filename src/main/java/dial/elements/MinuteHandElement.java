/*
 * Describes the minute hand as a pointer. It imports pointer.js, lists pointer_min, and builds
 * pointer code under the name _minute from the angle and the pointer_min_ file of the current
 * color. getPrefix uses the same 153 for its percent update code.
 */
package dial.elements;

import app.watchface.qjs.QjsWidget;
import app.watchface.qjs.ScriptImport;

import java.util.ArrayList;

public final class MinuteHandElement extends QjsWidget {
    /**
     * Handed as is to buildPointerCode; it defaults to 0.
     */
    public int angle;

    public MinuteHandElement(String id) {
        super(id);
    }

    @Override
    public final String getPrefix() {
        return buildPercentUpdateCode(153, this.weight, "_minute");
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
        items.add("pointer_min");
        return items;
    }

    @Override
    public final String getTitle() {
        return buildPointerCode(153, this.angle, "_minute", LocationHelpers.concatStrings("pointer_min_" + this.color, ".bin"));
    }
}
