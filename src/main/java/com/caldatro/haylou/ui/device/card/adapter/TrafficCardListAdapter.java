/*
 * Lists transit cards in a RecyclerView, each row showing the city, remark, a rounded image and an
 * action button. bindBean picks the button's label, background and enabled state from two fields,
 * a non-empty orderNo taking precedence over status. It records the result as a type code that the
 * button's click handler passes to the registered listener along with the card.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;

import app.ble.train.WatchUiUtils;

public class TrafficCardListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so list changes need a matching notify call.
     */
    private final ArrayList<TrafficCard.Card> mList;
    private final LayoutInflater mLayoutInflater;
    /**
     * Set through setOnContactsBeanClickListener; while null, button taps do nothing.
     */
    private OnTrafficCardItemClickListener mOnClickListener;

    public TrafficCardListAdapter(LayoutInflater mLayoutInflater, ArrayList<TrafficCard.Card> list) {
        mList = list;
        this.mLayoutInflater = mLayoutInflater;
    }

    private TrafficCard.Card getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrafficCard.Card item = getItem(position);
        if (holder instanceof TrafficCardViewHolder) {
            TrafficCardViewHolder viewHolder = (TrafficCardViewHolder) holder;
            viewHolder.bindBean(item);
        } else {
            // Reached only if a holder other than TrafficCardViewHolder is passed in.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_traffic_card, parent, false);
        return new TrafficCardViewHolder(view);
    }

    public void setOnContactsBeanClickListener(OnTrafficCardItemClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public class TrafficCardViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_content;
        private final Button btn_open;
        private final ImageView iv_card;
        /**
         * Type code 1, 2 or 3 from the latest bind. The click handler reads this field at click
         * time, so it always matches what the button shows.
         */
        private int type;

        public TrafficCardViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_open = itemView.findViewById(R.id.btn_open);
            iv_card = itemView.findViewById(R.id.iv_card);
        }

        public void bindBean(TrafficCard.Card bean) {
            tv_name.setText(bean.cityName);
            tv_content.setText(bean.remark);
            WatchUiUtils.loadRoundedImage(iv_card, 3, bean.imgUrl);
            // A card with a non-empty orderNo gets type 2 even when status is true.
            if (!TextUtils.isEmpty(bean.orderNo)) {
                type=2;
                btn_open.setText(HyApplication.mApp.getString(R.string.move_in_now));
                btn_open.setBackgroundResource(R.drawable.item_card_btn_bg);
                btn_open.setEnabled(true);
            } else {
                if (bean.status) {
                    type=3;
                    btn_open.setText(HyApplication.mApp.getString(R.string.opened));
                    // Removing the background leaves a plain label, and the disabled button
                    // delivers no clicks, so type 3 is not reported by taps.
                    btn_open.setBackground(null);
                    btn_open.setEnabled(false);
                } else {
                    type=1;
                    btn_open.setText(HyApplication.mApp.getString(R.string.open_now));
                    btn_open.setBackgroundResource(R.drawable.item_card_btn_bg);
                    btn_open.setEnabled(true);
                }
            }
            // Replaced on every bind, so only the card bound last is reported.
            btn_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onTrafficCardItemClicked(bean,type);
                    }
                }
            });
        }
    }

    public interface OnTrafficCardItemClickListener {
        void onTrafficCardItemClicked(TrafficCard.Card bean, int type);
    }
}
