/*
 * Lets the user enter a name and phone number for an SOS contact, either new or passed in for
 * editing, and returns the result to the caller through its own launching intent and setResult.
 * init reads an optional ContactInfo extra; when one is present it fills both fields and shows the
 * delete button. The title-bar confirm runs checkData, which validates the fields, builds a
 * ContactInfo and finishes. The delete button returns the stored contact with a delete flag. A
 * text watcher keeps the name within 20 UTF-8 bytes using getLimitSubstring.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.databinding.DeviceAddSosPersonActivityBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.ContactInfo
import java.io.UnsupportedEncodingException
import kotlin.Pair
import kotlin.random.Random

class DeviceAddSosPersonActivity :
    BaseActivity(R.layout.device_add_sos_person_activity) {

    companion object {
        var RESULT_KEY = "Sos_key"
        var RESULT_TYPE_IS_DEL = "RESULT_TYPE_IS_DEL"
        private var DATA_KEY = "data_key"

        /**
         * Request code passed to startActivityForResult by startForEdit and startMeForResult.
         * startMe uses plain startActivity, so its caller receives no result.
         */
        var RESULT_CODE = 0x11

        @JvmStatic
        fun startMe(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    DeviceAddSosPersonActivity::class.java
                )
            )
        }

        /**
         * Puts the contact under DATA_KEY, which init reads to switch the screen into edit mode.
         */
        fun startForEdit(context: Activity, mContactsBean: ContactInfo) {
            val intent = Intent(context, DeviceAddSosPersonActivity::class.java)
            intent.putExtra(DATA_KEY, mContactsBean)
            context.startActivityForResult(intent, RESULT_CODE)
        }

        @JvmStatic
        fun startMeForResult(activity: Activity, type: Int) {
            activity.startActivityForResult(Intent(activity, DeviceAddSosPersonActivity::class.java), RESULT_CODE)
        }

        @JvmStatic
        fun startMeForResult(activity: Activity, info: ContactInfo, type: Int) {
            startForEdit(activity,info)
        }
    }

    private val mBinder by viewBinding(DeviceAddSosPersonActivityBinding::bind)

    private var tempRemark = ""

    private var mContractsBean: ContactInfo? = null

    /**
     * The name is checked before the phone, so when both are empty only the name toast appears and
     * nothing is returned.
     */
    private fun checkData() {
        if (TextUtils.isEmpty(mBinder.edName.text)) {
            showToastRes(R.string.device_person_input_name)
            return
        }
        if (TextUtils.isEmpty(mBinder.edPhone.text)) {
            showToastRes(R.string.device_person_input_phone)
            return
        }
        // The result reuses the activity's own launching intent, so any extras it arrived with,
        // such as DATA_KEY, are sent back along with RESULT_KEY.
        val data = intent
        val bean = mContractsBean
        // An edited contact keeps its existing id so the caller can match it. A new contact gets a
        // random id from 0 to 100 inclusive, converted to a string.
        val info = if (bean != null) {
            ContactInfo(
                bean.id,
                mBinder.edName.text.toString(),
                mBinder.edPhone.text.toString(),
                0,
                0,
                255
            )
        } else {
            val random = Random
            ContactInfo(
                (0..100).random(random).toString(),
                mBinder.edName.text.toString(),
                mBinder.edPhone.text.toString(),
                0,
                0,
                255
            )
        }
        data.putExtra(RESULT_KEY, info)
        setResult(RESULT_OK, data)
        finish()
    }

    // Cuts the input so that its UTF-8 size does not exceed maxLength bytes; returns the byte count and the kept text
    private fun getLimitSubstring(inputStr: String?, maxLength: Int): Pair<Int, String> {
        // A null or empty input returns a byte count of 0 and an empty string.
        if (inputStr.isNullOrEmpty()) return Pair(0, "")
        var currentLength = 0
        val charset = "utf-8"
        inputStr.forEachIndexed { index, char ->
            // A surrogate pair is counted once, at its high half, so it is never split.
            if (Character.isLowSurrogate(char) && index > 0 && Character.isHighSurrogate(inputStr[index - 1])) return@forEachIndexed
            // end covers both halves of a surrogate pair. A high surrogate at the very end of the
            // string is measured on its own.
            val end = if (Character.isHighSurrogate(char) && index + 1 < inputStr.length) index + 2 else index + 1
            val charLength = try {
                // Byte sizes in UTF-8: "a" is 1, "é" is 2, most CJK characters are 3, and an emoji
                // written as a surrogate pair is 4.
                inputStr.substring(index, end).toByteArray(charset(charset)).size
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // If the charset lookup fails, the character is counted as 1 byte.
                1
            }
            currentLength += charLength
            when {
                currentLength == maxLength -> return Pair(
                    currentLength,
                    inputStr.substring(0 until end)
                )
                // Example with maxLength 20: six CJK characters total 18 bytes, and a seventh
                // brings the total to 21. The method returns 18 and the first six characters,
                // leaving out the one that overflowed.
                currentLength > maxLength -> return Pair(
                    currentLength - charLength,
                    inputStr.substring(0 until index)
                )
            }
        }
        // Reached only when the whole input fits, so the full string and its total size are
        // returned.
        return Pair(currentLength, inputStr)
    }

    private fun setListener() {
        mBinder.titleBar.setRightIcon(R.drawable.device_svg_confirm)
        mBinder.titleBar.setOnRightClickListener {
            checkData()
        }
        mBinder.buttonDelete.setOnClickListener {
            val data = intent
            // init shows this button only when a contact was passed in, and that contact is
            // returned here unchanged, marked for deletion.
            data.putExtra(RESULT_KEY, mContractsBean)
            data.putExtra(RESULT_TYPE_IS_DEL, true)
            setResult(RESULT_OK, data)
            finish()
        }
        mBinder.edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                tempRemark = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                val (_, limitSubstring) = getLimitSubstring(temp, 20)
                // Skips trimming when the field is empty after this change.
                if (temp.isEmpty()) return
                // An empty cut is ignored instead of clearing the field.
                if (limitSubstring.isEmpty()) return
                if (limitSubstring != temp) {
                    // setText triggers this watcher again. The new text already fits, so it equals
                    // its own cut and no further setText happens. setSelection then moves the
                    // cursor to the end.
                    mBinder.edName.setText(limitSubstring)
                    mBinder.edName.setSelection(limitSubstring.length)
                }
            }
        })
    }

    override fun init() {
        setListener()
        mBinder.titleBar.setText(getString(R.string.device_alarm_add))
        if (intent.getSerializableExtra(DATA_KEY) != null) {
            // let runs only if the cast yields a contact. The stored name and number are trimmed
            // before they are shown.
            mContractsBean = intent.getSerializableExtra(DATA_KEY) as ContactInfo?
            mContractsBean?.let {
                mBinder.buttonDelete.show()
                mBinder.titleBar.setText(getString(R.string.device_edit))
                mBinder.edName.setText(it.name.trim())
                mBinder.edPhone.setText(it.number.trim())
            }
        }
    }
}
