package pinyin

/**
 * An entry of a list sorted and grouped by the first letter of its pinyin (PyAdapter).
 */
interface PyEntity {
    val pinyin: String
}
