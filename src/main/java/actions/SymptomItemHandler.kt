/*
 * Toggles the click flags of a symptom group's children when one child is clicked, with
 * multi-select for groups whose symptomCode is "symptom" and single-select for all others. The
 * untyped constructor arguments are cast at click time to the group bean, the item adapter that
 * shows its children, and the list adapter used only for the log tag, so wrong types throw
 * ClassCastException. The click position indexes the bean's children list directly.
 */
package actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.adapter.WomanSymptomsItemAdapter
import com.caldatro.module_home.adapter.WomanSymptomsListAdapter
import com.caldatro.module_home.bean.WomanSymptomBean
import com.brarivia.lib_base.utils.AppGlobals

/**
 * Shared callback: toggles symptom items on click.
 */
class SymptomItemHandler(val source: Any, val target: Any,
    val type: Int, val extra: Any) : OnItemClickListener {
    // branches no code constructs and that name another version's members are dropped (or only in library copies the served library replaces)
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mAdapter = source as WomanSymptomBean
        val mAdapter2 = target as WomanSymptomsItemAdapter
        val mAdapter3 = extra as WomanSymptomsListAdapter
        // Multi-select: the clicked child flips on its own, so only its row needs a refresh.
        if (mAdapter.symptomCode == "symptom") {
            // 多选
            mAdapter.children[position].isClick = !mAdapter.children[position].isClick
            mAdapter2.notifyItemChanged(position)
        } else {
            // 判断item是否被点击,点击就取消,未被点击就先把所有的子类的点击状态都改变为false,然后更改被点击的item的点击状态
            if (mAdapter.children[position].isClick) {
                mAdapter.children[position].isClick = false
            } else {
                // Single-select: clearing every child first keeps at most one selected, e.g. with
                // A selected, clicking C clears A and sets C, while clicking A again leaves none.
                for (bean in mAdapter.children) {
                    bean.isClick = false
                }
                mAdapter.children[position].isClick = !mAdapter.children[position].isClick
            }
            // The whole list is refreshed because rows other than the clicked one may have
            // changed.
            mAdapter2.notifyDataSetChanged()
        }
        LogUtil.b(AppGlobals.getLogTag(mAdapter3), "bean111 " + mAdapter.symptomCode)
    }
}
