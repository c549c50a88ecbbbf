package com.syrinia.rulerpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("ViewConstructor")
public final class ObservableVerticalScrollView extends ScrollView {

    /**
     * Implement this interface for the callback.
     *
     * @see #onScrollStopped() to get callback once scroll is stopped.
     * @see #onScrollChanged() to get call back on scroll change.
     */
    public interface ScrollChangedListener {

        /**
         * The method will be called on every scroll change. Continuous scroll will call multiple times.
         */
        void onScrollChanged();

        /**
         * When the scroll is stopped, the method will be called.
         */
        void onScrollStopped();
    }

    /**
     * -1 means no stop check is pending; otherwise it holds the time of the latest scroll event in
     * milliseconds.
     */
    public long lastScrollTime = -1L;
    public @Nullable ScrollChangedListener listener;
    public Runnable scrollStopChecker = new Runnable() {
        public void run() {
            // Stop is reported only after more than 100 ms pass with no scroll event; otherwise
            // the check reposts itself and tries again 100 ms later.
            if (System.currentTimeMillis() - lastScrollTime > 100) {
                // Reset first so the next scroll starts a fresh check.
                lastScrollTime = -1L;
                ScrollChangedListener currentListener = listener;
                if (currentListener != null) currentListener.onScrollStopped();
            } else {
                ObservableVerticalScrollView.this.postDelayed(this, 100L);
            }
        }
    };

    public ObservableVerticalScrollView(@NonNull Context context, @NonNull ScrollChangedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollChangedListener currentListener = listener;
        if (currentListener == null)
            return;
        currentListener.onScrollChanged();
        // Post the checker only once per burst of scrolling; later events just refresh the
        // timestamp.
        if (lastScrollTime == -1) postDelayed(scrollStopChecker, 100);
        lastScrollTime = System.currentTimeMillis();
    }

}
