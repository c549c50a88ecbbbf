package tint

/**
 * Colour tint helper that DiyDialHelper creates with the dial; the dial code calls none of its
 * members.
 */
class ColorTintHelper
