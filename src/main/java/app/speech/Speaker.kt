package app.speech

/** Speaks a text aloud; queueMode is TextToSpeech's (QUEUE_FLUSH or QUEUE_ADD). */
interface Speaker {
    fun speak(queueMode: Int, content: String)
}
