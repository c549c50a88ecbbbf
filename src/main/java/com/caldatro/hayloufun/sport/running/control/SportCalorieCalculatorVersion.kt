package com.caldatro.hayloufun.sport.running.control

/** Which calorie formula a workout uses. */
enum class SportCalorieCalculatorVersion { V1 }
