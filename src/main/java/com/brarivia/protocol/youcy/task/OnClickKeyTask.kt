/*
 * Maps key events from the watch to int codes and reports each one, and every reply ends the task.
 */
package com.brarivia.protocol.youcy.task

class OnClickKeyTask: UteCmdTask() {

    /**
     * Last known state of key 10. It persists across replies on the same task instance, so a bare
     * event can flip it.
     */
    var keyPressed = false

    override fun logStartTask() {
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        // The byte is signed, so values above 127 come out negative and match neither special
        // case.
        var key = originalData[1].toInt()
        val head = originalData[0].toInt()
        // Result codes are the command byte followed by the key byte or key state
        if ((head and 255) == 14 && key == 2) {
            key = 3586
        } else if (key == 0x0A) {
            // Without a state byte the remembered state is toggled
            if (originalData.size == 2) {
                // A previously pressed key gives 2560 and clears keyPressed; a released one gives
                // 2561 and sets it.
                key = if (keyPressed) 2560 else 2561
            }
            // A state byte other than 0 or 1 leaves key at 10 and keyPressed unchanged.
            if (originalData.size == 3) {
                val bk2 = originalData[2].toInt()
                if (bk2 == 1) key = 2561
                else if (bk2 == 0) key = 2560
            }
            if (originalData.size == 4) {
                val bk3 = originalData[3].toInt()
                if (bk3 == 1) key = 2561
                else if (bk3 == 0) key = 2560
            }
            when (key) {
                2560 -> {
                    keyPressed = false
                }
                2561 -> keyPressed = true
                else -> {}
            }
        }

        // Other keys are reported as the raw byte.
        this.handleSuccess(key)
        this.handleTaskSuccess(cmdId, false);
    }
}
