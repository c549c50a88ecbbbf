/*
 * Handles a click on one row of a single-choice feedback adapter. It stores the row's index in the
 * adapter's answer, forwards the click to the adapter's item click listener and then shows the
 * row's ivSelected mark. The pair and holder are captured when the listener is built, so it
 * belongs to the row it was attached to.
 */
package com.caldatro.module_device.v2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarivia.hayloufun.R;

import kotlin.Pair;

public final class ChoiceItemClickListener implements View.OnClickListener {
    public final ProjectFeedbackActivity.ChoiceSingleTextAdapter ChoiceSingleTextAdapter;
    public final Pair pair;
    public final BaseViewHolder holder;

    public ChoiceItemClickListener(ProjectFeedbackActivity.ChoiceSingleTextAdapter choiceSingleTextAdapter, Pair pair, BaseViewHolder baseViewHolder) {
        this.ChoiceSingleTextAdapter = choiceSingleTextAdapter;
        this.pair = pair;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ProjectFeedbackActivity.ChoiceSingleTextAdapter adapter = this.ChoiceSingleTextAdapter;
        FeedbackAnswer.SingleChoiceAnswer answer = adapter.getAnswers();
        Pair pair = this.pair;
        // The choice is stored before onItemSelected runs, so the callback sees the new choice.
        // The pair's first value is the store index.
        answer.setSelectStoreIndex((Integer) pair.getFirst());
        // The position is the holder's current binding position, which RecyclerView reports as
        // NO_POSITION (-1) when the holder is not bound.
        adapter.getItemClickListener().invoke(adapter, view, holder.getBindingAdapterPosition(), holder);
        // 0 is View.VISIBLE. Only the clicked row's mark is changed here.
        holder.getView(R.id.ivSelected).setVisibility(0);
    }
}
