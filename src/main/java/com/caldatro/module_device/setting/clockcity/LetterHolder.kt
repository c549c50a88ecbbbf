package com.caldatro.module_device.setting.clockcity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The letter header row of the city list; its layout is the letter's TextView alone. */
class LetterHolder(view: View) : RecyclerView.ViewHolder(view) {
    val letterView: TextView = view as TextView
}
