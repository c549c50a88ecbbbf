/*
 * Shows the recharge history of one card in a list. The constructor takes the card number and an
 * optional ready-made record list from the launching intent. loadData either uses that list or
 * fills a new one from the server, then attaches the list, layout manager and divider to the
 * binding's RecyclerView. The adapter and the network callback share the same list instance, so
 * records appended when the response arrives appear once the adapter is notified.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.model.HttpCallback;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityRechargeRecordBinding;
import com.caldatro.haylou.ui.device.card.activity.RechargeRecordActivity;
import com.caldatro.haylou.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.haylou.ui.device.card.adapter.RechargeRecordListAdapter;
import com.caldatro.haylou.ui.device.card.bean.RechargeRecord;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetailsListJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordVm extends BasePresenter<RechargeRecordActivity> {
    private final ActivityRechargeRecordBinding binding;
    private final String cardNo;
    private List<RechargeRecord> rechargeRecords;
    private RechargeRecordListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private final CardRepository mCardRepository;

    public RechargeRecordVm(RechargeRecordActivity context) {
        super(context);
        binding = context.mBinding;
        cardNo = context.getIntent().getStringExtra("cardNo");
        // Null when the caller passes no records; loadData uses that null to decide whether to
        // fetch from the server.
        rechargeRecords = (List<RechargeRecord>) context.getIntent().getSerializableExtra("rechargeRecords");
        mCardRepository = new CardRepository();
    }

    public void loadData() {
        if (rechargeRecords == null) {
            rechargeRecords = new ArrayList<>();
            // Runs only when no records were passed in. The list is created empty first, so the
            // adapter built below can show it at once and later receive the fetched entries in the
            // same instance.
            mCardRepository.getRechargeList(mActivity, cardNo, 2, 1, 100, new HttpCallback<TransactionDetailsListJson>() {
                @Override
                public void onNext(TransactionDetailsListJson data) {
                    if (data != null) {
                        if (data.getData() != null && data.getData().list != null && data.getData().list.size() > 0) {
                            List<TransactionDetails> list = data.getData().list;
                            for (TransactionDetails details : list) {
                                // Only entries whose type is "02" become records. With three
                                // entries of types "02", "01" and "02", two records are added,
                                // each carrying this card number and the fixed value 1.
                                if (details.getTransasType().equals("02")) {
                                    RechargeRecord record = new RechargeRecord(cardNo, details.getTransasAmount(), details.getTransasTime(), 1);
                                    rechargeRecords.add(record);
                                }
                            }
                            // Refreshes the adapter created below, which holds the same list the
                            // loop just extended.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
        // Built with the same list reference, whether it came from the intent or was just created
        // above.
        mAdapter = new RechargeRecordListAdapter(LayoutInflater.from(mActivity), rechargeRecords);
        mLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        CustomDiverDecoration diverDecoration = new CustomDiverDecoration(mActivity, 0, 2, ContextCompat.getColor(mActivity, R.color.color_ccc));
        binding.recyclerView.addItemDecoration(diverDecoration);
        binding.recyclerView.setAdapter(mAdapter);
    }
}
