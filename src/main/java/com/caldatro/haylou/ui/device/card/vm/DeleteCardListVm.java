/*
 * Presenter for the deleted card list screen. loadData creates an empty list and binds it to a new
 * adapter. It then sets up the RecyclerView with a linear layout, a 6 dp divider and the adapter,
 * and finally fetches the deleted cards. The adapter and this presenter hold the same list object,
 * so appending the response into it and calling notifyDataSetChanged is enough to show the data.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityOrderListBinding;
import com.caldatro.haylou.ui.device.card.activity.DeleteCardListActivity;
import com.caldatro.haylou.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.haylou.ui.device.card.adapter.DeleteCardListAdapter;
import com.caldatro.haylou.ui.device.card.bean.DeleteCardItem;
import com.caldatro.haylou.ui.device.card.bean.DeleteCardItemJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

import app.net.model.HttpCallback;

public class DeleteCardListVm extends BasePresenter<DeleteCardListActivity> {
    private final ActivityOrderListBinding binding;
    private final CardRepository mCardRepository;
    private final Context mContext;
    /**
     * The adapter reads this exact list instance, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<DeleteCardItem> deleteCardItems;
    private DeleteCardListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    public DeleteCardListVm(DeleteCardListActivity ac) {
        super(ac);
        this.binding = ac.mBinding;
        mContext = ac;
        mCardRepository = new CardRepository();
    }
    public void loadData() {
        deleteCardItems = new ArrayList<>();
        mAdapter = new DeleteCardListAdapter(LayoutInflater.from(mActivity), deleteCardItems);
        binding.recyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(mActivity));
        // Divider thickness is 6 dp, converted to pixels for the screen density, drawn in
        // color_f6f6f6.
        CustomDiverDecoration decor = new CustomDiverDecoration(
                mActivity, LinearLayoutManager.HORIZONTAL, AppUtils2.dpToPx(6.0F), ContextCompat.getColor(mActivity, R.color.color_f6f6f6));
        binding.recyclerView.addItemDecoration(decor);
        binding.recyclerView.setAdapter(mAdapter);
        mCardRepository.getDeleteCardList(mActivity,new HttpCallback<DeleteCardItemJson>(){
            @Override
            public void onNext(DeleteCardItemJson json) {
                // A null response or null data leaves the list empty, with no message.
                if(json != null && json.getData() != null){
                    // Items are appended to the list, which was empty when created at the start of
                    // loadData.
                    deleteCardItems.addAll(json.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
