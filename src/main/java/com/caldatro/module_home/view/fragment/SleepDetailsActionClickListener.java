package com.caldatro.module_home.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_device.dial.ui.DialDialogHandler;
import com.caldatro.module_device.dial.ui.LikeDialsFragment;
import com.caldatro.module_device.dial.ui.item.LikeDialViewDelegate;
import com.caldatro.module_device.entity.LikeDials;
import com.caldatro.module_home.bean.SleepDetailsBean;
import com.brarivia.hayloufun.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.web.h5.H5UrlProvider;

public final class SleepDetailsActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    /**
     * The roles depend on type. For 0 and 1, owner is the sleep fragment and item is the bean. For
     * any other value, owner is a LikeDials and item is a LikeDialViewDelegate.
     */
    public SleepDetailsActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object owner = this.owner;
        // Mismatched owner or item types throw ClassCastException in the casts below.
        switch (type) {
            case 0:
                Fragment dayFragment = (SleepDetailsDayFragment) owner;
                Pair[] dayPairs = new Pair[1];
                SleepDetailsBean.SleepDetailsList list = (SleepDetailsBean.SleepDetailsList) item;
                WebViewActivity.Companion dayCompanion = WebViewActivity.Companion;
                FragmentActivity dayActivity = dayFragment.requireActivity();
                String dayTitle = dayFragment.getString(R.string.home_sleep_nap_title);
                // This URL comes straight from the provider instead of being appended to the base
                // URL like the other pages.
                String dayUrl = H5UrlProvider.INSTANCE.getSleepNapDescUrl();
                Float napSumDuration = list.getNapSumDuration();
                // The nap sum duration is sent under the key "proportion".
                dayPairs[0] = new Pair("proportion", napSumDuration);
                WebViewActivity.Companion.open$default(dayCompanion, dayActivity, dayTitle, dayUrl, MapsKt.mapOf(dayPairs), 16);
                return;
            case 1:
                Fragment yearFragment = (SleepDetailsYearFragment) owner;
                Pair[] yearPairs = new Pair[1];
                SleepDetailsBean.SleepDetailsTotal total = (SleepDetailsBean.SleepDetailsTotal) item;
                WebViewActivity.Companion yearCompanion = WebViewActivity.Companion;
                FragmentActivity yearActivity = yearFragment.requireActivity();
                String yearTitle = yearFragment.getString(R.string.home_sleep_time_night);
                String yearUrl = H5UrlProvider.INSTANCE.getBaseUrl().concat("/template/sleep-index-desc/sleep-duration-desc.html");
                Integer totalMinutes = total.getTotalMinutes();
                yearPairs[0] = new Pair("totalMinutes", totalMinutes);
                WebViewActivity.Companion.open$default(yearCompanion, yearActivity, yearTitle, yearUrl, MapsKt.mapOf(yearPairs), 16);
                return;
            default:
                LikeDials likeDials = (LikeDials) owner;
                LikeDialViewDelegate likeDialViewDelegate = (LikeDialViewDelegate) item;
                String seriesName = likeDials.getSeriesName();
                // Passed as a string, so renaming or moving the fragment class changes the value
                // sent.
                String canonicalName = LikeDialsFragment.class.getCanonicalName();
                DialDialogHandler dialDialogHandler = likeDialViewDelegate.getSeriesListener();
                // The listener is read at click time. If none is set, the click does nothing.
                if (dialDialogHandler != null) {
                    // The third argument is always an empty string.
                    dialDialogHandler.invoke(seriesName, canonicalName, "");
                    return;
                }
                return;
        }
    }
}
