/*
 * Fills the add-card screen's RecyclerView from two server lists: cards waiting to be moved in,
 * then traffic cards grouped by show type, with a floating header at the start of each group.
 * loadData builds the adapter, the click handling and the decorations over one card list and one
 * header map. reFreshData then clears both, requests the move-in list and, whether that succeeds
 * or errors, the grouped card list, appends the results and notifies the adapter. Item clicks go
 * to the move-in, order or phone-verification screens depending on the index the adapter reports.
 */
package com.caldatro.haylou.ui.device.card.vm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.databinding.ActivityAddTransitCardBinding;
import com.caldatro.haylou.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.haylou.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.haylou.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.haylou.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.haylou.ui.device.card.adapter.FloatingBarItemDecoration;
import com.caldatro.haylou.ui.device.card.adapter.TrafficCardListAdapter;
import com.caldatro.haylou.ui.device.card.bean.CardRechargeJson;
import com.caldatro.haylou.ui.device.card.bean.ShiftInCardJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.bean.TrafficCardJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.net.model.HttpCallback;

public class AddTrafficCardVm extends BasePresenter<AddTrafficCardActivity> {
    private final ActivityAddTransitCardBinding binding;

    private final Context mContext;
    private LinearLayoutManager mLayoutManager;
    private TrafficCardListAdapter mAdapter;
    /**
     * Keys are positions in trafficCards where a group starts; values are the header titles drawn
     * by FloatingBarItemDecoration.
     */
    private LinkedHashMap<Integer, String> mHeaderList;
    private ArrayList<TrafficCard.Card> trafficCards;
    /**
     * Only assigned in reFreshData, so the index 1 click path needs a refresh to have run first.
     */
    private CardRepository mCardRepository;

    public AddTrafficCardVm(AddTrafficCardActivity activity) {
        super(activity);
        binding = activity.mBinding;
        mContext = activity;
    }

    /**
     * Must run before reFreshData, which calls clear() on mHeaderList and trafficCards and would
     * hit null otherwise.
     */
    public void loadData() {
        mHeaderList = new LinkedHashMap<>();
        trafficCards = new ArrayList<>();
        mAdapter = new TrafficCardListAdapter(LayoutInflater.from(mContext), trafficCards);
        // 设置适配器监听
        mAdapter.setOnContactsBeanClickListener(new TrafficCardListAdapter.OnTrafficCardItemClickListener() {
            @Override
            public void onTrafficCardItemClicked(final TrafficCard.Card bean, int index) {
                // If the device is not connected, the activity's check returns true and the click
                // is ignored.
                if (((AddTrafficCardActivity) mActivity).showNotConnectDevice()) return;
                // Index 2 opens the move-in loading screen directly; index 1 first queries the
                // card's info with type 3; any other index does nothing.
                if (index == 2) {
                    MoveInCardLoadingActivity.startBy(mActivity, bean);
                } else if (index == 1) {
                    mCardRepository.getCardInfo(mActivity, bean.appCode, 3, new HttpCallback<CardRechargeJson>() {
                        // A failed or erroring info query sends the user to phone verification
                        // with mode 1, while a successful one opens the order screen.
                        @Override
                        public void onFailed(CardRechargeJson data) {
                            super.onFailed(data);
                            PhoneVerificationActivity.startBy(mActivity, bean, 1);

                        }

                        @Override
                        public void onNext(CardRechargeJson data) {
                            TrafficCardOrderActivity.startBy(mActivity, bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            PhoneVerificationActivity.startBy(mActivity, bean, 1);

                        }
                    });
                }
            }
        });
        binding.recyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(mContext));
        // The decoration is given the same header map that reFreshData fills later, so headers
        // follow each refresh.
        FloatingBarItemDecoration mDecoration = new FloatingBarItemDecoration(mContext, mHeaderList);
        binding.recyclerView.addItemDecoration(mDecoration);

        // Draws the divider in color_ccc between rows, added after the header decoration.
        CustomDiverDecoration customDiverDecoration = new CustomDiverDecoration(mContext, 0, 2, ContextCompat.getColor(mContext, R.color.color_ccc));
        binding.recyclerView.addItemDecoration(customDiverDecoration);

        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * The card list request is nested in both callbacks of the move-in request, so move-in cards
     * always come first in the list.
     */
    public void reFreshData() {
        mHeaderList.clear();
        trafficCards.clear();
        mActivity.showLoadingDialog();
        // A new repository is created on every refresh and replaces the one the click handler
        // uses.
        mCardRepository = new CardRepository();
        mCardRepository.getShiftInCardList(mActivity, new HttpCallback<ShiftInCardJson>() {
            @Override
            public void onNext(ShiftInCardJson json) {
                List<TrafficCard.Card> data = json.getData();
                if (data != null && data.size() > 0) {
                    // Move-in cards form the first group, so their header sits at position 0.
                    mHeaderList.put(0, "待移入公交卡");
                    trafficCards.addAll(data);
                }

                mCardRepository.getCardList(mActivity, new HttpCallback<TrafficCardJson>() {
                    @Override
                    public void onNext(TrafficCardJson json) {
                        ((AddTrafficCardActivity) mActivity).dismissLoadingDialog();
                        List<TrafficCard> data = json.getData();
                        if (data != null && data.size() > 0) {
                            int pos = 0;
                            // When move-in cards were added, grouped cards start after them; with
                            // no header yet the list is empty and pos stays 0.
                            if (mHeaderList.size() > 0) {
                                pos = trafficCards.size();
                            }
                            // Example: 3 move-in cards, then groups of 2 and 4, give headers at 0,
                            // 3 and 5; without move-in cards they fall at 0 and 2.
                            for (int i = 0; i < data.size(); i++) {
                                if (i > 0) {
                                    pos = pos + data.get(i - 1).getList().size();
                                }
                                mHeaderList.put(pos, data.get(i).getShowType());
                                trafficCards.addAll(data.get(i).getList());
                            }
                        }
                        // Runs even when both lists came back empty, so a refresh also clears rows
                        // left from a previous load.
                        mAdapter.notifyDataSetChanged();
                    }

                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same grouping as the success path, but no move-in header was added, so pos
                // starts at 0.
                mCardRepository.getCardList(mActivity, new HttpCallback<TrafficCardJson>() {
                    @Override
                    public void onNext(TrafficCardJson json) {
                        ((AddTrafficCardActivity) mActivity).dismissLoadingDialog();
                        List<TrafficCard> data = json.getData();
                        if (data != null && data.size() > 0) {
                            int pos = 0;
                            if (mHeaderList.size() > 0) {
                                pos = trafficCards.size();
                            }
                            for (int i = 0; i < data.size(); i++) {
                                // header keys are list positions, so skip past the previous group's cards
                                if (i > 0) {
                                    pos = pos + data.get(i - 1).getList().size();
                                }
                                mHeaderList.put(pos, data.get(i).getShowType());
                                trafficCards.addAll(data.get(i).getList());
                            }
                        }
                        // Redraws the rows and the header decoration from the rebuilt list and
                        // map.
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }


}
