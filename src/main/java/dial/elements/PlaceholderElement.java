package dial.elements;

import app.watchface.qjs.QjsWidget;

/**
 * The constructor is protected and the class is final, so only code in dial.elements can create
 * one. Its id is always null.
 */
public final class PlaceholderElement extends QjsWidget {
    protected PlaceholderElement() {
        super(null);
    }

}
