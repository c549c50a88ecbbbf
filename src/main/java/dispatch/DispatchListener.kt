package dispatch

/** Receives the events handed out by CrpControlTask's dispatch path. */
interface DispatchListener {
    fun onDispatch(event: DispatchEvent)
}
