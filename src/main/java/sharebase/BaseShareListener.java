package sharebase;

/** Told how one share went: it started, then succeeded, failed or was cancelled. */
public abstract class BaseShareListener {
    public void onStart() {
    }

    public abstract void onSuccess();

    public abstract void onError(Exception e);

    public abstract void onCancel();
}
