/*
 * Click handler for a sport-detail pace item that flips the shared expanded flag on the provider
 * and reloads the item's lap list to match. When expanded, it shows the full pace lap list with an
 * up arrow. When collapsed, it shows the short lap list with a down arrow.
 */
package com.caldatro.hayloufun.sport.v2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.hayloufun.sport.v2.bean.SportDetailsChart;
import com.brarivia.hayloufun.R;
import com.brarivia.hayloufun.databinding.ItemSportDetailPaceBinding;

/**
 * Toggles the pace item between the full lap list and the short lap list,
 * switching the arrow icon to match.
 */
public final class SportPaceToggleListener implements View.OnClickListener {
    private final SportDetailActivity.SportPaceProvider state;
    private final ItemSportDetailPaceBinding binding;
    private final SportDetailsChart chart;

    public SportPaceToggleListener(SportDetailActivity.SportPaceProvider state, ItemSportDetailPaceBinding binding, SportDetailsChart chart) {
        this.state = state;
        this.binding = binding;
        this.chart = chart;
    }

    @Override
    public void onClick(View v) {
        // The flag is written back to the provider before the views change, so the next click
        // starts from the new state. For example, false becomes true, which shows the full list.
        boolean next = !state.expanded;
        state.expanded = next;
        ImageView ivIcon = binding.ivIcon;
        RecyclerView rvPace = binding.rvPace;
        ivIcon.setImageResource(next ? R.drawable.icon_v4_top_arrow : R.drawable.icon_v4_bottom_arrow);
        if (next) {
            RecyclerView.Adapter adapter = rvPace.getAdapter();
            // If the adapter is missing or of another type, the list stays unchanged while the
            // icon and the flag still switch.
            SportDetailActivity.SportPaceAdapter typedAdapter = (adapter instanceof SportDetailActivity.SportPaceAdapter) ? (SportDetailActivity.SportPaceAdapter) adapter : null;
            if (typedAdapter != null) typedAdapter.setList(chart.getPaceLapList());
        } else {
            RecyclerView.Adapter adapter = rvPace.getAdapter();
            SportDetailActivity.SportPaceAdapter typedAdapter = (adapter instanceof SportDetailActivity.SportPaceAdapter) ? (SportDetailActivity.SportPaceAdapter) adapter : null;
            if (typedAdapter != null) typedAdapter.setList(chart.getShortLapList());
        }
    }
}
