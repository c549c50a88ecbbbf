package com.caldatro.module_home.v2.weight;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_device.dial.ui.DialCenterItemHandler;
import com.caldatro.module_device.dial.ui.DialListFragment;
import com.caldatro.module_device.dial.ui.item.DialSeriesViewDelegate;
import com.caldatro.module_device.entity.SeriesDials;
import com.caldatro.module_home.bean.SleepDetailsBean;
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem;
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment;
import com.brarivia.hayloufun.R;

import java.util.Map;

import app.web.h5.H5UrlProvider;

import kotlin.Pair;
import kotlin.collections.i0;

public final class WeightItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public WeightItemClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // type decides how target and item are cast. A mismatched pair throws ClassCastException
        // on click.
        int i = this.type;
        Object item = this.item;
        Object target = this.target;
        switch (i) {
            case 0:
                WeightAllDataActivity.deleteWeightItem((WeightAllDataActivity) target, (WeightNodeItem) item, view);
                break;
            case 1:
                SleepDetailsYearFragment fragment = (SleepDetailsYearFragment) target;
                Pair<String, ?>[] pairs = new Pair[1];
                SleepDetailsBean.SleepDetailsTotal total = (SleepDetailsBean.SleepDetailsTotal) item;
                SleepDetailsYearFragment.Companion companion = SleepDetailsYearFragment.companion;
                WebViewActivity.Companion companion1 = WebViewActivity.Companion;
                FragmentActivity activity = fragment.requireActivity();
                String string = fragment.getString(R.string.home_sleep_nap_title);
                String url = H5UrlProvider.INSTANCE.getSleepNapDescUrl();
                Float napSumDuration = total.getNapSumDuration();
                // The extras map holds only the "proportion" entry. It carries the nap sum
                // duration, which is a boxed Float and may be null.
                pairs[0] = new Pair<String, Float>("proportion", napSumDuration);
                Map extras;
                extras = i0.p(pairs);
                // bit mask of the parameters left at their defaults
                int defaultsMask = 16;
                // 16 is 1 << 4, so only the parameter at bit 4 takes its default.
                WebViewActivity.Companion.startWithDefaults(companion1, activity, string, url, extras, defaultsMask);

                break;
            // This branch covers every type other than 0 and 1. target must be SeriesDials and
            // item must be DialSeriesViewDelegate.
            default:
                SeriesDials dials = (SeriesDials) target;
                DialSeriesViewDelegate delegate = (DialSeriesViewDelegate) item;
                String title = dials.getSeriesName();
                DialCenterItemHandler itemHandler = delegate.getSeriesCallback();
                // With no series callback set, the click does nothing.
                if (itemHandler != null) {
                    String seriesCallback = DialListFragment.class.getCanonicalName();
                    itemHandler.invoke(title, seriesCallback, dials.getPlateType());
                }
                break;
        }
    }
}
