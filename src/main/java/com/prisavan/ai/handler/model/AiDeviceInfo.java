/*
 * Serializable description of a connected device. It holds identity (id, type, mac), dial and main
 * screen sizes with corner radii, preview border options, and locale settings. Border and locale
 * fields have defaults, and neither constructor changes them. setCurrentLocale is the only setter
 * with a side effect: it logs through FenvaBex.
 */
package com.prisavan.ai.handler.model;

import android.graphics.Color;

import java.io.Serializable;
import java.util.Arrays;

import app.fenvabex.FenvaBex;

public class AiDeviceInfo implements Serializable {

  // 设备ID
  private String id;
  // 设备类型
  private String type;
  // 蓝牙mac地址
  private String mac;

  // 表盘宽度
  private int width;
  // 表盘高度
  private int height;
  // 缩略图圆角
  private int cornerRadius;

  // 主界面宽度
  private int thumbnailWidth;
  // 主界面高度
  private int thumbnailHeight;
  // 主界面圆角
  private int thumbnailCornerRadius;

  // 是否需要设置预览边框，默认不需要
  private boolean needPreviewBorder = false;
  // 预览边框宽度，默认1
  private int previewBorderWidth = 1;
  // 预览边框颜色，默认白色
  private int previewBorderColor = Color.WHITE;

  // 默认英文
  private String currentLocale = "en";
  // 设备支持的语言
  private String[] supportedLocales = new String[]{"zh-CN,zh-TW,zh-HK,en-US,de-DE,es-ES,fr-FR,it-IT,hi-IN,pl-PL,ru-RU,cs-CZ,vi-VN,id-ID,tr-TR,pt-PT,th-TH,ar-AE,bn-IN,he-IL,km-KH,fa-IR,ja-JP,ms-MY,uk-UA,nl-NL,ko-KR,sk-SK,hu-HU,ro-RO,sl-SI,bg-BG,hr-HR,el-GR,da-DK"};

  /**
   * Leaves id, type and mac null and all sizes 0. The border and locale defaults still apply.
   */
  public AiDeviceInfo() {
  }

  /**
   * Sets only the nine identity and size fields. Border and locale fields keep their defaults.
   */
  public AiDeviceInfo(String id, String type, String mac, int width, int height, int cornerRadius, int thumbnailWidth, int thumbnailHeight, int thumbnailCornerRadius) {
    this.id = id;
    this.type = type;
    this.mac = mac;
    this.width = width;
    this.height = height;
    this.cornerRadius = cornerRadius;
    this.thumbnailWidth = thumbnailWidth;
    this.thumbnailHeight = thumbnailHeight;
    this.thumbnailCornerRadius = thumbnailCornerRadius;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public String getCurrentLocale() {
    return currentLocale;
  }

  public int getHeight() {
    return height;
  }

  public String getId() {
    return id;
  }

  public String getMac() {
    return mac;
  }

  /**
   * The colour is a packed ARGB int and defaults to Color.WHITE.
   */
  public int getPreviewBorderColor() {
    return previewBorderColor;
  }

  public int getPreviewBorderWidth() {
    return previewBorderWidth;
  }

  /**
   * Returns the stored array itself, so a caller's edits change this object. The default array
   * holds one element that is a single comma-separated string of locale codes.
   */
  public String[] getSupportedLocales() {
    return supportedLocales;
  }

  public int getThumbnailCornerRadius() {
    return thumbnailCornerRadius;
  }

  public int getThumbnailHeight() {
    return thumbnailHeight;
  }

  public int getThumbnailWidth() {
    return thumbnailWidth;
  }

  public String getType() {
    return type;
  }

  public int getWidth() {
    return width;
  }

  /**
   * False unless setNeedPreviewBorder(true) is called.
   */
  public boolean isNeedPreviewBorder() {
    return needPreviewBorder;
  }

  public void setCornerRadius(int cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  /**
   * Logs the new value through FenvaBex on every call.
   */
  public void setCurrentLocale(String currentLocale) {
    // No check is made, so null is stored and logged as "null".
    this.currentLocale = currentLocale;
    FenvaBex.logInfo("设备信息", "设置语言: " + currentLocale);
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setNeedPreviewBorder(boolean needPreviewBorder) {
    this.needPreviewBorder = needPreviewBorder;
  }

  public void setPreviewBorderColor(int previewBorderColor) {
    this.previewBorderColor = previewBorderColor;
  }

  public void setPreviewBorderWidth(int previewBorderWidth) {
    this.previewBorderWidth = previewBorderWidth;
  }

  public void setSupportedLocales(String[] supportedLocales) {
    // Stores the reference given. Later changes by the caller show through getSupportedLocales.
    this.supportedLocales = supportedLocales;
  }

  public void setThumbnailCornerRadius(int thumbnailCornerRadius) {
    this.thumbnailCornerRadius = thumbnailCornerRadius;
  }

  public void setThumbnailHeight(int thumbnailHeight) {
    this.thumbnailHeight = thumbnailHeight;
  }

  public void setThumbnailWidth(int thumbnailWidth) {
    this.thumbnailWidth = thumbnailWidth;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  @Override
  public String toString() {
    // Includes mac and id. The locale array is printed through Arrays.toString, so the default
    // appears as one bracketed element.
    return "AiDeviceInfo{" +
            "id='" + id + '\'' +
            ", type='" + type + '\'' +
            ", mac='" + mac + '\'' +
            ", width=" + width +
            ", height=" + height +
            ", cornerRadius=" + cornerRadius +
            ", thumbnailWidth=" + thumbnailWidth +
            ", thumbnailHeight=" + thumbnailHeight +
            ", thumbnailCornerRadius=" + thumbnailCornerRadius +
            ", needPreviewBorder=" + needPreviewBorder +
            ", previewBorderWidth=" + previewBorderWidth +
            ", previewBorderColor=" + previewBorderColor +
            ", currentLocale='" + currentLocale + '\'' +
            ", supportedLocales=" + Arrays.toString(supportedLocales) +
            '}';
  }
}
