/*
 * Shows card orders in a RecyclerView with one item_order_list row per CardOrderItem, and reports
 * taps to the host through two optional callbacks. onCreateViewHolder inflates the row, the
 * holder's constructor wires the action button once, and bindBean fills the row from the order's
 * type, pay status, order status and expiry timestamp. bindBean stores the bound order as the
 * action button's tag, and both the button's click handler and the payload rebind read it from
 * there. A rebind with a non-empty payload list only refreshes the button's countdown, so a caller
 * can tick the remaining time without redrawing the whole row.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.ui.device.card.bean.CardOrderItem;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.List;

import app.ble.train.WatchUiUtils;

public class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so the caller changes this list and then calls the matching
     * notify method.
     */
    private final List<CardOrderItem> mList;
    private final LayoutInflater mLayoutInflater;
    /**
     * Fired by the action button with the order taken from the button's tag; while null, button
     * taps do nothing beyond the log line.
     */
    private OnClickListener onClickListener;
    /**
     * Fired by a tap on the row body; while null, row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public OrderListAdapter(LayoutInflater mLayoutInflater, List<CardOrderItem> list) {
        mList = list;
        this.mLayoutInflater = mLayoutInflater;
    }

    private CardOrderItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardOrderItem item = getItem(position);
        if (holder instanceof RechargeRecordViewHolder) {
            RechargeRecordViewHolder viewHolder = (RechargeRecordViewHolder) holder;
            viewHolder.bindBean(item);
            // A fresh listener is set on each bind because holders are recycled. It reads the
            // holder's adapter position at click time instead of capturing position, so a row that
            // shifted after binding still reports its current order. Clicks that arrive while the
            // position is NO_POSITION, such as during removal, are dropped.
            viewHolder.llyt_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = viewHolder.getAdapterPosition();
                    if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(getItem(currentPosition));
                    }
                }
            });
        } else {
            // onCreateViewHolder only ever returns RechargeRecordViewHolder, so this is reached
            // only if some other holder type is passed in.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Any non-empty payload list, whatever it holds, takes the countdown-only path; an empty
        // list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            RechargeRecordViewHolder viewHolder = (RechargeRecordViewHolder) holder;
            // Depends on bindBean having set the tag, so the holder must have had at least one
            // full bind before a payload bind.
            CardOrderItem cardNextinfo = (CardOrderItem) viewHolder.btn_next.getTag();
            // Milliseconds until the expiry timestamp; for example, an expiry 90,000 ms ahead
            // gives 90 seconds for formatMinutes.
            int openTimeLeft = (int) Long.parseLong(cardNextinfo.getOrderExpire()) - (int) System.currentTimeMillis();
            // Integer division means less than one whole second left counts as expired: 999 ms
            // gives 0, so the button is hidden and its text is reset to the plain pay label.
            if (openTimeLeft / 1000 > 0) {
                viewHolder.btn_next.setText(DateUtils2.formatMinutes(openTimeLeft / 1000) + HyApplication.mApp.getString(R.string.to_pay));
                viewHolder.btn_next.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btn_next.setText(HyApplication.mApp.getString(R.string.to_pay));
                viewHolder.btn_next.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached so RecyclerView can attach it itself,
        // while the parent's layout params still apply.
        View view = mLayoutInflater.inflate(R.layout.item_order_list, parent, false);
        return new RechargeRecordViewHolder(view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the order stored in the action button's tag.
         */
        void onClick(CardOrderItem nextinfo);
    }

    public interface OnItemClickListener {
        /**
         * Receives the order at the row's current adapter position.
         */
        void onItemClick(CardOrderItem nextinfo);
    }

    public class RechargeRecordViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_order_status;
        private final Button btn_next;
        private final LinearLayout llyt_order;
        private final ImageView iv_card;
        private final TextView tv_name;
        private final TextView tv_content;


        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
            llyt_order = itemView.findViewById(R.id.llyt_order);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            btn_next = itemView.findViewById(R.id.btn_next);
            iv_card = itemView.findViewById(R.id.iv_card);
            // Set once per holder; the order arrives through the view tag, which each bind
            // replaces, so a recycled holder reports the order it currently shows. The order's
            // toString is logged before the callback runs.
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardOrderItem bean = (CardOrderItem) v.getTag();
                    LogUtil.b("wl", "点击下一步按钮:" + bean.toString());
                    if (onClickListener != null) {
                        onClickListener.onClick(bean);
                    }
                }
            });
        }

        public void bindBean(CardOrderItem bean) {
            // payStatus and orderStatus are compared by calling equals on them below, so both must
            // be non-null.
            String orderStatus = bean.getOrderStatus();
            String payStatus = bean.getPayStatus();
            String orderExpire = bean.getOrderExpire();
            WatchUiUtils.loadRoundedImage(iv_card, 3, bean.getImgUrl());
            // Becomes true when orderExpire holds a millisecond timestamp later than now, however
            // far ahead. An empty or null expiry leaves it false, and text that is not a number
            // makes Long.parseLong throw.
            boolean isTimeLimitIn24Hours = false;
            if (!TextUtils.isEmpty(orderExpire)) {
                // 获取当前时间戳
                long currentTimestamp = System.currentTimeMillis();
                // 订单过期时间戳
                long time = Long.parseLong(orderExpire);
                // 判断订单是否尚未过期
                if (currentTimestamp < time) {
                    isTimeLimitIn24Hours = true;
                }
            }
            tv_name.setText(bean.getRemark());
            // The amount is divided by 100 as a float, so 1250 shows "¥ 12.5" and 1200 shows "¥
            // 12.0".
            tv_content.setText("¥ "+bean.getPayAmount() / 100.0f);
            // Tagged before any branch runs, so the click handler and the payload path see this
            // order even when the button ends up hidden.
            btn_next.setTag(bean);
            // order_type0 stays as the label for order types outside 1 to 5; types 1 and 3 also
            // map to it.
            String type = HyApplication.mApp.getString(R.string.order_type0);
            int cardType = bean.getOrderType();
            switch (cardType) {
                case 1:
                    type = HyApplication.mApp.getString(R.string.order_type0);
                    break;
                case 2:
                    type = HyApplication.mApp.getString(R.string.order_type1);
                    break;
                case 3:
                    type = HyApplication.mApp.getString(R.string.order_type0);
                    break;
                case 4:
                    type = HyApplication.mApp.getString(R.string.order_type3);
                    break;
                case 5:
                    type = HyApplication.mApp.getString(R.string.order_type2);
                    break;
                default:
                    break;
            }
            // Pending-payment branch: pay status "0" or "-1", expiry still ahead, and order status
            // not "6". For example, pay status "0", order status "3" and an expiry 300 s ahead
            // show the order_status0 label and a countdown built from 300 seconds.
            if ((payStatus.equals("0") || payStatus.equals("-1")) && isTimeLimitIn24Hours && !orderStatus.equals("6")) {
                int openTimeLeft = (int) Long.parseLong(bean.getOrderExpire()) - (int) System.currentTimeMillis();
                tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status0));
                btn_next.setText(DateUtils2.formatMinutes(openTimeLeft / 1000) + HyApplication.mApp.getString(R.string.to_pay));
                btn_next.setBackgroundResource(R.drawable.item_order_pay_btn_bg);
                btn_next.setVisibility(View.VISIBLE);
                btn_next.setTag(bean);
                // Same one-second cutoff as the payload path, so a full bind and a countdown tick
                // agree on whether the button is visible.
                if (openTimeLeft / 1000 > 0) {
                    btn_next.setText(DateUtils2.formatMinutes(openTimeLeft / 1000) + HyApplication.mApp.getString(R.string.to_pay));
                    btn_next.setVisibility(View.VISIBLE);
                } else {
                    btn_next.setText(HyApplication.mApp.getString(R.string.to_pay));
                    btn_next.setVisibility(View.GONE);
                }
            } else if (!orderStatus.equals("1") && !orderStatus.equals("6") && payStatus.equals("1") && isTimeLimitIn24Hours) {
                tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status1));
                btn_next.setText(HyApplication.mApp.getString(R.string.to_open));
                btn_next.setBackgroundResource(R.drawable.item_order_open_btn_bg);
                btn_next.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("1")) {
                tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status7));
                btn_next.setVisibility(View.GONE);
            } else if (orderStatus.equals("6")) {
                tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status8));
                btn_next.setVisibility(View.GONE);
            } else {
                // Fallback for expired orders and every other combination, with the label taken
                // from pay status alone. An unlisted pay status leaves the label as this holder
                // last showed it.
                btn_next.setVisibility(View.GONE);
                switch (payStatus) {
                    case "1":
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status1));
                        break;
                    case "0":
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status0));
                        break;
                    case "-1":
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status6));
                        break;
                    case "2":
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status2));
                        break;
                    case "3":
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status3));
                        break;
                    case "4":
                        // Pay status "4" shares the order_status8 label used for order status "6".
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status8));
                        break;
                    case "5":
                        tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status5));
                        break;
                    default:
                        break;
                }
                // Order status "2" replaces the pay-status label and shows the to_open button,
                // even when the expiry has passed.
                if (orderStatus.equals("2")) {
                    tv_order_status.setText(type + ": " + HyApplication.mApp.getString(R.string.order_status9));
                    btn_next.setText(HyApplication.mApp.getString(R.string.to_open));
                    btn_next.setBackgroundResource(R.drawable.item_order_open_btn_bg);
                    btn_next.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
