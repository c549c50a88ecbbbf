/*
 * Feeds card images to a CardStackView through the library's StackAdapter. All positions use a
 * single item_card_stack layout, and each item shows only the card image with rounded corners.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;
import com.brarivia.hayloufun.R;

import app.ble.train.WatchUiUtils;

public class TrafficCardStackAdapter extends StackAdapter<TrafficCard.Card> {

    public TrafficCardStackAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(TrafficCard.Card data, int position, CardStackView.ViewHolder holder) {
        // Holders of any other type are skipped without binding.
        if (holder instanceof CardItemViewHolder) {
            ((CardItemViewHolder) holder).onBind(data, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the one view type for every position.
        return R.layout.item_card_stack;
    }

    @Override
    public CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The inflater comes from the StackAdapter base class, built from the context passed to
        // the constructor.
        View view = getLayoutInflater().inflate(R.layout.item_card_stack, parent, false);
        return new CardItemViewHolder(view);
    }

    public static class CardItemViewHolder extends CardStackView.ViewHolder {
        ImageView iv_card_type;

        public CardItemViewHolder(View itemView) {
            super(itemView);
            iv_card_type = itemView.findViewById(R.id.iv_card_type);
        }

        @Override
        public void onItemExpand(boolean b) {

        }

        public void onBind(TrafficCard.Card data, int position) {
            // The position is not used; the image is loaded from the card's imgUrl with a corner
            // value of 15.
            WatchUiUtils.loadRoundedImage(iv_card_type, 15, data.imgUrl);
        }

    }
}
