package com.caldatro.hayloufun.sport.test;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.web.h5.H5UrlProvider;

import com.caldatro.hayloufun.v4.HomeActivity;
import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_device.entity.ToolItem;
import com.caldatro.module_device.setting.item.ToolItemViewDelegate;
import com.caldatro.module_home.bean.SleepDetailsBean;
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment;
import com.brarivia.hayloufun.R;
import com.brarivia.protocol.business.bean.request.UpdateSportRequest;

import kotlin.Pair;
import kotlin.collections.i0;
import kotlin.jvm.functions.Function1;

/**
 * Field roles depend on type. Case 0 stores the activity in payload and the request in target,
 * unlike case 1.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int type;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TestCmdActivity.stopSport((TestCmdActivity) this.payload, (UpdateSportRequest) this.target, view);
                break;
            case 1:
                HomeActivity.onEmailNegativeClick((HomeActivity) this.target, (DialogFragment) this.payload, view);
                break;
            case 2: {
                // Opens the nap web page with the nap total. The fragment must be attached,
                // because requireActivity throws otherwise.
                Fragment fragment = (SleepDetailsMonthFragment) this.target;
                Pair[] pairs = new Pair[1];
                SleepDetailsBean.SleepDetailsTotal total = (SleepDetailsBean.SleepDetailsTotal) this.payload;
                SleepDetailsMonthFragment.Companion companion = SleepDetailsMonthFragment.Companion;
                WebViewActivity.Companion webViewCompanion = WebViewActivity.Companion;
                FragmentActivity activity = fragment.requireActivity();
                String title = fragment.getString(R.string.home_sleep_nap_title);
                String url = H5UrlProvider.getSleepNapUrl();
                Float napSumDuration = total.getNapSumDuration();
                // The nap sum is sent under the "proportion" key. getNapSumDuration returns a
                // boxed Float.
                pairs[0] = new Pair<>("proportion", napSumDuration);
                WebViewActivity.Companion.startDefault(webViewCompanion, activity, title, url, i0.p(pairs), 16);
                break;
            }
            default: {
                ToolItemViewDelegate delegate = (ToolItemViewDelegate) this.target;
                ToolItem item = (ToolItem) this.payload;
                // Without onToolClick set, the click does nothing. The callback gets the item's
                // enum tool, not the item itself.
                Function1 onToolClick = delegate.onToolClick;
                if (onToolClick != null) {
                    onToolClick.invoke(item.getEnumTool());
                }
                break;
            }
        }
    }
}
