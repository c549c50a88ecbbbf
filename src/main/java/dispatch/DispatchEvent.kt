package dispatch

/** An event handed to a DispatchListener. */
class DispatchEvent
