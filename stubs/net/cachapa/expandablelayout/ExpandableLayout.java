// Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served by the registry): a frame
// that shows its content when expanded and hides it when collapsed.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private boolean mExpanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mExpanded = attrs != null && attrs.getAttributeBooleanValue(RES_AUTO, "el_expanded", false);
        setVisibility(mExpanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        mExpanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        mExpanded = false;
        setVisibility(GONE);
    }
}
