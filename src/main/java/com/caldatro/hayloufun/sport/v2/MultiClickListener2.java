package com.caldatro.hayloufun.sport.v2;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;

import com.caldatro.lib_common.base.BasePhotoActivity;
import com.caldatro.module_device.setting.adapter.CustomKeyAdapter;
import com.caldatro.module_device.setting.bean.CustomKeyBean;

/**
 * Click listener shared by several screens; {@code tag} selects the handler and
 * {@code first}/{@code second} hold the captured objects.
 * <ul>
 *   <li>0 — dismiss the dialog and launch the track list on {@link SportFragment}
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
        // branches no code constructs and that name another version's members are dropped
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
