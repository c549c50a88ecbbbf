/*
 * Finds a region of hits, meaning positions where image.b answers true, by growing a box from a
 * start point until no edge touches one, then cutting each corner of that box diagonally to find
 * the region's four corners. The constructor fixes and checks the start box. findCorners grows a
 * copy of that box with hasDarkRun, calls findEdgePoint for each corner and turns every failure
 * into NotFoundException.j.
 */
package app.border;

import app.barcode.ResultPoint;
import app.matrix.BitMatrix;
import com.google.zxing.NotFoundException;

/**
 * Grows a square from a starting point of the image until each border of the box is free of
 * black points, then looks for the four corner points of the dark region inside it.
 */
public final class BorderDetector {
    public final BitMatrix image;
    public final int width;
    public final int height;
    /**
     * These are the inclusive bounds of the starting box. findCorners grows local copies, so these
     * bounds never change.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Integer halving centres the box, so initSize 10 or 11 at x = 40 both give left 35 and right
     * 45. The box is rejected if top or left is negative, if bottom reaches width or if right
     * reaches height.
     */
    public BorderDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.width = image.i;
        this.height = image.h;
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.width || this.right >= this.height) {
            throw NotFoundException.j;
        }
    }

    /**
     * Starts a 10-wide box with x = image.h / 2 and y = image.i / 2.
     */
    public BorderDetector(BitMatrix image) throws NotFoundException {
        this(image, 10, image.h / 2, image.i / 2);
    }

    /**
     * Scans start..end inclusive and returns true at the first hit. It returns false when none is
     * found or when start exceeds end. Without isVertical, var is image.b's first argument;
     * findCorners uses that form for the right and left edges.
     */
    public final boolean hasDarkRun(int start, int end, int var, boolean isVertical) {
        if (isVertical) {
            for (int i = start; i <= end; ++i) {
                if (image.b(i, var)) {
                    return true;
                }
            }
            return false;
        } else {
            for (int i = start; i <= end; ++i) {
                if (image.b(var, i)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final ResultPoint[] findCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        // Starts true so the loop runs at least once. Each pass resets it and sets it again only
        // when some side moved on a hit, so the loop ends on the first pass with no moves.
        boolean blackPointFoundOnBorder = true;
        boolean anyBlackPointFoundOnBorder = false;
        boolean blackPointFoundOnRight = false;
        boolean blackPointFoundOnBottom = false;
        boolean blackPointFoundOnLeft = false;
        boolean blackPointFoundOnTop = false;

        // Push each border outwards until none of them touches a black point any more
        while (blackPointFoundOnBorder) {
            blackPointFoundOnBorder = false;

            boolean rightBorderDark = true;
            // Before a side's first hit it also steps past clean edges; after that it stops at the
            // first clean one, and the found flags keep that rule across passes. Example: if right
            // is clean, right + 1 hits and right + 2 is clean, right ends two steps out, on the
            // clean line. A side that never hits runs to its limit and ends the search.
            while ((rightBorderDark || !blackPointFoundOnRight) && right < height) {
                rightBorderDark = hasDarkRun(top, bottom, right, false);
                if (rightBorderDark) {
                    right++;
                    blackPointFoundOnRight = true;
                    blackPointFoundOnBorder = true;
                } else if (!blackPointFoundOnRight) {
                    right++;
                }
            }
            if (right >= height) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderDark = true;
            while ((bottomBorderDark || !blackPointFoundOnBottom) && bottom < width) {
                bottomBorderDark = hasDarkRun(left, right, bottom, true);
                if (bottomBorderDark) {
                    bottom++;
                    blackPointFoundOnBottom = true;
                    blackPointFoundOnBorder = true;
                } else if (!blackPointFoundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= width) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderDark = true;
            while ((leftBorderDark || !blackPointFoundOnLeft) && left >= 0) {
                leftBorderDark = hasDarkRun(top, bottom, left, false);
                if (leftBorderDark) {
                    left--;
                    blackPointFoundOnLeft = true;
                    blackPointFoundOnBorder = true;
                } else if (!blackPointFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderDark = true;
            while ((topBorderDark || !blackPointFoundOnTop) && top >= 0) {
                topBorderDark = hasDarkRun(left, right, top, true);
                if (topBorderDark) {
                    top--;
                    blackPointFoundOnBorder = true;
                    blackPointFoundOnTop = true;
                } else if (!blackPointFoundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            if (blackPointFoundOnBorder) {
                anyBlackPointFoundOnBorder = true;
            }
        }

        // There is no box if a side ran past its limit or if nothing was hit.
        if (sizeExceeded || !anyBlackPointFoundOnBorder) {
            throw NotFoundException.j;
        }

        int maxSize = right - left;

        ResultPoint bottomLeft = null;
        // Cuts the bottom-left corner along the segment from (left, bottom - i) to (left + i,
        // bottom), moving one step further in per try until a hit, with fewer than right - left
        // tries. The other three corners use mirrored cuts.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findEdgePoint(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw NotFoundException.j;
        }

        ResultPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findEdgePoint(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw NotFoundException.j;
        }

        ResultPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findEdgePoint(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw NotFoundException.j;
        }

        ResultPoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findEdgePoint(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw NotFoundException.j;
        }

        float x1 = bottomRight.a;
        float y1 = bottomRight.b;
        float x2 = bottomLeft.a;
        float y2 = bottomLeft.b;
        float x3 = topRight.a;
        float y3 = topRight.b;
        float x4 = topLeft.a;
        float y4 = topLeft.b;
        // Each point is nudged one unit on each axis, with the signs picked by whether
        // bottomRight.a is below half of height (50.0 for height 100). The result is ordered
        // topLeft, bottomLeft, topRight, bottomRight.
        if (x1 < height / 2.0f) {
            return new ResultPoint[]{new ResultPoint(x4 - 1.0f, y4 + 1.0f), new ResultPoint(x2 + 1.0f, y2 + 1.0f),
                    new ResultPoint(x3 - 1.0f, y3 - 1.0f), new ResultPoint(x1 + 1.0f, y1 - 1.0f)};
        }
        return new ResultPoint[]{new ResultPoint(x4 + 1.0f, y4 + 1.0f), new ResultPoint(x2 + 1.0f, y2 - 1.0f),
                new ResultPoint(x3 - 1.0f, y3 + 1.0f), new ResultPoint(x1 - 1.0f, y1 - 1.0f)};
    }

    /**
     * Takes matchCount evenly spaced samples from (x1, y1) up to one step short of (x2, y2), where
     * matchCount is the segment length passed through kotlin.io.a_2.e. It returns the first hit,
     * or null. Example: (10, 20) to (13, 17) has length about 4.24; with a count of 4 the steps
     * are 0.75 and -0.75.
     */
    public final ResultPoint findEdgePoint(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        int matchCount = kotlin.io.a_2.e((float) Math.sqrt(dy * dy + dx * dx));
        float length = matchCount;
        // A count of 0 makes these steps non-finite, but the loop then never runs and null is
        // returned.
        float xStep = (x2 - x1) / length;
        float yStep = (y2 - y1) / length;
        for (int t = 0; t < matchCount; t++) {
            float step = t;
            int x = kotlin.io.a_2.e(step * xStep + x1);
            int y = kotlin.io.a_2.e(step * yStep + y1);
            if (image.b(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }
}
