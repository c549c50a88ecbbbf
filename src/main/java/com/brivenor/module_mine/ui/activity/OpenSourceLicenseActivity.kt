/*
 * Shows the text of the bundled open_source_license.txt asset under a title set from the license
 * string. init sets the title and then calls showLicenseContent, which reads the whole asset on
 * the IO dispatcher and switches to the main dispatcher only to put the text into the view.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.module_mine.databinding.MineActivityOpenSourceLicenseBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 开源许可证页面
 */
class OpenSourceLicenseActivity : BaseActivity(R.layout.mine_activity_open_source_license) {

companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    OpenSourceLicenseActivity::class.java
                )
            )
        }
    }

    private val mBinder by viewBinding(MineActivityOpenSourceLicenseBinding::bind)

    override fun init() {
        mBinder.titleBar.leftTitle.setText(R.string.mine_open_source_license)
        showLicenseContent()
    }

    /**
     * 从assets文件夹读取开源许可证内容
     */
    private fun getLicenseContentFromAssets(): String {
        // Reads line by line and adds a \n after each line, so the result ends with a newline. use
        // closes the reader even if reading throws.
        return assets.open("open_source_license.txt").bufferedReader(Charsets.UTF_8).use { reader ->
            buildString {
                reader.forEachLine {
                    appendLine(it)
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the read is cancelled if the activity is destroyed before it
     * finishes.
     */
    private fun showLicenseContent() = lifecycleScope.launch(Dispatchers.IO) {
        try {
            val content = getLicenseContentFromAssets()
            withContext(Dispatchers.Main) {
                mBinder.licenseContent.text = content
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
