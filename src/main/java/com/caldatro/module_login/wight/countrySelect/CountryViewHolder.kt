package com.caldatro.module_login.wight.countrySelect

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R

/** One country row of the country list: name, "+code", and the check mark of the selection. */
class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.tv_name)
    val codeView: TextView = view.findViewById(R.id.tv_code)
    val checkView: ImageView = view.findViewById(R.id.ivSelect)
}
