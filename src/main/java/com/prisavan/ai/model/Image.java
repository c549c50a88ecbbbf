/*
 * Describes one image by a URL, a full Bitmap, an optional thumbnail Bitmap, a media type string
 * and a content length. It carries data only, with a toString that prints every field, the Bitmaps
 * through their own toString.
 */
package com.prisavan.ai.model;

import android.graphics.Bitmap;

public class Image {
    private String url;
    private Bitmap bitmap;
    private Bitmap thumbnailBitmap;
    private String mediaType;
    /**
     * contentLength defaults to 0 with the no-argument constructor, and nothing here checks it
     * against the Bitmap's actual size.
     */
    private long contentLength;

    public Image() {
    }

    /**
     * thumbnailBitmap is not a parameter and stays null after this constructor, so
     * setThumbnailBitmap must be called separately when a thumbnail is needed.
     */
    public Image(String url, Bitmap bitmap, String mediaType, long contentLength) {
        this.url = url;
        this.bitmap = bitmap;
        this.mediaType = mediaType;
        this.contentLength = contentLength;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setThumbnailBitmap(Bitmap thumbnailBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Image{" +
                "url='" + url + '\'' +
                ", bitmap=" + bitmap +
                ", thumbnailBitmap=" + thumbnailBitmap +
                ", mediaType='" + mediaType + '\'' +
                ", contentLength=" + contentLength +
                '}';
    }
}
