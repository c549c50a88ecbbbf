// Stand-in for Google Fit's HistoryClient (play-services-fitness, not served; Google's fitness
// service can't be had here): keeps each account's data sets on this device, an update replacing a
// source's points inside the request's window, as the service does.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    private static final Map<String, List<DataPoint>> STORE = new HashMap<>();

    private final String account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account == null ? "" : String.valueOf(account.getEmail());
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS), end = request.getEndTime(TimeUnit.MILLISECONDS);
        synchronized (STORE) {
            String key = account + "/" + request.getDataSet().getDataSource().getStreamIdentifier();
            List<DataPoint> points = STORE.get(key);
            if (points == null) STORE.put(key, points = new ArrayList<>());
            for (int i = points.size() - 1; i >= 0; i--) {
                DataPoint p = points.get(i);
                if (p.getStartTime(TimeUnit.MILLISECONDS) >= start && p.getEndTime(TimeUnit.MILLISECONDS) <= end) points.remove(i);
            }
            points.addAll(request.getDataSet().getDataPoints());
        }
        return Tasks.forResult(null);
    }
}
