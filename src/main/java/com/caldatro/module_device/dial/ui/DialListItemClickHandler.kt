/*
 * Builds an intent for the host activity that names the details fragment by canonical name and
 * carries the clicked dial, then starts it with the fragment's result launcher.
 */
package com.caldatro.module_device.dial.ui

import android.content.Intent
import android.os.Bundle
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.entity.DialDetail

// Opens the dial details page for the clicked dial.
class DialListItemClickHandler(
    @JvmField val fragment: DialListFragment
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a non-null DialDetail, and p2 is ignored.
        val detail = p1 as DialDetail
        val intent = Intent(fragment.requireActivity(), HostActivity::class.java)
        intent.putExtra("fragment_path", DialDetailsFragment::class.java.canonicalName)
        val bundle = Bundle()
        bundle.putSerializable("DialDetail", detail)
        intent.putExtra("args", bundle)
        fragment.dialDetailLauncher.launch(intent)
        return Unit
    }
}
