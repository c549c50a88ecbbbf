/*
 * Contract for handling a dialog of type T and producing a DialogResult.
 */
package com.caldatro.haylou.utils.strategy

import dialog.DialogResult

interface BaseDialogStrategy<in T> {
    fun execute(dialog: T): DialogResult
}
