/*
 * Stores the chosen weight and height units as integer ids in preferences, and converts weights
 * between grams, kilograms, pounds and stone and heights between centimetres and inches for
 * display and input. The display functions read the saved unit id on every call, so a
 * saveWeightUnit or saveHeightUnitId call takes effect on the next render. The parse functions
 * take the unit id as an argument instead. Entered weights end up as whole grams, while
 * parseKg2UnitValue starts from a float in kilograms. Stone is handled as an "st:lb" text pair
 * with 14 pounds per stone.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.caldatro.haylou.ui.fatweight.utils.UnitTool
import com.caldatro.haylou.utils.LanguageHandler
import app.prefs.PrefsHelper
import java.text.DecimalFormat

/**
 * 重量单位枚举-
 */

enum class WeightUnitEnum(val unitId:Int,val unit:String){
    /**
     * unitId is the value stored under the preference keys, and unit is the label text; ST's label
     * shows its two-part st:lb form.
     */
    KG(0,"kg"),
    LB(1,"lb"),
    ST(2,"st:lb"),
}
/**
 * Picks decimal places from a scale value: below 3 gives two places and 3 or more gives one, e.g.
 * 1 -> 2 and 5 -> 1.
 */
private fun getScalePointSize(scaleValue : Int) : Int{
    return  if( scaleValue<3) 2 else 1
}

/**
 * Only dotNum 2 gets the two-decimal pattern, and every other value is formatted with one decimal;
 * getScalePointSize only ever supplies 1 or 2.
 */
private fun getFormatStringFromFloat(value: Float, dotNum: Int): String {
    val keepFloat = LanguageHandler.roundFloat(value, dotNum)
    val stringFormat = if (dotNum == 2) {
        DecimalFormat("#0.00")
    } else {
        DecimalFormat("#0.0")
    }
    return stringFormat.format(keepFloat)
}
/**
 * 从保存位置获取体重单位
 * @return 单位text
 */
fun getWeightUnit() : String{
    // An unknown stored id falls back to the kg label, unlike getWeightUnitEnum, which returns
    // null.
    val unit =  PrefsHelper.getInt2("weight_device_weight_unit", WeightUnitEnum.KG.unitId)
    return when(unit){
        WeightUnitEnum.LB.unitId-> WeightUnitEnum.LB.unit
        WeightUnitEnum.ST.unitId-> WeightUnitEnum.ST.unit
        else ->  WeightUnitEnum.KG.unit
    }
}

fun getWeightUnitEnum(weightUnitId:Int) : WeightUnitEnum?{
     return when(weightUnitId){
         WeightUnitEnum.LB.unitId-> WeightUnitEnum.LB
         WeightUnitEnum.ST.unitId-> WeightUnitEnum.ST
         WeightUnitEnum.KG.unitId-> WeightUnitEnum.KG
         else -> {
             // Ids outside 0..2 give null, so callers must handle an unrecognised unit.
             null
         }
     }
}

/**
 * 获取体重单位ID
 */
fun getWeightUnitId():Int{
   return  PrefsHelper.getInt2("weight_device_weight_unit", WeightUnitEnum.KG.unitId)
}

/**
 * 获取设备身高单位
 */
fun getHeightUnit():String{
    // Any id other than INCH, including an unknown one, yields the cm label.
    return when(PrefsHelper.getInt2("weight_device_height_unit", HeightUnitEnum.CM.unitId)){
        HeightUnitEnum.INCH.unitId-> HeightUnitEnum.INCH.unit
        else -> {
            HeightUnitEnum.CM.unit
        }
    }
}
//cm单位换成对应的英寸并且保留1位小数
fun getUnitHeightValue(height:Float) : String{
    val heightUnitId = PrefsHelper.getInt2("weight_device_height_unit", HeightUnitEnum.CM.unitId)
    // Inches are rounded to one place, e.g. 170 cm -> 66.929 -> 66.9, while the cm branch
    // truncates, so 170.9 gives "170".
    if(heightUnitId == HeightUnitEnum.INCH.unitId){
        val in2cm = LanguageHandler.roundFloat(height*0.39370078f,1)
        return in2cm.toString()

    }else{
        return height.toInt().toString()
    }
}
/**
 * 将克值转换为当前体重单位的显示值
 */
fun getUnitWeightValue(weight: Int, scales: WeightScaleEntity?): String {
    // Without scales, the raw gram value is only rounded and not converted to any unit.
    if (scales==null){
        return LanguageHandler.roundFloat(weight.toFloat(),1).toString()
    }
    val weightUnitId = getWeightUnitId()
    return if (weightUnitId == WeightUnitEnum.KG.unitId) {
        getFormatStringFromFloat(UnitTool.g2kg(
            weight.toFloat()*1f, scales.kg),getScalePointSize(scales.kg))
    } else if (weightUnitId == WeightUnitEnum.LB.unitId) {
        getFormatStringFromFloat(UnitTool.g2lb(
            weight.toFloat()*1f, scales.lb),getScalePointSize(scales.lb))
    } else if (weightUnitId == WeightUnitEnum.ST.unitId) {
        // Stone splits the total pounds into whole stones and leftover pounds, and only the
        // leftover is rounded.
        val lb = UnitTool.g2lb(weight.toFloat()*1f, scales.lb)
        val st = (lb / 14).toInt()
        val lbTemp = lb - st * 14
        "${st}:${LanguageHandler.roundFloat(lbTemp,getScalePointSize(scales.lb))}"
    }else{
        // An unknown unit id is displayed as kg.
        getFormatStringFromFloat(UnitTool.g2kg(
            weight.toFloat()*1f, scales.kg),getScalePointSize(scales.kg))
    }
}

/**
 * 将指定单位的体重转换为克
 */
fun parseWeight2G(weight: String,weightUnitId:Int) : Int{

    // For example, "70" with KG gives 70000 g, and "10" with LB gives 4.535924 kg, which toInt
    // truncates to 4535 g; a non-numeric string throws NumberFormatException from toFloat.
    val parseFloat =
        if (WeightUnitEnum.KG.unitId == weightUnitId) {
            weight.toFloat()
        } else if (WeightUnitEnum.LB.unitId == weightUnitId) {
            //磅转千克
            weight.toFloat() * 0.4535924f
        } else if(WeightUnitEnum.ST.unitId == weightUnitId) {
            // ST returns straight away and skips the kilogram multiply below, because parseSt2G
            // already yields grams.
            return parseSt2G(weight)
        }else{
            weight.toFloat()
        }
    return (parseFloat*1000).toInt()
}

/**
 * 解析 磅到克
 */

fun parseLb2G(weight: Float) : Int{
    // Truncates toward zero, e.g. 61 lb -> 27669.135 -> 27669 g.
    return (weight* 453.59238f).toInt()
}

/**
 * 解析 stone转化成真实单位/g 克
 * @param weight 带-:的格式 或者整数
 * 4:25
 */
private fun parseSt2G( weight: String?) : Int{
    if (weight == null){
        return 0
    }
    // Without a colon the text must be a whole number of stones, e.g. "4" -> 56 lb -> 25401 g;
    // with a colon, "4:5" -> 61 lb -> 27669 g, and the pound part may be fractional.
    return if (!weight.contains(":")) {
        parseLb2G(weight.toInt() * 14f)
    } else {
        val substringBefore = weight.substringBefore(":").trim()
        val substringAfter = weight.substringAfter(":").trim()
        parseLb2G(substringBefore.toInt() * 14  + substringAfter.toFloat())
    }
}

/**
 * 保存身高单位
 */
fun saveHeightUnitId(heightUnitId:Int){
    PrefsHelper.putInt2("weight_device_height_unit",heightUnitId)
}

/**
 * 保存体重单位
 */

fun saveWeightUnit(weightUnitId:Int){
    PrefsHelper.putInt2("weight_device_weight_unit",weightUnitId)
}



/**
 * 获取身高单位ID
 */
fun getHeightUnitId() : Int{
    return  PrefsHelper.getInt2("weight_device_height_unit", HeightUnitEnum.CM.unitId)
}

/**
 * 解析体重服务上的值转化为指定单位
 * @param weight 千克单位的值
 * @return string
 */

fun parseKg2UnitValue(weight: Float) : String{
    // The input is already in kilograms, so the KG branch only rounds, and unknown ids also render
    // as kg.
    return when(PrefsHelper.getInt2("weight_device_weight_unit", WeightUnitEnum.KG.unitId)){
        WeightUnitEnum.KG.unitId -> {
            LanguageHandler.roundFloat(weight, 1).toString()
        }
        WeightUnitEnum.LB.unitId -> {
            val weight2 = parseWeightKg2Lb(weight)
            LanguageHandler.roundFloat(weight2, 1).toString()
        }
        WeightUnitEnum.ST.unitId -> {
            val weight2 = parseWeightKg2St(weight)
            weight2
        }else->{
            LanguageHandler.roundFloat(weight, 1).toString()
        }

    }
}
//身高inch换算成cm
fun parseHeightToCm(height:Float,heightUnitId:Int) : Float{
    return if(heightUnitId == HeightUnitEnum.INCH.unitId){
        // For example, 67 inches -> 170.18 cm; any other id returns the value unchanged.
        2.54f*height
    }else{
        height
    }
}
private fun parseWeightKg2Lb(weight: Float) : Float{
    return weight*2.2046225f
}
//千克转化为 st:lb 格式的String
private fun parseWeightKg2St(weight: Float): String {
    val lb  = parseWeightKg2Lb(weight)
    // For example, 70 kg -> 154.32 lb -> 11 st with 0.32 lb left over, which roundFloat takes to
    // one place.
    val st = (lb/14).toInt()
    val lbTemp =   lb - st*14
    return "$st:${LanguageHandler.roundFloat(lbTemp, 1)}"
}
