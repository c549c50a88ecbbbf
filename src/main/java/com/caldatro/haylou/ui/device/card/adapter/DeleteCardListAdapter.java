/*
 * Binds each DeleteCardItem to the recharge-record row layout through one view holder per row. The
 * adapter reads the list it was given on every call, so changes the caller makes show up only
 * after a notify call.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.ui.device.card.bean.DeleteCardItem;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.Date;
import java.util.List;

/**
 * Lists the returned (deleted) transit cards in the recharge record row: city, refund amount in
 * yuan, return time and the card's remark.
 */
public class DeleteCardListAdapter extends RecyclerView.Adapter<DeleteCardListAdapter.DeleteCardViewHolder> {
    /**
     * Held as given and never copied; it must not be null, since getItemCount reads its size.
     */
    private final List<DeleteCardItem> mList;
    private final LayoutInflater mLayoutInflater;

    public DeleteCardListAdapter(LayoutInflater mLayoutInflater, List<DeleteCardItem> list) {
        mList = list;
        this.mLayoutInflater = mLayoutInflater;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(DeleteCardViewHolder holder, int position) {
        holder.bindBean(mList.get(position));
    }

    @Override
    public DeleteCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent keeps the
        // row root's layout params.
        return new DeleteCardViewHolder(mLayoutInflater.inflate(R.layout.item_recharge_record, parent, false));
    }

    public static class DeleteCardViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_money;
        private final TextView tv_date;
        private final TextView tv_status;

        public DeleteCardViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
        }

        public void bindBean(DeleteCardItem bean) {
            tv_title.setText(bean.getCityName());
            // The refund amount is appended as it comes, with no scaling, followed by the unit
            // string.
            tv_money.setText(bean.getRefundAmt() + HyApplication.mApp.getString(R.string.money_unit));
            // Date takes epoch milliseconds, so createAt must be in milliseconds; a value in
            // seconds would show a date in 1970.
            tv_date.setText(DateUtils2.formatDateWithPattern(new Date(bean.getCreateAt()), "yyyy-MM-dd HH:mm"));
            // The status column shows the card's remark text.
            tv_status.setText(bean.getRemark());
        }
    }
}
