// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary, not served by the
// registry): only the indicator kinds that the preview screen's "type" extra takes.
package com.previewlibrary;

public final class GPreviewBuilder {
    private GPreviewBuilder() {
    }

    /** Dot: one dot a picture; Number: "2/5". */
    public enum IndicatorType { Dot, Number }
}
