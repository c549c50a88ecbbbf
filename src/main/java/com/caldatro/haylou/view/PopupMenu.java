/*
 * Wraps a ViewGroup in a focusable PopupWindow that is shown as a drop-down under an anchor. The
 * constructor gives a click listener to each child present at that moment. A click first dismisses
 * the window and then passes the clicked view to the listener. Item backgrounds are rebuilt from
 * the two stored colours whenever either colour is set.
 */
package com.caldatro.haylou.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down menu whose items are the children of the given content view: a tap on an item
 * closes the menu and reports the item's view.
 */
public class PopupMenu {
    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(View menuItemView);
    }

    private final ViewGroup contentView;
    private final PopupWindow window;
    private OnMenuItemSelectedListener listener;
    private int itemColor;
    private int itemHoverColor;

    public PopupMenu(ViewGroup contentView) {
        this.contentView = contentView;
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable together with outside touchability lets a touch
        // outside the window dismiss it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        // Only the children present now get the listener, so items added later do nothing when
        // tapped.
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View item = contentView.getChildAt(i);
            item.setOnClickListener(v -> {
                // The window closes before the listener runs, and it closes even when no listener
                // is set.
                window.dismiss();
                if (listener != null) listener.onMenuItemSelected(v);
            });
        }
    }

    /**
     * Setting one colour leaves the other at 0, which is fully transparent, until that one is set
     * too.
     */
    public void setMenuItemBackgroundColor(int color) {
        itemColor = color;
        applyItemBackgrounds();
    }

    public void setMenuItemHoverBackgroundColor(int color) {
        itemHoverColor = color;
        applyItemBackgrounds();
    }

    private void applyItemBackgrounds() {
        for (int i = 0; i < contentView.getChildCount(); i++) {
            StateListDrawable background = new StateListDrawable();
            // The pressed state shows the hover colour. The empty state set matches every state,
            // so it must be added after the pressed entry or it would always win.
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(itemHoverColor));
            background.addState(new int[0], new ColorDrawable(itemColor));
            contentView.getChildAt(i).setBackground(background);
        }
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /** Shows the menu below the anchor, moved by the given offsets. */
    public void show(View anchor, int xOffset, int yOffset) {
        window.showAsDropDown(anchor, xOffset, yOffset);
    }

    public void dismiss() {
        window.dismiss();
    }
}
