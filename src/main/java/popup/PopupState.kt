package popup

/**
 * What the home screen's popup chain decides on: [shown] counts the popups shown so far; the
 * screen sets the other fields on every resume before the chain is shown.
 */
class PopupState(var shown: Int) {
    var isSetPermission = false
    var firstRegister = false
    var threeMonthCheck = 0L
}
