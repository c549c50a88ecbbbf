/*
 * Chooses one of four one-argument actions by id: ids 0 and 1 return delegated results, id 2 edits
 * window layout parameters in place, and every id from 3 up only type-checks an API response.
 * Arguments are cast per branch, so a wrong type throws ClassCastException.
 */
package androidx.navigation.internal

import android.view.Gravity
import android.view.WindowManager

import androidx.navigation.NavDestination

import com.caldatro.haylou.base.BaseVmFragment
import com.brarivia.lib_base.entity.ApiLsResponse

/** Runs one of several callbacks, chosen by [id]. */
class MiscCallbackDispatcher(private val id: Int) : (Any?) -> Any? {

    private fun navControllerDestination(
        p1: Any?,
    ): Any? {
        return NavControllerImpl.j(p1 as NavDestination)
    }

    private fun fragmentToast(
        p1: Any?,
    ): Any? {
        return BaseVmFragment.showToast3(p1 as String)
    }

    private fun bottomDialogLayout(
        p1: Any?,
    ) {
        val params = p1 as WindowManager.LayoutParams
        // Anchors the dialog window to the bottom edge and stretches it across the full width.
        params.gravity = (Gravity.BOTTOM)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    private fun ignoreResponse(
        p1: Any?,
    ) {
        // The cast is the whole effect: a non-response argument throws, otherwise nothing happens.
        p1 as ApiLsResponse<*>
    }

    override fun invoke(p1: Any?): Any? {
        when(id) {
            0 -> return navControllerDestination(p1)
            1 -> return fragmentToast(p1)
            2 -> bottomDialogLayout(p1)
            else -> ignoreResponse(p1)
        }
        return Unit
    }

}
