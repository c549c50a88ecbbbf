/*
 * One class serves four callback interfaces, holding two untyped objects whose meaning depends on
 * the callback that is used. Each callback casts first and second to its own types. An instance
 * therefore works only for the interface whose pair it was built with, and any other callback on
 * it throws ClassCastException.
 */
package androidx.room;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import app.callbacks.ActionDispatchClickListener;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;
import com.brivenor.module_mine.ui.activity.ClickListener;
import com.caldatro.haylou.ui.fatweight.WeightUserInfoActivity;
import com.caldatro.haylou.view.dialog.RulerDialog;
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment;
import com.brarivia.hayloufun.R;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import picker.PickerAdapter;

public final class ListenerAdapter implements FlowableOnSubscribe, BaseCallbackManager.CallbackImpl, RulerDialog.OnScaleChosenListener, PickerAdapter {
    public final Object first;
    public final Object second;

    public ListenerAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Here first is a string and second the activity; the chosen value is forwarded along with
     * both.
     */
    @Override
    public void onChoose(String it) {
        WeightUserInfoActivity.onValueChosen((String) this.first, (WeightUserInfoActivity) this.second, it);
    }

    @Override
    public void bindLayout(View view) {
        // For this callback, first is the dialog title and second the fragment that handles the
        // buttons.
        String title = (String) this.first;
        WeightDetailsDayFragment this$0 = (WeightDetailsDayFragment) this.second;
        WeightDetailsDayFragment.Companion companion = WeightDetailsDayFragment.COMPANION;
        View findViewById = view.findViewById(R.id.tvDot);
        // The dot view may be absent from the layout, so it is checked; cancel, confirm and title
        // are used unchecked and must exist.
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
        View cancel = view.findViewById(R.id.iv_cancel);
        View confirm = view.findViewById(R.id.iv_confirm);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        // Both buttons send clicks back to the fragment through listeners built with codes 15 and
        // 19.
        cancel.setOnClickListener(new ActionDispatchClickListener(this$0, 15));
        confirm.setOnClickListener(new ClickListener(this$0, 19));
    }

    @Override
    public void onPost(Object obj) {
        // Here first is the Bluetooth device, second a list, and the argument is the listener to
        // notify.
        RcspEventListenerManager.c((BluetoothDevice) this.first, (List) this.second, (OnRcspEventListener) obj);
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        ((RxRoom.Companion) null).a((RoomDatabase) this.first, (String[]) this.second, emitter);
    }
}
