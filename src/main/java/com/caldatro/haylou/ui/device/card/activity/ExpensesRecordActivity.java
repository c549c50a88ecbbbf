/*
 * Screen for expense records: it sets the title and asks ExpensesRecordVm to load its data when
 * initialized. Callers open it through one of two startBy overloads. One puts a card number under
 * "cardNo" and the other puts a record list under "expensesRecords". This class reads neither
 * extra itself.
 */
package com.caldatro.haylou.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.databinding.ActivityExpensesRecordBinding;
import com.caldatro.haylou.ui.device.card.bean.ExpensesRecord;
import com.caldatro.haylou.ui.device.card.vm.ExpensesRecordVm;
import com.brarivia.hayloufun.R;

import java.io.Serializable;
import java.util.List;

public class ExpensesRecordActivity extends BaseActivity<ActivityExpensesRecordBinding, ExpensesRecordVm> {

    @Override
    public ActivityExpensesRecordBinding getmBinding () {
        return mBinding = DataBindingUtil.inflate (getLayoutInflater (), R.layout.activity_expenses_record, null, false);
    }

    @Override
    public ExpensesRecordVm getViewModel() {
        return new ExpensesRecordVm (this);
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId ()) {

        }
    }

    @Override
    public void initData () {
        setTitle (getStr (R.string.expenses_record));
        mVm.loadData ();
    }

    public static void startBy(BaseFunActivity context, String cardNo) {
        Intent intent = new Intent (context, ExpensesRecordActivity.class);
        intent.putExtra ("cardNo", cardNo);
        context.startActivity (intent);
    }

    public static void startBy(BaseFunActivity context, List<ExpensesRecord> expensesRecords) {
        Intent intent = new Intent (context, ExpensesRecordActivity.class);
        // The cast throws ClassCastException at call time if the caller's List class does not
        // implement Serializable, as ArrayList does; the records inside must also be serializable
        // when the Intent is marshalled.
        intent.putExtra ("expensesRecords", (Serializable) expensesRecords);
        context.startActivity (intent);
    }
}
