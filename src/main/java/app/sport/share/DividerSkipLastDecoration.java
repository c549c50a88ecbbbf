/*
 * RecyclerView divider decoration that gives each item the usual divider offsets, except the last
 * adapter item, which gets none.
 */
package app.sport.share;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerSkipLastDecoration extends DividerItemDecoration {
    public DividerSkipLastDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // With 5 items, only position 4 gets an empty rect. A view with no adapter position (-1)
        // in an empty adapter also matches.
        boolean isLastItem = (position == itemCount - 1);

        if (isLastItem) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
