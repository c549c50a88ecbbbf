/*
 * Defines a widget created with a null id that overrides only getElements; its protected
 * constructor limits who can create one.
 */
package dial.elements;

import app.watchface.qjs.QjsWidget;

import java.util.ArrayList;

public final class PlaceholderElement extends QjsWidget {
    protected PlaceholderElement() {
        super(null);
    }

    /** A placeholder needs no script imports. */
    @Override
    public final ArrayList getElements() {
        return new ArrayList();
    }

}
