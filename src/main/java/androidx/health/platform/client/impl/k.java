/*
 * Packs two values into one object that can serve as any of four callback roles: each method casts
 * the stored pair to the types its role needs and hands them, with the call's own arguments, to
 * the code that does the work. The constructor checks nothing, so calling a method whose casts do
 * not fit the stored pair throws ClassCastException.
 */
package androidx.health.platform.client.impl;

import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;
import android.os.Trace;

import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.service.IHealthDataService;

import com.example.custom_dial.CustomDialCallback;
import com.google.common.util.concurrent.o;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.health.HealthData;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;
import androidx.navigation.internal.CapturingCallbackDispatcher;

import inject.ComponentContainer;
import inject.ComponentEntry;
import inject.ComponentRegistrar;

import java.io.File;

public final class k implements RemoteFutureOperation, BaseCallbackManager.CallbackImpl, CustomDialCallback, ComponentRegistrar {
    public final Object h;
    public final Object i;

    public k(Object obj, Object obj2) {
        this.h = obj;
        this.i = obj2;
    }

    @Override // inject.ComponentRegistrar
    public final Object runTraced(ComponentContainer componentContainer) {
        String str = (String) this.h;
        ComponentEntry entry = (ComponentEntry) this.i;
        try {
            // The finally block ends the section even when create throws, so each beginSection is
            // matched by exactly one endSection on the same thread.
            Trace.beginSection(str);
            return entry.factory.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override // com.example.custom_dial.CustomDialCallback
    public final void dialPath(String str) {
        CapturingCallbackDispatcher onLoaded = (CapturingCallbackDispatcher) this.h;
        androidx.navigation.internal.e_2 onError = (androidx.navigation.internal.e_2) this.i;
        // Exceptions thrown by onLoaded itself are caught here too, so onError can run with -1
        // after onLoaded has already started.
        try {
            onLoaded.invoke(kotlin.io.e_2.f(new File(str)));
        } catch (Exception e) {
            e.printStackTrace();
            onError.invoke(-1);
        }
    }

    @Override // androidx.health.platform.client.impl.ipc.RemoteFutureOperation
    public final void execute(Object obj, o future) throws RemoteException {
        // The bound service arrives as obj, and any RemoteException from the forwarded call
        // propagates to the caller.
        ServiceBackedHealthDataClient.p((ServiceBackedHealthDataClient) this.h,
                (RequestProto.UnregisterFromDataNotificationsRequest) this.i, (IHealthDataService) obj, future);
    }

    @Override // com.jieli.jl_rcsp.tool.callback.BaseCallbackManager.CallbackImpl
    public final void onPost(Object obj) {
        // obj is cast to the listener type, and the stored device and health data are passed with
        // it.
        RcspEventListenerManager.a((BluetoothDevice) this.h, (HealthData) this.i, (OnRcspEventListener) obj);
    }
}
