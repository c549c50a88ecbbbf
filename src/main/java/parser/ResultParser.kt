package parser

/** Reads a command's result into a value of type T (see CommandHelper.createCommonConfigure). */
interface ResultParser<T>

/** The parser a command uses when it names none. */
class DefaultResultParser<T> : ResultParser<T>
