/*
 * Wraps PaiDetailsBean entries, which Gson maps to and from the key "list".
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class PaiDetailsListBean(
    @SerializedName("list") var list: MutableList<PaiDetailsBean> = ArrayList()
)
