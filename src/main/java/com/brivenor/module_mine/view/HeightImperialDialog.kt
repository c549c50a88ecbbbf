/*
 * Shows a bottom dialog with two non-cyclic wheels, feet 1 to 8 and inches 0 to 11, and reports
 * the picked height as decimal feet through confirm. onCreate inflates the binding, then
 * initWheelView fills both lists, calls setSelection to convert the stored stature from
 * centimetres into a starting feet and inch pair, and configures the wheels. The wheel listeners
 * only overwrite the mFoot and mInch strings, and confirmOnClick reads them after dismissing.
 */
package com.brivenor.module_mine.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.base.BaseDialog
import com.caldatro.module_home.viewmodel.DownloadListenerAdapter
import com.caldatro.module_mine.databinding.MineImperialHeightPickviewBinding
import com.brarivia.hayloufun.R
import kotlin.math.floor
import app.wheel.WheelItemListener

class HeightImperialDialog(
    context: Context,
    private val isCancelableOnTouchOutside: Boolean = true,
    val confirm: (height: Float) -> Unit
) : BaseDialog(context, R.style.CommonDialog) {
    companion object {
        @JvmStatic
        fun confirmOnClick(dialog: HeightImperialDialog, v: View?) = with(dialog) {
            dismiss()
            //英寸换算成英尺后相加
            val height = mFoot.toFloat() + (mInch.toFloat()/12);
            confirm.invoke(height)
        }
    }

    var mHeightList = ArrayList<String>()
    var mInchHeightList = ArrayList<String>()

    /**
     * Must run after both lists are filled, because it searches them for the computed values.
     */
    private fun setSelection() {

        val userInfo = UserSessionManager.instance.loadUserInfo();
        // With no stored stature, 33 cm gives 1.083 ft, which is 1 ft 1 in and matches the initial
        // "1" strings.
        var h = 33f;//用户默认身高
        if (userInfo?.stature != null) {
            h = userInfo.stature!!.toFloat()
        }
        //换算英尺
        var feet = h * 0.0328084f;

        // 拿到整数英尺，如 5
        var footR = floor(feet).toInt()

        // 拿到剩余部分（小数部分），再转成英寸（0~11）
        var inchR = ((feet - footR) * 12 + 0.5f).toInt()
        // 四舍五入满12英寸时进位到英尺
        if (inchR >= 12) {
            footR += 1
            inchR -= 12
        }

        mFoot = footR.toString();
        mInch = inchR.toString()

        //变更英尺哪个单位选中
        for ((index, value) in mHeightList.withIndex()) {
            val footStr = value.toInt()
            if (footR == footStr) {
                footHeightSelectPosition = index
                break;
            }
        }

        //变更英寸哪个单位选中
        for ((index, value) in mInchHeightList.withIndex()) {
            val inchStr = value.toInt()
            if (inchR == inchStr) {
                inchHeightSelectPosition = index
                break;
            }
        }

    }

    //选中英尺
    var mFoot = "1";
    var mInch = "1";

    //选中英尺
    var footHeightSelectPosition = 0
    var inchHeightSelectPosition = 0

    /**
     * Clears the lists first, so repeated calls do not duplicate entries.
     */
    fun initWheelView() {
        mHeightList.clear()
        mInchHeightList.clear()
        for (i in 1 until 9) mHeightList.add(i.toString())//英尺 1~8
        for (i in 0 until 12) mInchHeightList.add(i.toString())//英寸 0~11
        //当前身高
        setSelection()

        val optionsPicker = binding.optionsPicker
        //不循环滚动
        optionsPicker.setCyclic(false)
        //默认当前位置
        optionsPicker.currentItem = footHeightSelectPosition
        optionsPicker.setLabel(optionsPicker.context.getString(R.string.common_height_unit_foot))
        optionsPicker.setAdapter(DownloadListenerAdapter(mHeightList))
        optionsPicker.setOnItemSelectedListener(object : WheelItemListener {
            override fun onItemSelected(index: Int) {
                // The index maps straight into the same list the adapter shows, so mFoot always
                // holds one of "1" to "8" after a scroll.
                mFoot = mHeightList.get(index)
            }
        })


        //英寸
        val optionInch = binding.optionInch
        //不循环滚动
        optionInch.setCyclic(false)
        optionInch.setLabel(optionInch.context.getString(R.string.common_height_unit_inch))
        optionInch.currentItem = inchHeightSelectPosition
        optionInch.setAdapter(DownloadListenerAdapter(mInchHeightList))
        optionInch.setOnItemSelectedListener(object : WheelItemListener {
            override fun onItemSelected(index: Int) {
                mInch = mInchHeightList.get(index)
            }
        })
    }

    /**
     * Assigned in onCreate; initWheelView reads it, so calling that before onCreate throws.
     */
    lateinit var binding: MineImperialHeightPickviewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.mine_imperial_height_pickview, null, false
        )
        setContentView(binding.root)

        //dialog外点击是否可以dismiss
        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        // Makes the dialog full screen width, sized to its content and anchored to the bottom with
        // a slide animation.
        window?.apply {
            val lp = attributes
            lp.width = ScreenUtils.getScreenWidth()
            setWindowAnimations(R.style.dialogw_slide_anim)
            setGravity(Gravity.BOTTOM)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        // tvOptionFoot is the confirm action.
        binding.tvOptionFoot.setOnClickListener { confirmOnClick(this, it) }

        // The title view cancels without calling confirm.
        binding.tvTitle.setOnClickListener {
            dismiss()
        }

        initWheelView()
    }


}
