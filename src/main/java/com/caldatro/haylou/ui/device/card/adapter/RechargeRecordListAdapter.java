/*
 * Shows recharge records in a RecyclerView with no click handling. Each item_recharge_record row
 * shows a title, the credited amount, the creation time and a result label. The title and the
 * result label are both chosen from the record's recharge type.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.ui.device.card.bean.RechargeRecord;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.Date;
import java.util.List;

public class RechargeRecordListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing the list.
     */
    private final List<RechargeRecord> mList;
    private final LayoutInflater mLayoutInflater;

    public RechargeRecordListAdapter(LayoutInflater mLayoutInflater, List<RechargeRecord> list) {
        mList = list;
        this.mLayoutInflater = mLayoutInflater;
    }

    private RechargeRecord getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RechargeRecord item = getItem(position);
        if (holder instanceof RechargeRecordViewHolder) {
            RechargeRecordViewHolder viewHolder = (RechargeRecordViewHolder) holder;
            viewHolder.bindBean(item);
        } else {
            // Reached only if a holder other than the one onCreateViewHolder creates is passed in.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recharge_record, parent, false);
        return new RechargeRecordViewHolder(view);
    }


    public class RechargeRecordViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_date;
        private final TextView tv_title;
        private final TextView tv_money;
        private final TextView tv_status;


        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
        }

        public void bindBean(RechargeRecord bean) {
            // Stays empty for recharge types other than 1 and 2, so such rows show a blank title.
            String type = "";
            int rechargeType = bean.getRechargeType();
            if (rechargeType == 1) {
                type = HyApplication.mApp.getString(R.string.recharge_type1);
            } else if (rechargeType == 2) {
                type = HyApplication.mApp.getString(R.string.recharge_type2);
            }
            tv_title.setText(type);
            // The amount is divided by 100 as a float and followed by the money_unit string, so
            // 500 shows "+5.0" and then the unit.
            tv_money.setText("+" + bean.getPayAmount() / 100.0f+HyApplication.mApp.getString(R.string.money_unit));
            // getCreateAt is read as epoch milliseconds and shown in the device's time zone as,
            // for example, "2024-01-05 14:30".
            tv_date.setText(DateUtils2.formatDateWithPattern(new Date(bean.getCreateAt()), "yyyy-MM-dd HH:mm"));
//            1成功 2失败
            switch (rechargeType) {
                // Types other than 1 and 2 leave the status text as this holder last showed it.
                case 1:
                    tv_status.setText(HyApplication.mApp.getString(R.string.recharge_success));
                    break;
                case 2:
                    tv_status.setText(HyApplication.mApp.getString(R.string.recharge_fail));
                    break;
            }
        }
    }
}
