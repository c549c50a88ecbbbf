package com.caldatro.hayloufun.sport.v2;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.web.h5.H5UrlProvider;

import com.brivenor.module_mine.viewmodel.ViewActionDispatcher;
import com.caldatro.lib_common.base.BasePhotoActivity;
import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_device.setting.adapter.CustomKeyAdapter;
import com.caldatro.module_device.setting.bean.CustomKeyBean;
import com.caldatro.module_home.bean.SleepDetailsBean;
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment;
import com.caldatro.module_login.wight.countrySelect.PickActivity;
import com.brarivia.hayloufun.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

/**
 * Click listener shared by several screens; {@code tag} selects the handler and
 * {@code first}/{@code second} hold the captured objects.
 * <ul>
 *   <li>0 — dismiss the dialog and launch the track list on {@link SportFragment}
 *   <li>1 — camera option of the photo picker dialog
 *   <li>2 — open the nap description web page
 *   <li>3 — country picker item click
 *   <li>other — forward the clicked custom key to the adapter's listener
 * </ul>
 */
public final class MultiClickListener2 implements View.OnClickListener {
    private final int tag;
    private final Object first;
    private final Object second;


    /**
     * Fixes tag 1 and stores the dialog in first and the activity in second, the reverse of the
     * parameter order.
     */
    public MultiClickListener2(BasePhotoActivity p0, DialogFragment p1) {
        this.tag = 1;
        this.second = p0;
        this.first = p1;
    }

    /**
     * Callers must pass objects in the order their case casts them; a mismatch only fails, with
     * ClassCastException, when the view is clicked.
     */
    public MultiClickListener2(int tag, Object b, Object c) {
        this.tag = tag;
        this.first = b;
        this.second = c;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0: {
                DialogFragment dialog = (DialogFragment) first;
                SportFragment activity = (SportFragment) second;
                // The dialog is dismissed before the launcher starts, with LAUNCH_TRACK_LIST as
                // the launch input.
                dialog.dismiss();
                ActivityResultLauncher launchTrack=activity.getOpenDocumentLauncher();
                TrackMapActivity.Companion.getClass();
                launchTrack.launch(TrackMapActivity.Companion.getLAUNCH_TRACK_LIST());
                break;
            }
            case 1: {
                DialogFragment dialog = (DialogFragment) first;
                BasePhotoActivity activity = (BasePhotoActivity) second;
                BasePhotoActivity.onCameraClick(activity, dialog, v);
                break;
            }
            case 2: {
                SleepDetailsDayFragment fragment = (SleepDetailsDayFragment) first;
                SleepDetailsBean.SleepDetailsList item = (SleepDetailsBean.SleepDetailsList) second;

                WebViewActivity.WebViewLauncher webViewLauncher = WebViewActivity.Companion;
                FragmentActivity requireActivity = fragment.requireActivity();

                String string = fragment.getString(R.string.home_sleep_nap_title);

                String sleepNapDescUrl = H5UrlProvider.INSTANCE.getSleepNapDescUrl();

                // A boxed Float, so the proportion value put in the map may be null.
                Float napSumDuration = item.getNapSumDuration();

                // The nap title and description URL are passed to the web view, along with the nap
                // duration under the key proportion.
                WebViewActivity.WebViewLauncher.open$default(webViewLauncher, requireActivity, string, sleepNapDescUrl, MapsKt.mapOf(new Pair<>("proportion", napSumDuration)), 16);

                break;
            }
            case 3: {
                PickActivity activity = (PickActivity) first;
                PickActivity.CAdapter cAdapter = (PickActivity.CAdapter) second;
                PickActivity.onRecommendClick(activity, cAdapter, v);
                break;
            }
            default:
                CustomKeyAdapter ka =(CustomKeyAdapter)first;
                CustomKeyBean bean = (CustomKeyBean)second;

                kotlin.jvm.functions.Function1<CustomKeyBean, kotlin.Unit> listener = ka.getViewModel();
                // The click is dropped when the adapter has no listener set.
                if(listener != null) listener.invoke(bean);
                break;
        }
    }
}
