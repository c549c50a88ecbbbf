/*
 * Keeps a process-wide stack of activities so that code can finish one activity by class, close
 * the card details screen with a result, or finish every activity. Nothing here pushes or pops
 * entries; callers change the public stack directly, and these methods only read it, except
 * finishAll, which clears it.
 */
package com.caldatro.haylou.utils;

import android.app.Activity;
import android.content.Intent;

import com.caldatro.haylou.ui.device.card.activity.CardDetailsActivity;

import java.util.Stack;

public final class ActivityStack {

    /**
     * Double-checked locking: volatile makes the instance created inside the lock visible to
     * threads that read it without the lock.
     */
    public volatile static ActivityStack instance;
    public final Stack<Activity> activities  = new Stack<>();

    public static ActivityStack getInstance(){
        if(instance ==  null){
            synchronized (ActivityStack.class){
                if(instance ==  null){
                    instance =  new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void finishActivity(Class<?> clazz) {
        // A Stack iterates from its oldest entry, so only the earliest-added activity of that
        // class is finished.
        for (Activity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
                break;
            }
        }
    }

    public  void finishCardDetailsActivity(Intent intent){
        for (Activity activity : activities) {
            if (activity.getClass().equals(CardDetailsActivity.class)) {
                // The result and intent are set before finish, so the screen that started the card
                // details screen receives RESULT_OK together with this intent.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.setIntent(intent);
                activity.finish();
                break;
            }
        }
    }


    public  void finishAll(){
        // Null entries are skipped. The stack is cleared afterwards so that it stops holding the
        // finished activities.
        int length = activities.size();
        for (int i = 0; i < length; i++) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }
}
