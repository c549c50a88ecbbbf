/*
 * Declares the contract behind the Mine section: setters for the user name and visibility, suspend
 * loaders returning untyped results, state reset and clearing, and callback binding to a coroutine
 * scope, which bindCallback accepts as null but bindDispatcher requires. It also declares lookups
 * that map an integer code or position to titles, icons, span counts, margins, paddings and colour
 * indexes.
 */
package app.device

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * 我的
 */
interface MineActions {
    fun setUserName(name: String?)
    fun setVisible(title: Boolean)

    suspend fun loadItems(header: List<*>?): Any?
    suspend fun fetchInfo(slug: String): Any?

    fun isReady(): Boolean
    fun getState(): Unit
    fun clearData()
    fun submitItems(target: List<Any>?)
    fun reset()

    fun bindCallback(
        host: CoroutineScope?,
        handler: ((Any?) -> Any?)?
    )

    fun bindDispatcher(
        owner: CoroutineScope,
        caller: ((Any?) -> Any?)?
    )

    fun formatLabel(botId: Int): String?
    fun showToast(context: Context, text: String?, index: Int)
    fun getTitle(code: Int): String?
    fun getSubtitle(code: Int): String?
    fun getIconRes(position: Int): Int
    fun getSpanCount(code: Int): Int
    fun getMarginDp(position: Int): Int
    fun getPaddingDp(page: Int): Int
    fun getColorIndex(position: Int): Int

    fun formatValue(value: Float, format: Int): String?
}
