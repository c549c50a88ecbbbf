/*
 * Binds two values to one object that acts as a health-service operation, a list item click
 * listener or an event callback, forwarding the stored pair plus the call's arguments to a static
 * method. The constructor does not check types, so a method whose casts do not match what was
 * stored throws ClassCastException.
 */
package androidx.health.platform.client.impl;

import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;
import android.view.View;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;
import androidx.health.platform.client.request.ReadDataRequest;
import androidx.health.platform.client.service.IHealthDataService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.util.concurrent.o;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.LightControlInfo;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity;

import java.util.ArrayList;

public final class l implements RemoteFutureOperation, BaseCallbackManager.CallbackImpl, OnItemClickListener {
    public final Object h;
    public final Object i;

    public l(Object obj, Object obj2) {
        this.h = obj;
        this.i = obj2;
    }

    @Override // androidx.health.platform.client.impl.ipc.RemoteFutureOperation
    public final void execute(Object obj, o future) throws RemoteException {
        // obj is the bound service, cast to IHealthDataService; the future is passed through as
        // is.
        ServiceBackedHealthDataClient.l((ServiceBackedHealthDataClient) this.h, (ReadDataRequest) this.i,
                (IHealthDataService) obj, future);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Each click forwards the same activity and list objects given at construction, together
        // with the adapter, view and position i.
        SportShareEditActivity.onDataTypeItemClick((SportShareEditActivity) this.h, (ArrayList) this.i, baseQuickAdapter, view, i);
    }

    @Override // com.jieli.jl_rcsp.tool.callback.BaseCallbackManager.CallbackImpl
    public final void onPost(Object obj) {
        // obj must be an OnRcspEventListener; the stored device and light control info go with it.
        RcspEventListenerManager.a((BluetoothDevice) this.h, (LightControlInfo) this.i, (OnRcspEventListener) obj);
    }
}
