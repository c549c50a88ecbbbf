package com.brarivia.protocol.data.bean

/** The user as a watch is bound to it: id, sex, age in years, height in cm and weight in kg. */
class UserInfo(var userId: Int) {
    var sex = 0
    var age = 0
    var height = 0
    var weight = 0
}
