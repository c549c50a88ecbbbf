package notice

import app.ui.builder.ViewFactory

/**
 * One tip for NotifyHelper: its text, its look (null: the hub's) and its length (1 long, 0 short).
 */
class TabItem {
    var title: CharSequence? = null
    var layout: ViewFactory<*>? = null
    var duration: Int = 0
}
