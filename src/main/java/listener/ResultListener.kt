package listener

/** Listens for the result of a command group sent to the watch (see CommandHelper.createCommonConfigure). */
interface ResultListener<T>
