/*
 * Flags which media categories to delete on the glasses (pictures, audio recordings, video
 * recordings), each as an int holding DELETE_NO or DELETE_YES.
 */
package com.yc.nadalsdk.bean.smart;

import androidx.annotation.IntRange;

/**
 * 删除眼镜端照片、录音、录像的接口.
 *
 */
public class DeleteGlassesFilesByType {

    /**
     * Value meaning keep; int fields start at 0, so any category never set is not deleted.
     */
    public static final int DELETE_NO = 0;
    public static final int DELETE_YES = 1;
    private int             totalPictures;
    private int             totalRecordAudio;
    private int             totalRecordVideo;

    public int getTotalPictures() {
        return totalPictures;
    }

    public int getTotalRecordAudio() {
        return totalRecordAudio;
    }

    public int getTotalRecordVideo() {
        return totalRecordVideo;
    }

    /**
     * Despite the total prefix, these fields hold the 0/1 flag, not a count.
     */
    public void setTotalPictures(@IntRange(from = 0, to = 1) int totalPictures) {
        this.totalPictures = totalPictures;
    }

    public void setTotalRecordAudio(@IntRange(from = 0, to = 1) int totalRecordAudio) {
        this.totalRecordAudio = totalRecordAudio;
    }

    public void setTotalRecordVideo(@IntRange(from = 0, to = 1) int totalRecordVideo) {
        this.totalRecordVideo = totalRecordVideo;
    }

}
