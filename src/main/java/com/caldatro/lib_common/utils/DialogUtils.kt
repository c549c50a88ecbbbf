package com.caldatro.lib_common.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.hayloufun.R
import app.function.ZeroArgFunction

object DialogUtils {


    fun showCommonDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        isCanCelable : Boolean = false,
        cancelText: String = Utils.getApp().getString(R.string.common_cancel),
        confirmText: String = Utils.getApp().getString(R.string.common_confirm),
        onNegative: ZeroArgFunction,
        onPositive: ZeroArgFunction = ZeroArgFunction {  }
    ) {
        CommonDialog(
            activity,
            title,
            content,
            confirmText,
            cancelText,
            { onNegative.invoke() },
            { onPositive.invoke() },
            0,
            0,
            isCanCelable,
            false,
            false,
            true,
            null
        ).show()
    }

    fun showFragmentDialog(
        activity: FragmentActivity,
        title: String = "",
        content: String = "",
        onNegative: ZeroArgFunction
    ){
        showCommonDialog(
            activity,
            title,
            content,
            onPositive = ZeroArgFunction { },
            onNegative = onNegative
        )
    }
}
