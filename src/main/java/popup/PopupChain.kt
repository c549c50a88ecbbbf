package popup

/**
 * The home screen's popups in the order they were added: [show] shows the first one that accepts
 * the state (the state counts the popups shown).
 */
class PopupChain(private val state: PopupState, private val rules: List<List<PopupProvider>>) {

    class Builder(val state: PopupState) {
        val rules = ArrayList<List<PopupProvider>>()

        fun add(rule: List<PopupProvider>) = apply { rules.add(rule) }
    }

    fun show() {
        val provider = rules.flatten().firstOrNull { it.accept(state) } ?: return
        state.shown++
        provider.show()
    }
}
