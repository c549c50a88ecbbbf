/*
 * Callback that receives a single TabItem result.
 */
package app.ui.builder;

import tab.TabItem;

public interface BuilderCallback {
    void onResult(TabItem tab);
}
