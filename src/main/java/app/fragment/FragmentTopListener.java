/*
 * Callback that receives the SupportFragment reported as being on top.
 */
package app.fragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * description ：监听fragment在顶部
 *
 */
public interface FragmentTopListener {
    void setTopFragment(SupportFragment fragment);
}
