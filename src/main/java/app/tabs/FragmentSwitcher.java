/*
 * Holds a fixed list of fragments in one container and keeps only the selected one visible.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public final class FragmentSwitcher {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final ArrayList<Fragment> fragments;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {

        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        for (Fragment fragment : fragments) {
            // Each fragment is added already hidden, in its own commit, so none of them shows
            // before showPage runs.
            fragmentManager.beginTransaction().add(this.containerId, fragment).hide(fragment).commit();
        }
        // The first fragment is shown on construction; with an empty list nothing happens.
        showPage(0);

    }

    public final void showPage(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            // A position outside 0..size-1 hides every fragment. Each fragment gets its own
            // transaction and commit.
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }

            transaction.commit();
        }
    }
}
