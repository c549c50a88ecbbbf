package com.prisavan.watchface;

/**
 * NONE marks success; every other constant names a failure cause.
 */
public enum Error
{

    NONE,// 没有错误
    UNKNOWN_ERROR,// 未知错误
    CREATE_DIR_ERROR, // 创建文件夹失败
    SAVE_BIN_FILE_ERROR,// 保存模板文件出错
    ZIP_ERROR,			// 压缩文件出错
	EXPORT_BIN_ERROR,   // 生成C文件出错
    SAVE_QJS_FILE_ERROR, // 保存QJS文件出错
    MISSING_THUMNAIL,  // 缺少表盘缩略图
    MISSING_WIDGET_IMAGES, // 缺少插件图片
    MANUAL_STOP, // 手动停止
    ;
}
