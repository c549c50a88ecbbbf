/*
 * A Runnable that passes the captured MusicController and action code to the static
 * MusicController.performAction when run. Any Exception is caught and only its stack trace is
 * printed, so a failed action never reaches the thread or executor running the task.
 */
package com.caldatro.module_device.util;

public final class BackgroundCallTask implements Runnable {
    public final com.caldatro.module_device.util.MusicController MusicController;
    public final int action;

    public BackgroundCallTask(com.caldatro.module_device.util.MusicController musicController, int action) {
        this.MusicController = musicController;
        this.action = action;
    }

    @Override
    public final void run() {
        com.caldatro.module_device.util.MusicController musicController = this.MusicController;
        int action = this.action;
        try {
            com.caldatro.module_device.util.MusicController.performAction(musicController, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
