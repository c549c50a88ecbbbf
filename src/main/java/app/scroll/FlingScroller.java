/*
 * BaseScroller subclass that builds an OverScroller from the given Context and exposes it as a
 * final field.
 */
package app.scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * description ：允许执行滚动操作
 *
 */
@TargetApi(14)
public final class FlingScroller extends BaseScroller {
    public final OverScroller scroller;

    public FlingScroller(Context context) {
        scroller = new OverScroller(context);
    }

}
