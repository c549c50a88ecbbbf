package binary

import com.caldatro.diywatchlib.core.DialType

/**
 * DIY表盘参数
 * @param [resPathBase] 背景图片所在文件夹路径
 * @param [geneBinPath] 表盘模板文件
 * @param [dialId] 模板对应 dialId
 * @param [faceType] 模板对应 faceType
 * @param [dialType] 模板或者背景比例
 */
data class DiyDialParam(
    val resPathBase: String,
    val geneBinPath: String,
    val dialId: Short = 10001,
    val faceType: Int,
    val dialType: DialType = DialType.LS_05S
)
