/*
 * Feeds the card stack view with a single view type. bindView receives the card data but passes
 * only the position to the holder. The face image therefore follows a card's place in the stack,
 * not the card object, so reordering the list recolours the cards.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;
import com.brarivia.hayloufun.R;

/**
 * Draws each door card in the stack as its card face. The position is the card's style, as the
 * details screen gets it: 0 purple, 1 cyan, 2 red, any other blue.
 */
public class DoorCardStackAdapter extends StackAdapter<DoorCard.Card> {

    public DoorCardStackAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(DoorCard.Card data, int position, CardStackView.ViewHolder holder) {
        // Every holder made by onCreateView is a CardItemViewHolder, so for those holders this
        // check always passes.
        if (holder instanceof CardItemViewHolder) {
            ((CardItemViewHolder) holder).onBind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the only view type.
        return R.layout.item_card_stack;
    }

    @Override
    public CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // attachToRoot is false; the stack view adds the card view itself.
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

        public void onBind(int position) {
            // The case labels must be compile-time constants. Position 5, for example, falls to
            // the default, so every card past the first three is blue.
            switch (position) {
                case DoorCard.STYLE_PURPLE -> iv_card_type.setImageResource(R.mipmap.icon_b_purple_card_simple_slice);
                case DoorCard.STYLE_GREEN -> iv_card_type.setImageResource(R.mipmap.icon_b_cyan_blue_card_simple_slice);
                case DoorCard.STYLE_ORANGE -> iv_card_type.setImageResource(R.mipmap.icon_b_red_card_simple_slice);
                default -> iv_card_type.setImageResource(R.mipmap.icon_b_blue_card_simple_slice);
            }
        }
    }
}
