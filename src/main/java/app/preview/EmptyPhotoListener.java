package app.preview;

/**
 * An implementation of d_2.h whose a() callback does nothing.
 */
public final class EmptyPhotoListener implements uk.co.senab2.photoview2.d_2.h {

    public EmptyPhotoListener() { }

    @Override
    public final void a() { }
}
