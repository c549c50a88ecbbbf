/*
 * Turns numeric level ids from measurement data into enum constants that carry display resources.
 * WeightStandardEnum is declared here and pairs each id with a string resource and a color
 * resource. Each get function maps an Int to the matching constant of one enum by comparing it
 * against the constants' id fields in order. Every lookup returns null for an id it does not know,
 * so callers must handle null before reading a label or color.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

/**
 * id is the level number the lookups match. standard and color are R resource ids, not text or
 * ARGB values, so they must be resolved through a Context before display.
 */
enum class WeightStandardEnum(val id:Int,val standard:Int,val color:Int) {
    THIN(1,R.string.my_fat_weight_report_standard_thin, R.color.color_558BFF),
    NORMAL(2,R.string.my_fat_weight_report_standard_normal, R.color.color_98CF00),
    OVERWEIGHT(3,R.string.my_fat_weight_report_standard_over_weight, R.color.color_FFB403),
    FAT(4,R.string.my_fat_weight_report_standard_fat, R.color.color_F7453E),
}

/**
 * 体重
 * 给当前枚举安一个key 方便取值
 */
fun getWeightStandardEnum(standardId: Int) : WeightStandardEnum?{
    // Ids 1 to 4 map to THIN, NORMAL, OVERWEIGHT and FAT. For example, 3 gives OVERWEIGHT, while 0
    // or 5 falls to else and gives null.
    return when(standardId){
        WeightStandardEnum.THIN.id ->   WeightStandardEnum.THIN
        WeightStandardEnum.NORMAL.id ->     WeightStandardEnum.NORMAL
        WeightStandardEnum.OVERWEIGHT.id -> WeightStandardEnum.OVERWEIGHT
        WeightStandardEnum.FAT.id ->    WeightStandardEnum.FAT
        else -> {
            null
        }
    }
}

/**
 * 体脂肪量- 脂肪量标准值
 * 给当前枚举安一个key 方便取值
 */
fun getFatStandardEnum(standardId: Int) : FATStandardEnum?{
    // Matches the ids of FATStandardEnum's four constants and returns null for any other id.
    return when(standardId){
        FATStandardEnum.LOWER.id ->   FATStandardEnum.LOWER
        FATStandardEnum.NORMAL.id ->     FATStandardEnum.NORMAL
        FATStandardEnum.HIGHER.id -> FATStandardEnum.HIGHER
        FATStandardEnum.HIGH.id ->    FATStandardEnum.HIGH
        else -> {
            null
        }
    }
}

/**
 * 肌肉量- 肌肉量标准值
 * 给当前枚举安一个key 方便取值
 */
fun getMuscleStandardEnum(standardId: Int) : MuscleStandardEnum?{
    // Only three levels are checked here, LOWER, NORMAL and FINE; any other id returns null.
    return when(standardId){
        MuscleStandardEnum.LOWER.id ->   MuscleStandardEnum.LOWER
        MuscleStandardEnum.NORMAL.id ->     MuscleStandardEnum.NORMAL
        MuscleStandardEnum.FINE.id -> MuscleStandardEnum.FINE
        else -> {
            null
        }
    }
}

/**
 * 骨量 - 骨量标准值
 * 给当前枚举安一个key 方便取值
 */
fun getBoneStandardEnum(standardId: Int) : BoneStandardEnum?{
    // Only LOWER, NORMAL and HIGHER are checked, so there is no fourth level here.
    return when(standardId){
        BoneStandardEnum.LOWER.id ->   BoneStandardEnum.LOWER
        BoneStandardEnum.NORMAL.id ->     BoneStandardEnum.NORMAL
        BoneStandardEnum.HIGHER.id -> BoneStandardEnum.HIGHER
        else -> {
            null
        }
    }
}

/**
 * 基础代谢 -基础代值
 * 给当前枚举安一个key 方便取值
 */
fun getBMRStandardEnum(standardId: Int) : BMRStandardEnum?{
    // Just two levels, LOWER and FINE, are checked; every other id returns null.
    return when(standardId){
        BMRStandardEnum.LOWER.id ->   BMRStandardEnum.LOWER
        BMRStandardEnum.FINE.id ->     BMRStandardEnum.FINE
        else -> {
            null
        }
    }
}

/**
 * BMI -BMI标准值
 * 给当前枚举安一个key 方便取值
 */
fun getBmiStandardEnum(standardId: Int) : BMIStandardEnum?{
    // Matches the four BMI levels from LOWER to HIGH.
    return when(standardId){
        BMIStandardEnum.LOWER.id ->   BMIStandardEnum.LOWER
        BMIStandardEnum.NORMAL.id ->     BMIStandardEnum.NORMAL
        BMIStandardEnum.HIGHER.id -> BMIStandardEnum.HIGHER
        BMIStandardEnum.HIGH.id -> BMIStandardEnum.HIGH
        else -> {
            null
        }
    }
}

/**
 * 含水量-  标准值
 * 给当前枚举安一个key 方便取值
 */
fun getMoistureStandardEnum(standardId: Int) : MoistureStandardEnum?{
    // Matches the three moisture levels LOWER, NORMAL and HIGHER.
    return when(standardId){
        MoistureStandardEnum.LOWER.id ->   MoistureStandardEnum.LOWER
        MoistureStandardEnum.NORMAL.id ->     MoistureStandardEnum.NORMAL
        MoistureStandardEnum.HIGHER.id -> MoistureStandardEnum.HIGHER
        else -> {
            null
        }
    }
}

/**
 * 蛋白质- 蛋白质标准值
 * 给当前枚举安一个key 方便取值
 */
fun getProteinStandardEnum(standardId: Int) : ProteinStandardEnum?{
    // Matches the three protein levels LOWER, NORMAL and FINE.
    return when(standardId){
        ProteinStandardEnum.LOWER.id ->   ProteinStandardEnum.LOWER
        ProteinStandardEnum.NORMAL.id ->     ProteinStandardEnum.NORMAL
        ProteinStandardEnum.FINE.id -> ProteinStandardEnum.FINE
        else -> {
            null
        }
    }
}
/**
 * 内脏脂肪- 内脏脂肪标准值
 * 给当前枚举安一个key 方便取值
 */
fun getVisceralFatStandardEnum(standardId: Int) : VisceralFatStandardEnum?{
    // No LOWER branch exists here: only NORMAL, HIGHER and HIGH are matched, so any other id
    // returns null.
    return when(standardId){
        VisceralFatStandardEnum.NORMAL.id ->   VisceralFatStandardEnum.NORMAL
        VisceralFatStandardEnum.HIGHER.id ->   VisceralFatStandardEnum.HIGHER
        VisceralFatStandardEnum.HIGH.id -> VisceralFatStandardEnum.HIGH
        else -> {
            null
        }
    }
}

/**
 * 皮下脂肪- 皮下脂肪标准值
 * 给当前枚举安一个key 方便取值
 */
fun getSubFatStandardEnum(standardId: Int) : SubFatStandardEnum?{
    // Branches run LOWER, HIGHER, NORMAL. The order matters only if two constants shared an id,
    // since when takes the first match.
    return when(standardId){
        SubFatStandardEnum.LOWER.id ->   SubFatStandardEnum.LOWER
        SubFatStandardEnum.HIGHER.id ->     SubFatStandardEnum.HIGHER
        SubFatStandardEnum.NORMAL.id -> SubFatStandardEnum.NORMAL
        else -> {
            null
        }
    }
}

/**
 * 骨骼肌- 骨骼肌标准值
 * 给当前枚举安一个key 方便取值
 */
fun getSkMuscleStandardEnum(standardId: Int) : SkMuscleStandardEnum?{
    // Matches the three skeletal-muscle levels LOWER, NORMAL and HIGHER.
    return when(standardId){
        SkMuscleStandardEnum.LOWER.id ->   SkMuscleStandardEnum.LOWER
        SkMuscleStandardEnum.NORMAL.id ->   SkMuscleStandardEnum.NORMAL
        SkMuscleStandardEnum.HIGHER.id -> SkMuscleStandardEnum.HIGHER
        else -> {
            null
        }
    }
}

/**
 * 身材-
 * 给当前枚举安一个key 方便取值
 */
fun getShapeEnum(shapeId: Int) : ShapeStandardEnum?{
    // Takes a shape id rather than a level and matches nine constants, SHAPE1 to SHAPE9.
    // WeightReportEntity.shape is a String, so it would need converting to Int before this call.
    return when(shapeId){
        ShapeStandardEnum.SHAPE1.id ->   ShapeStandardEnum.SHAPE1
        ShapeStandardEnum.SHAPE2.id ->   ShapeStandardEnum.SHAPE2
        ShapeStandardEnum.SHAPE3.id -> ShapeStandardEnum.SHAPE3
        ShapeStandardEnum.SHAPE4.id -> ShapeStandardEnum.SHAPE4
        ShapeStandardEnum.SHAPE5.id -> ShapeStandardEnum.SHAPE5
        ShapeStandardEnum.SHAPE6.id -> ShapeStandardEnum.SHAPE6
        ShapeStandardEnum.SHAPE7.id -> ShapeStandardEnum.SHAPE7
        ShapeStandardEnum.SHAPE8.id -> ShapeStandardEnum.SHAPE8
        ShapeStandardEnum.SHAPE9.id -> ShapeStandardEnum.SHAPE9
        else -> {
            null
        }
    }
}


/**
 * 身体年龄- 身体年龄标准值
 * 给当前枚举安一个key 方便取值
 */
fun getBodyAgeStandardEnum(standardId: Int) : BodyAgeStandardEnum?{
    // Only two levels, LOWER and FINE, are matched here.
    return when(standardId){
        BodyAgeStandardEnum.LOWER.id ->   BodyAgeStandardEnum.LOWER
        BodyAgeStandardEnum.FINE.id -> BodyAgeStandardEnum.FINE
        else -> {
            null
        }
    }
}
