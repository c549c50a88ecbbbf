/*
 * Shows a card's expense records in a list. Records passed in through the intent are shown as they
 * are. Without them, an empty list is created and filled from a recharge list request for the
 * intent's cardNo. The adapter and the request callback share that one list, so appending to it
 * and calling notifyDataSetChanged refreshes the view.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityExpensesRecordBinding;
import com.caldatro.haylou.ui.device.card.activity.ExpensesRecordActivity;
import com.caldatro.haylou.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.haylou.ui.device.card.adapter.ExpensesRecordListAdapter;
import com.caldatro.haylou.ui.device.card.bean.ExpensesRecord;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetailsListJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

import app.net.model.HttpCallback;

public class ExpensesRecordVm extends BasePresenter<ExpensesRecordActivity> {

    private final ActivityExpensesRecordBinding binding;

    private final String cardNo;
    private List<ExpensesRecord> expensesRecords;
    private final CardRepository mCardRepository;

    private ExpensesRecordListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    public ExpensesRecordVm(ExpensesRecordActivity activity) {
        super(activity);
        binding = activity.mBinding;
        cardNo = activity.getIntent().getStringExtra("cardNo");
        expensesRecords = (List<ExpensesRecord>) activity.getIntent().getSerializableExtra("expensesRecords");
        mCardRepository = new CardRepository();
    }

    public void loadData() {
        // Only a missing intent list starts the request; an empty list passed in stays empty.
        if (expensesRecords == null) {
            expensesRecords = new ArrayList<>();
            mCardRepository.getRechargeList(mActivity, cardNo, 1, 1, 100, new HttpCallback<TransactionDetailsListJson>() {
                @Override
                public void onNext(TransactionDetailsListJson json) {

                    if (json != null && json.getData() != null) {
                        if (json.getData().list != null && json.getData().list.size() > 0) {
                            for (TransactionDetails details: json.getData().list) {
                                // Entries of type 06 and 09 become records with the same fixed
                                // label, their amount and time; every other type is skipped.
                                // Example: a reply with types 06, 02 and 09 adds two records.
                                if (details.getTransasType().equals("06")) {
                                    ExpensesRecord record = new ExpensesRecord("消费", details.getTransasAmount(),
                                            details.getTransasTime(), 1);
                                    expensesRecords.add(record);
                                } else if (details.getTransasType().equals("09")) {
                                    ExpensesRecord record = new ExpensesRecord("消费", details.getTransasAmount(),
                                            details.getTransasTime(), 1);
                                    expensesRecords.add(record);
                                }
                            }
                            // The refresh runs whenever the reply had entries, even if none of
                            // them matched.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        // The adapter wraps the same list instance that the callback appends to.
        mAdapter = new ExpensesRecordListAdapter(LayoutInflater.from(mActivity), expensesRecords);
        mLayoutManager = new LinearLayoutManager(mActivity);
        binding.recordList.setLayoutManager(mLayoutManager);
        CustomDiverDecoration diver = new CustomDiverDecoration(mActivity,
                0, 2,
                ContextCompat.getColor(mActivity, R.color.color_ccc));
        binding.recordList.addItemDecoration(diver);
        binding.recordList.setAdapter(mAdapter);
    }

    /**
     * The accessors return the live list and adapter; the list is returned as a raw List.
     */
    public static List getExpensesRecords(ExpensesRecordVm vm) {
        return vm.expensesRecords;
    }

    public static ExpensesRecordListAdapter getAdapter(ExpensesRecordVm vm) {
        return vm.mAdapter;
    }
}
