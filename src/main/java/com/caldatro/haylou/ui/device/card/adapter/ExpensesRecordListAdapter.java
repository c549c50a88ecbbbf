/*
 * Follows the same pattern as the returned-card list: the list is held as given, and rows are
 * inflated from item_expenses_record. Binding is done inline in onBindViewHolder, which is why the
 * holder's fields are package-private.
 */
package com.caldatro.haylou.ui.device.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.ui.device.card.bean.ExpensesRecord;
import com.caldatro.haylou.utils.DateUtils2;
import com.brarivia.hayloufun.R;

import java.util.Date;
import java.util.List;

/**
 * Lists the card's spending records (title, amount, time) with one row layout, as
 * RechargeRecordListAdapter does for top-ups.
 */
public class ExpensesRecordListAdapter extends RecyclerView.Adapter<ExpensesRecordListAdapter.ExpensesRecordViewHolder> {
    private final List<ExpensesRecord> mList;
    private final LayoutInflater mLayoutInflater;

    public ExpensesRecordListAdapter(LayoutInflater mLayoutInflater, List<ExpensesRecord> list) {
        mList = list;
        this.mLayoutInflater = mLayoutInflater;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ExpensesRecordViewHolder holder, int position) {
        // The amount text comes from float division, so 1234 cents shows as -12.34 and 50 shows as
        // -0.5, not -0.50.
        ExpensesRecord bean = mList.get(position);
        holder.tv_title.setText(bean.getTitle());
        // The amount is in cents, as for top-ups, and shown as spent: 500 gives "-5.0".
        holder.tv_money.setText("-" + bean.getMoney() / 100.0f + HyApplication.mApp.getString(R.string.money_unit));
        // Date takes epoch milliseconds, so the record's date must be in milliseconds.
        holder.tv_date.setText(DateUtils2.formatDateWithPattern(new Date(bean.getDate()), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public ExpensesRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ExpensesRecordViewHolder(mLayoutInflater.inflate(R.layout.item_expenses_record, parent, false));
    }

    public static class ExpensesRecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so that the adapter can set the text directly.
         */
        final TextView tv_title, tv_money, tv_date;

        public ExpensesRecordViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
