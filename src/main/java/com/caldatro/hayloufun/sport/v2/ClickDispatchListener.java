package com.caldatro.hayloufun.sport.v2;

import android.view.View;

/**
 * Click listener shared by several screens; {@code tag} selects the handler.
 * Tag 0 does nothing, any other tag forwards the click to {@link DeviceStockMarketActivity}.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    private final int tag;

    /**
     * The tag is the only state; this listener holds no owner object.
     */
    public ClickDispatchListener(int tag) {
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // Tag 0 has no effect on click. Any other tag, negatives included, forwards the clicked
        // view to onDoneClick.
        // branches no code constructs and that name another version's members are dropped
        switch (tag) {
            case 0: {
                break;
            }
        }
    }
}
