/*
 * Shows the menu for a card's transaction history and keeps its own state, since it has no view
 * model. It holds the card from the intent plus recharge and expense lists rebuilt from
 * TransactionDetailsEvent posts, which arrive because isRegistEventBus returns true. The two
 * record rows open their screens by card number when the card has one, and otherwise by the lists
 * from the last non-empty event. The invoice rows open a web page and the invoice screen.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BasePresenter;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.databinding.ActivityTransactionRecordBinding;
import com.caldatro.haylou.ui.device.card.bean.ExpensesRecord;
import com.caldatro.haylou.ui.device.card.bean.RechargeRecord;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.ui.device.card.event.TransactionDetailsEvent;
import com.caldatro.haylou.ui.main.WebViewActivity;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.net.model.HttpCallback;

public class TransactionRecordActivity extends BaseActivity<ActivityTransactionRecordBinding, BasePresenter> {
    /**
     * Read once in initData from the "card" extra; it is null when the starter passed no card.
     */
    private TrafficCard.Card mCard;
    /**
     * Replaced by every event, even a null or empty one. The two derived lists below keep their
     * previous contents in that case.
     */
    private List<TransactionDetails> mList;
    /**
     * Built from type "02" entries. It stays null until a non-empty event arrives, and onClickView
     * treats null the same as empty.
     */
    private List<RechargeRecord> rechargeRecords;
    /**
     * Built from type "06" and "09" entries, with the same null-until-first-event rule as
     * rechargeRecords.
     */
    private List<ExpensesRecord> expensesRecords;


    @Override
    public ActivityTransactionRecordBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_transaction_record, null, false);
        return (ActivityTransactionRecordBinding) mBinding;
    }

    public static void startBy(BaseFunActivity context, TrafficCard.Card card) {
        Intent starter = new Intent(context, TransactionRecordActivity.class);
        starter.putExtra("card", card);
        context.startActivity(starter);
    }

    /**
     * A null or empty list changes nothing. Otherwise the list is uploaded for mCard.cardNo when a
     * card is known, ignoring the reply, and both local lists are rebuilt from scratch, so the
     * latest event replaces earlier ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(TransactionDetailsEvent event) {
        mList = event.list;
        if (mList != null && mList.size()>0){
            if (mCard != null) {
            // A new repository is created for each event. The upload is only started here, and the
            // list rebuilding below does not wait for it.
            CardRepository cardRepository = new CardRepository();
            cardRepository.addTransactionDetails(this, mCard.cardNo, mList, new HttpCallback() {
                @Override
                public void onNext(BaseResult baseResult) {

                }

            });
            }
            rechargeRecords = new ArrayList<>();
            expensesRecords = new ArrayList<>();
            for (TransactionDetails transactionDetails : mList) {
                // Entries of any other type are skipped. For example, entries typed 02, 06, 09 and
                // 05 give one recharge record and two expense records, and the 05 entry is
                // dropped.
                if (transactionDetails.getTransasType().equals("02")){
                    //交易类型-02
                    RechargeRecord rechargeRecord = new RechargeRecord(mCard != null ? mCard.cardNo : null, transactionDetails.getTransasAmount(),
                            transactionDetails.getTransasTime(), 1);
                    // cardNo is null when no card was passed, which is exactly the case where
                    // onClickView falls back to these lists.
                    rechargeRecords.add(rechargeRecord);
                }else if (transactionDetails.getTransasType().equals("06")){
                    //交易类型-06
                    ExpensesRecord expensesRecord = new ExpensesRecord("消费",
                            transactionDetails.getTransasAmount(),transactionDetails.getTransasTime(), 1);
                    // Types 06 and 09 produce identical expense records with the same label, so
                    // the resulting list does not distinguish them.
                    expensesRecords.add(expensesRecord);
                }else if (transactionDetails.getTransasType().equals("09")){
                    //交易类型-09
                    ExpensesRecord expensesRecord = new ExpensesRecord("消费",
                            transactionDetails.getTransasAmount(),transactionDetails.getTransasTime(), 1);
                    expensesRecords.add(expensesRecord);
                }
            }
            // Only the recharge list is logged. The expense list is built but not logged.
            LogUtil.b("wl", "指令获取充值记录："+rechargeRecords.toString());

        }
    }

    @Override
    public BasePresenter getViewModel() {
        // No view model or presenter is created for this screen, and this class never uses mVm.
        return null;
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void initData() {

        // The cast expects the Serializable card that startBy puts in.
        mCard = (TrafficCard.Card) getIntent().getSerializableExtra("card");
        setTitle(getStr(R.string.card_transaction_record));
        setStatusBarColor(R.color.color_f6f6f6, false);
        setHeadBackground(R.color.color_f6f6f6);


    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        switch (view.getId()){
            case R.id.rlyt_recharge_record:
                //充值记录
                if (mCard != null && !TextUtils.isEmpty(mCard.cardNo)) {
                    // A known card number takes priority: the record screen receives only the
                    // number, and any event-built list is ignored.
                    RechargeRecordActivity.startBy(this,mCard.cardNo);
                }else {
                    // Without a card number, the list from the last non-empty event is passed. If
                    // there is none, a short toast is shown instead.
                    if (rechargeRecords != null && rechargeRecords.size() > 0) {
                        RechargeRecordActivity.startBy(this,rechargeRecords);
                    } else {
                        Toast.makeText(this, "查不到该卡片充值记录", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.rlyt_expenses_record:
                //消费记录
                if (mCard != null && !TextUtils.isEmpty(mCard.cardNo)) {
                    // Same priority as for recharge records: the card number first, then the
                    // event-built expense list, then a toast.
                    ExpensesRecordActivity.startBy(this,mCard.cardNo);
                }else {
                    if (expensesRecords != null && expensesRecords.size() > 0) {
                        ExpensesRecordActivity.startBy(this,expensesRecords);
                    } else {
                        Toast.makeText(this, "查不到该卡片消费记录", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.rlyt_invoice_description:
                //开票说明
                WebViewActivity.startBy(this, getStr(R.string.invoice_service_fee_invoice),  2);
                break;
            case R.id.rlyt_service_fee_invoice:
                //查看服务费发票
                InvoiceActivity.startBy(this);
                break;
            default:
                break;
        }
    }
}
