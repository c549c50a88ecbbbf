package app.dial

import android.text.Editable
import android.text.TextWatcher
import com.caldatro.module_device.dial.AiInputDialog

/**
 * Enables the AI dialog's send button only while the typed prompt holds some text.
 */
class InputTextWatcher(private val dialog: AiInputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        dialog.binding.progressButton.isEnabled = !s.isNullOrBlank()
    }
}
