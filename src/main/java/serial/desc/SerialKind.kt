package serial.desc

/**
 * Describes ways how custom classes can be represented in serialized form.
 */
public sealed class SerialKind {
    public object CONTEXTUAL: SerialKind()

    /**
     * Enum class is represented by this [SerialKind], constant elements.
     *
     * Examples: enums.
     */
    public object ENUM: SerialKind()

    // A kind is named after the simple name of its class
    final override fun toString(): String {
        /**
         * Every subclass is a named object, so simpleName is never null here.
         */
        return this::class.simpleName!!
    }

    /**
     * The hash follows the kind's name, so equal kinds hash the same across runs.
     */
    final override fun hashCode(): Int = toString().hashCode()
}
