package watchface;

/**
 * The outcome of a generated QJS watchface (IQjsWatchfaceProvider.generate), handed to
 * AiEvent.deviceOtaWatchfaceDone. Its callers read no members.
 */
public final class OtaResult {
}
