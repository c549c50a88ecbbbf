/*
 * Describes a watch dial as a circle or a rectangle with a pixel width, height and corner value,
 * and lets it pass between Android components as a Parcelable. Instances come from the factory
 * functions or from createFromLcd, which maps a device screen code to a fixed size and then
 * adjusts corners for non-square rectangles. Parceling writes and reads the four ints in one fixed
 * order, so writeToParcel and the Parcel constructor must change together.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.dial

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备表盘形状信息
 */
data class FcShape(
    val shape: Int,
    val width: Int,
    val height: Int,
    var corners: Int
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes (shape, width, height, corners); reordering
     * either side silently swaps values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shape)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(corners)
    }

    /**
     * Returning 0 reports that no file descriptors are held in the parceled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This compares only the shape code, so a shape value other than 0 or 1 makes both this and
     * isShapeRectangle return false.
     */
    fun isShapeCircle(): Boolean {
        return shape == SHAPE_CIRCLE
    }

    fun isShapeRectangle(): Boolean {
        return shape == SHAPE_RECTANGLE
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FcShape> = object : Parcelable.Creator<FcShape> {
            override fun createFromParcel(parcel: Parcel): FcShape {
                return FcShape(parcel)
            }

            override fun newArray(size: Int): Array<FcShape?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These codes are stored in shape; 0 is rectangle, so a zero-filled shape value reads as a
         * rectangle.
         */
        const val SHAPE_RECTANGLE = 0
        const val SHAPE_CIRCLE = 1

        /**
         * A circle uses size for both width and height and is built with corners 0.
         */
        fun createCircle(size: Int): FcShape {
            return FcShape(SHAPE_CIRCLE, size, size, 0)
        }

        /**
         * When the caller does not pass corners, it defaults to 0.
         */
        fun createRectangle(width: Int, height: Int, corners: Int = 0): FcShape {
            return FcShape(SHAPE_RECTANGLE, width, height, corners)
        }

        /**
         * Maps screen codes 0 to 32 to fixed shapes, and any other code returns null. For example,
         * lcd 4 yields a 320 by 385 rectangle, which the step after the when block then gives
         * corners 48.
         */
        fun createFromLcd(lcd: Int): FcShape? {
            var result: FcShape? = null
            when (lcd) {
                0 -> {
                    result = createRectangle(240, 240)
                }
                1 -> {
                    result = createCircle(240)
                }
                2 -> {
                    result = createRectangle(320, 320)
                }
                3 -> {
                    result = createCircle(360)
                }
                4 -> {
                    result = createRectangle(320, 385)
                }
                5 -> {
                    result = createRectangle(320, 360)
                }
                6 -> {
                    result = createRectangle(240, 284)
                }
                7 -> {
                    result = createRectangle(240, 280)
                }
                8 -> {
                    result = createRectangle(348, 442)
                }
                9 -> {
                    result = createRectangle(280, 240)
                }
                10 -> {
                    result = createRectangle(200, 320)
                }
                11 -> {
                    result = createRectangle(368, 448)
                }
                12 -> {
                    result = createRectangle(320, 390)
                }
                13 -> {
                    result = createRectangle(172, 320)
                }
                14 -> {
                    result = createCircle(454)
                }
                15 -> {
                    result = createRectangle(128, 220)
                }
                16 -> {
                    result = createRectangle(160, 80)
                }
                17 -> {
                    result = createRectangle(128, 128)
                }
                18 -> {
                    result = createRectangle(167, 320)
                }
                19 -> {
                    result = createRectangle(80, 160)
                }
                20 -> {
                    result = createRectangle(320, 380)
                }
                21 -> {
                    result = createRectangle(240, 286)
                }
                22 -> {
                    result = createCircle(466)
                }
                23 -> {
                    result = createRectangle(240, 296)
                }
                24 -> {
                    result = createRectangle(410, 502)
                }
                25 -> {
                    result = createCircle(416)
                }
                26 -> {
                    result = createRectangle(240, 288)
                }
                27 -> {
                    result = createCircle(340)
                }
                28 -> {
                    result = createRectangle(228, 460)
                }
                29 -> {
                    result = createCircle(390)
                }
                30 -> {
                    result = createRectangle(390, 450)
                }
                31 -> {
                    result = createRectangle(286, 240)
                }
                32 -> {
                    result = createRectangle(192, 490)
                }
                else -> {
                    result = null
                }
            }
            // Only rectangles whose width differs from height get a corner value. Squares such as
            // lcd 0 (240 by 240) and every circle keep corners 0. This step relies on corners
            // being a var.
            if (result != null && result.isShapeRectangle() && result.width != result.height) {
                // lcd 13 (172 by 320) gets 18 here, and every other non-square rectangle gets 48.
                result.corners = if (lcd == 13) {
                    18
                } else {
                    48
                }
            }
            return result
        }
    }
}
