/*
 * Acts on one owner object in two roles. As a thread state listener it clears the manager's
 * recorded work thread when that thread ends, and as a task listener it starts location updates
 * once a task succeeds. The owner must be a LockedMapCallback whose extra is a
 * JieliWatchFaceManager for thread events, or a GGLocation for task completion.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.os.Looper;

import app.wrapper.LockedMapCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener;
import com.caldatro.haylou.utils.map.location.GGLocation;

public final class LocationTaskCallback implements ThreadStateListener, OnCompleteListener {
    public final Object owner;
    public LocationTaskCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(long threadId) {
    }

    @Override
    public void onFinish(long threadId) {
        Thread thread = ((JieliWatchFaceManager)((LockedMapCallback)owner).getExtra()).workThread;
        // Only the thread currently recorded is cleared; a finish reported for any other thread id
        // leaves workThread as it is.
        if(thread !=null && thread.getId() == threadId )
        {
            ((JieliWatchFaceManager)((LockedMapCallback)owner).getExtra()).workThread = null;
        }
    }

    @Override
    public void onComplete(Task task) {

        if(!task.isSuccessful())
            return;
        try {
            FusedLocationProviderClient fusedLocationClient = ((GGLocation)owner).fusedLocationClient;

            // Updates go to the main looper and are skipped when the client is missing or the
            // owner is marked destroyed; any exception is printed and swallowed.
            if(fusedLocationClient!= null && !((GGLocation)owner).destroyed)
                fusedLocationClient.requestLocationUpdates(((GGLocation)owner).locationRequest, ((GGLocation)owner).locationCallback,
                                                           Looper.getMainLooper());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
