/*
 * Turns the watch-face binary that the shared EAction singleton encodes into two results: a
 * composed preview bitmap, and a final upload file with a preview image added to it. All state
 * lives in EAction: the background bitmap, background color, background flag, face info and folder
 * path. The setters store into it, and changeWatchFaceBackgroundAndColor and
 * generateWatchFaceCustomData read it back. Both builders parse the encoded data as a table of
 * 24-byte records that ends at the first zero-type record after index 1.
 * generateWatchFaceCustomData then rebuilds the table with the preview entry, shifts the affected
 * addresses, rebuilds the file and stamps a checksum at offset 8. The companion holds standalone
 * formatting, validation and array-copy helpers that the instance methods do not call.
 */
package format

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.animation.c
import com.google.common.base.Preconditions
import com.yc.dialsdk.bean.BitmapInfo
import com.yc.dialsdk.bean.PicDataInfo
import com.yc.dialsdk.bean.PicTypeConfigInfo
import com.yc.dialsdk.bean.PicTypeInfo
import com.yc.dialsdk.bean.PreviewScaleInfo
import com.yc.dialsdk.bean.RgbAarrayInfo
import com.yc.dialsdk.bean.WatchConfigInfo
import com.yc.dialsdk.bean.WatchFaceCustomInfo
import com.yc.dialsdk.open.UteWatchFaceCustom
import format.WatchFaceUtils.buildFileBytes
import format.WatchFaceUtils.bytesToInt16
import format.WatchFaceUtils.bytesToInt32
import format.WatchFaceUtils.colorToRgb565
import format.WatchFaceUtils.createRgb565Bitmap
import format.WatchFaceUtils.encodeRgb
import format.WatchFaceUtils.intToBytes
import format.WatchFaceUtils.log
import format.WatchFaceUtils.packPixels
import format.WatchFaceUtils.roundCorners
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator
import java.util.Locale
import rx.functions.Action1
import rx.plugins.RxJavaPlugins
import app.util2.CollectionUtils

/**
 * Holds no instance fields, so every instance reads and writes the same EAction state. Being open,
 * subclasses can override any of the interface methods; the Action1 side only forwards errors.
 */
open class WatchFaceCustomImpl : UteWatchFaceCustom, Action1<Throwable> {

    companion object {
        @JvmField
        var instance: WatchFaceCustomImpl? = null

        /** 类名<描述> 形式的调试字符串 */
        @JvmStatic
        fun toDebugString(o: Any?, s: String?): String {
            // Uses the runtime class name, so toDebugString("abc", "x") gives
            // "java.lang.String<x>", and a null description is appended as the text "null".
            return (if (o == null) "null" else o.javaClass.name) + "<" + s + ">"
        }

        /** 小时补零，超过 24 时减去 24 */
        @JvmStatic
        fun formatHour(hour: Int): String {
            // Only values below 10 get a leading zero, so 7 gives "07".
            if (hour < 10) {
                return "0" + hour
            }
            // Values of 24 or more are reduced by 24 but not padded again, so 25 gives "1" and 30
            // gives "6".
            if (hour >= 24) {
                return (hour - 24).toString()
            }
            return hour.toString()
        }

        /** 分钟补零，超过 59 时取 59 */
        @JvmStatic
        fun formatMinute(minute: Int): String {
            // Values below 10 are zero-padded, so 5 gives "05".
            if (minute < 10) {
                return "0" + minute
            }
            // Anything at or past 60 is clamped to "59", so 75 gives "59"; values from 10 to 59
            // are printed as they are.
            if (minute >= 60) {
                return "59"
            }
            return minute.toString()
        }

        @JvmStatic
        fun plus(array: Array<Any?>, elements: Array<Any?>): Array<Any?> {
            // Builds a new array of the combined size: copyOf keeps the first array's contents and
            // runtime element type, and arraycopy then writes the second array right after it.
            // Concatenating a 2-element array with a 3-element array yields 5 elements, with the
            // second array starting at index 2.
            val length = array.size
            val length1 = elements.size
            val result = Arrays.copyOf(array, length + length1)
            System.arraycopy(elements, 0, result, length, length1)
            return result
        }

        @JvmStatic
        fun sortWith(comparator: Comparator<Any?>, array: Array<Any?>) {
            // Sorting is skipped for empty and single-element arrays. Arrays.sort with a
            // comparator is stable, so elements that compare equal keep their relative order.
            if (array.size > 1) {
                Arrays.sort(array, comparator)
            }
        }

        /** 0 显示为 "--" */
        @JvmStatic
        fun formatOrDash(value: Int): String {
            if (value == 0) {
                return "--"
            }
            return value.toString()
        }

        @JvmStatic
        fun asList(array: Array<Any?>): List<Any?> {
            // The returned list is a view backed by the same array, so writes to either one show
            // in the other and the list size cannot change.
            return array.asList()
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so an entry with both a null key and a null value reports
            // the key message.
            if (key == null) {
                throw NullPointerException("null key in entry: null=" + value)
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String?) {
            // Zero passes; only values below zero throw IllegalArgumentException.
            if (value < 0) {
                throw IllegalArgumentException(name + " cannot be negative but was: " + value)
            }
        }

        @JvmStatic
        fun checkPositive(value: Int, name: String?) {
            // Unlike checkNonnegative, zero is rejected here as well.
            if (value <= 0) {
                throw IllegalArgumentException(name + " must be positive but was: " + value)
            }
        }

        @JvmStatic
        fun checkRemove(canRemove: Boolean) {
            // checkState throws IllegalStateException with this message whenever canRemove is
            // false.
            Preconditions.checkState(canRemove, "no calls to next() since the last call to remove()")
        }

        /** 逐层比较数组内容，包括嵌套数组和无符号数组 */
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun contentDeepEquals(first: Array<out Any?>?, second: Array<out Any?>?): Boolean {
            // The same reference, including both arguments being null, counts as equal without
            // looking at any element.
            if (first === second) {
                return true
            }
            // A null on only one side or a size difference skips the loop and falls through to the
            // false result at the end.
            if (first != null && second != null && first.size == second.size) {
                for (index in first.indices) {
                    val o = first[index]
                    val o1 = second[index]
                    // Elements that are the same reference, or both null, are skipped.
                    if (o !== o1) {
                        if (o == null || o1 == null) {
                            return false
                        }
                        // Nested object arrays are compared by recursing, so arrays of arrays are
                        // compared at every depth.
                        if (o is Array<*> && o1 is Array<*>) {
                            if (!contentDeepEquals(o, o1)) {
                                return false
                            }
                        } else if (o is ByteArray && o1 is ByteArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is ShortArray && o1 is ShortArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is IntArray && o1 is IntArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is LongArray && o1 is LongArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is FloatArray && o1 is FloatArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is DoubleArray && o1 is DoubleArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is CharArray && o1 is CharArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is BooleanArray && o1 is BooleanArray) {
                            if (!Arrays.equals(o, o1)) {
                                return false
                            }
                        } else if (o is UByteArray && o1 is UByteArray) {
                            if (!o.contentEquals(o1)) {
                                return false
                            }
                        } else if (o is UShortArray && o1 is UShortArray) {
                            if (!o.contentEquals(o1)) {
                                return false
                            }
                        } else if (o is UIntArray && o1 is UIntArray) {
                            if (!o.contentEquals(o1)) {
                                return false
                            }
                        } else if (o is ULongArray && o1 is ULongArray) {
                            if (!o.contentEquals(o1)) {
                                return false
                            }
                        } else if (o != o1) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /** 逐层输出数组内容，已处理过的数组输出为 "[...]" 以避免循环引用 */
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun contentDeepToString(array: Array<out Any?>, builder: StringBuilder, processed: ArrayList<Any?>) {
            // processed holds the arrays on the current recursion path. An array that already
            // contains itself prints as "[...]" instead of recursing forever, and contains relies
            // on the identity-based equals of arrays.
            if (processed.contains(array)) {
                builder.append("[...]")
                return
            }
            // The array is recorded before its elements are visited, so a self-reference inside it
            // is caught by the check above.
            processed.add(array)
            builder.append('[')
            // Elements are separated by ", ", so the nested array [1, [2]] prints as "[1, [2]]".
            for (index in array.indices) {
                if (index != 0) {
                    builder.append(", ")
                }
                val element = array[index]
                if (element == null) {
                    builder.append("null")
                } else if (element is Array<*>) {
                    contentDeepToString(element, builder, processed)
                } else if (element is ByteArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is ShortArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is IntArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is LongArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is FloatArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is DoubleArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is CharArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is BooleanArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is UByteArray) {
                    // Unsigned arrays are printed in the same bracket style as Arrays.toString by
                    // using joinToString with "[" and "]".
                    builder.append(element.joinToString(", ", "[", "]"))
                } else if (element is UShortArray) {
                    builder.append(element.joinToString(", ", "[", "]"))
                } else if (element is UIntArray) {
                    builder.append(element.joinToString(", ", "[", "]"))
                } else if (element is ULongArray) {
                    builder.append(element.joinToString(", ", "[", "]"))
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append(']')
            // The array is removed from the path on the way out, so a sibling that holds the same
            // array still prints fully; only an ancestor prints as "[...]".
            processed.removeAt(CollectionUtils.lastIndex(processed))
        }

        @JvmStatic
        fun copyInto(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
            // Copies endIndex - startIndex elements; arraycopy throws IndexOutOfBoundsException if
            // either range is out of bounds. The parameter order differs between these overloads,
            // so call them with named arguments.
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyInto(source: ByteArray, destinationOffset: Int, startIndex: Int, destination: ByteArray, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyInto(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyInto(source: DoubleArray, destination: DoubleArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyInto(source: FloatArray, destinationOffset: Int, destination: FloatArray, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyInto(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyInto(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        /** mask 中置位的参数改用默认值 */
        @JvmStatic
        fun copyIntoWithDefaults(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, mask: Int) {
            // mask bit 2 forces the destination offset to 0, and bit 8 forces the end to
            // source.size; the start index is always 0. With mask 10 the whole source is copied to
            // index 0.
            copyInto(
                if (mask and 2 != 0) 0 else destinationOffset, 0, source, destination,
                if (mask and 8 != 0) source.size else endIndex
            )
        }

        @JvmStatic
        fun copyIntoWithDefaults(source: FloatArray, destinationOffset: Int, destination: FloatArray, mask: Int) {
            // With bit 8 clear the end index is the fixed value 6, so mask 0 copies the first six
            // elements to destinationOffset. With mask 8 the whole source is copied.
            copyInto(
                source, if (mask and 2 != 0) 0 else destinationOffset, destination, 0,
                if (mask and 8 != 0) source.size else 6
            )
        }

        @JvmStatic
        fun copyIntoWithDefaults(source: LongArray, destinationOffset: Int, destination: LongArray) {
            // Always copies the whole source, from index 0 to its size.
            copyInto(source, destination, destinationOffset, 0, source.size)
        }

        @JvmStatic
        fun copyIntoWithDefaults(
            source: Array<Any?>,
            destination: Array<Any?>,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            mask: Int
        ) {
            // Adds bit 4 for the start index on top of the bit 2 and bit 8 handling above. For
            // example, mask 14 copies all of source into destination starting at 0.
            copyInto(
                source, if (mask and 2 != 0) 0 else destinationOffset, destination,
                if (mask and 4 != 0) 0 else startIndex,
                if (mask and 8 != 0) source.size else endIndex
            )
        }

        @JvmStatic
        fun copyOfRangeBytes(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray {
            // Only the upper bound is checked here, because Arrays.copyOfRange would otherwise pad
            // past the end with zeros. A negative fromIndex or one above toIndex still throws from
            // copyOfRange itself.
            checkToIndex(toIndex, array.size)
            return Arrays.copyOfRange(array, fromIndex, toIndex)
        }

        @JvmStatic
        fun copyOfRange(fromIndex: Int, toIndex: Int, array: Array<Any?>): Array<Any?> {
            checkToIndex(toIndex, array.size)
            // Same bound check as the byte version; without it a toIndex beyond the size would
            // yield trailing nulls.
            return Arrays.copyOfRange(array, fromIndex, toIndex)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, since the range end is exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    "toIndex (" + toIndex + ") is greater than size (" + size + ")."
                )
            }
        }

        @JvmStatic
        fun fill(element: Any?, array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Arrays.fill throws IllegalArgumentException when fromIndex > toIndex and
            // ArrayIndexOutOfBoundsException when the range leaves the array.
            Arrays.fill(array, fromIndex, toIndex, element)
        }

        @JvmStatic
        fun fill(value: Int, toIndex: Int, mask: Int, array: IntArray) {
            // mask bit 4 replaces toIndex with the array size; the fill always starts at index 0.
            val end = if (mask and 4 != 0) array.size else toIndex
            Arrays.fill(array, 0, end, value)
        }

        @JvmStatic
        fun fill(array: LongArray, value: Long) {
            val length = array.size
            Arrays.fill(array, 0, length, value)
        }

        @JvmStatic
        fun fill(array: Array<Any?>, symbol: Any?) {
            // Fills every slot of the array with symbol.
            fill(symbol, array, 0, array.size)
        }

        @JvmStatic
        fun formatTwoDigits(value: Int): String {
            // Locale.ENGLISH keeps ASCII digits on every device. 5 gives "05", 123 gives "123" and
            // -5 gives "-5", since the width of 2 is already reached.
            return String.format(Locale.ENGLISH, "%02d", value)
        }
    }

    override fun call(throwable: Throwable?) {
        // Hands the throwable to the global RxJava error handler, so this object can be passed
        // wherever an Action1 error callback is expected.
        RxJavaPlugins.getInstance().errorHandler.handleError(throwable)
    }

    /**
     * 修改背景色和背景
     * @param bgBitmap 背景图
     * @param bgColor  背景颜色
     * @return 预览图
     */
    override fun changeWatchFaceBackgroundAndColor(bgBitmap: Bitmap?, bgColor: Int): Bitmap? {
        // The new background and color go into the shared EAction before encoding, so a later
        // generateWatchFaceCustomData call uses the same values without being passed them again.
        val eAction = EAction.getInstance()
        eAction.hasBackground = true
        eAction.background = bgBitmap
        eAction.backgroundColor = bgColor
        // The last argument is false here, whereas generateWatchFaceCustomData derives it from
        // compressLevel. The reads below treat every frame as a plain block of picWidth *
        // picHeight * 2 bytes.
        val readBinData = eAction.encodeBitmapData(bgBitmap, bgColor, false)
        WatchFaceUtils.getInstance()

        val bitmapList = ArrayList<BitmapInfo>()
        // The data is read as 24-byte records; any bytes after the last whole record are ignored
        // in this pass.
        val count = readBinData.size / 24
        var picNum = 0
        // 遍历表盘配置信息，直到取到文件的0x0000
        for (i in 0 until count) {
            val tmpByte = ByteArray(24)
            System.arraycopy(readBinData, i * 24, tmpByte, 0, tmpByte.size)
            // The type is read big-endian from the first two bytes. A zero at index 0 or 1 does
            // not end the table, because of the i > 1 test. If no later record is zero, picNum
            // stays 0, nothing is parsed and the method returns null.
            if (((tmpByte[0].toInt() shl 8 and 0xFF00) or (tmpByte[1].toInt() and 0xFF)) == 0) {
                if (i > 1) {
                    picNum = i
                    break
                }
            }
        }
        for (position in 0 until picNum) {
            val tmpByte = ByteArray(24)
            System.arraycopy(readBinData, position * 24, tmpByte, 0, tmpByte.size)
            // Record 0 is the file header: serial bytes at offset 0, file size at 4, CRC at 8,
            // pixel width at 12 and height at 14, then single bytes from offset 16 onwards.
            if (position == 0) {
                val picTypeConfigInfo = WatchConfigInfo()
                System.arraycopy(
                    tmpByte, 0, picTypeConfigInfo.snNo, 0, picTypeConfigInfo
                        .snNo.size
                )
                System.arraycopy(
                    tmpByte, 4, picTypeConfigInfo.fileSize, 0,
                    picTypeConfigInfo.fileSize.size
                )
                System.arraycopy(
                    tmpByte, 8, picTypeConfigInfo.fileCrc, 0,
                    picTypeConfigInfo.fileCrc.size
                )
                System.arraycopy(
                    tmpByte, 12, picTypeConfigInfo.pixelWidth,
                    0, picTypeConfigInfo.pixelWidth.size
                )
                System.arraycopy(
                    tmpByte, 14, picTypeConfigInfo.pixelHeight,
                    0, picTypeConfigInfo.pixelHeight.size
                )
                System.arraycopy(
                    tmpByte, 16, picTypeConfigInfo.screenType,
                    0, picTypeConfigInfo.screenType.size
                )
                System.arraycopy(
                    tmpByte, 17, picTypeConfigInfo.hasBg, 0, picTypeConfigInfo
                        .hasBg.size
                )
                System.arraycopy(
                    tmpByte, 18, picTypeConfigInfo.isWatchVaild,
                    0, picTypeConfigInfo.isWatchVaild.size
                )
                System.arraycopy(
                    tmpByte, 19, picTypeConfigInfo.reserved, 0,
                    picTypeConfigInfo.reserved.size
                )
                val screenType = picTypeConfigInfo.screenType[0]
                val widthDefault = bytesToInt16(picTypeConfigInfo.pixelWidth)
                val heightDefault = bytesToInt16(picTypeConfigInfo.pixelHeight)
            } else {
                // Every later record is a picture entry with fields at byte offsets 0 (type), 2
                // (width), 4 (start address), 8 (height), 10 (x), 12 (y), 14 (animation time), 16
                // (count) and 17 (reserved).
                val picTypeConfigInfo = PicTypeConfigInfo()
                System.arraycopy(
                    tmpByte, 0, picTypeConfigInfo.type, 0, picTypeConfigInfo
                        .type.size
                )
                System.arraycopy(
                    tmpByte, 2, picTypeConfigInfo.picWidth, 0,
                    picTypeConfigInfo.picWidth.size
                )
                System.arraycopy(
                    tmpByte, 4, picTypeConfigInfo.picStartAddress,
                    0, picTypeConfigInfo.picStartAddress.size
                )
                System.arraycopy(
                    tmpByte, 8, picTypeConfigInfo.picHeight, 0,
                    picTypeConfigInfo.picHeight.size
                )
                System.arraycopy(
                    tmpByte, 10, picTypeConfigInfo.x, 0,
                    picTypeConfigInfo.x.size
                )
                System.arraycopy(
                    tmpByte, 12, picTypeConfigInfo.y, 0,
                    picTypeConfigInfo.y.size
                )
                System.arraycopy(
                    tmpByte, 14, picTypeConfigInfo.animationTime,
                    0, picTypeConfigInfo.animationTime.size
                )
                System.arraycopy(
                    tmpByte, 16, picTypeConfigInfo.animaitonCnt, 0,
                    picTypeConfigInfo.animaitonCnt.size
                )
                System.arraycopy(
                    tmpByte, 17, picTypeConfigInfo.reserved, 0,
                    picTypeConfigInfo.reserved.size
                )
                val type = bytesToInt16(picTypeConfigInfo.type)
                val picWidth = bytesToInt16(picTypeConfigInfo.picWidth)
                val picHeight = bytesToInt16(picTypeConfigInfo.picHeight)
                val x = bytesToInt16(picTypeConfigInfo.x)
                val y = bytesToInt16(picTypeConfigInfo.y)
                val picStartAddress = bytesToInt32(picTypeConfigInfo.picStartAddress)
                // Size of one RGB565 frame at two bytes per pixel; a 20 x 30 entry gives 1200
                // bytes. One data buffer serves every frame read for this entry.
                val bytesNum = picWidth * picHeight * 2
                val data = ByteArray(bytesNum)
                // The type picks which frames of the entry are shown and where, using offset =
                // frameIndex * frameSize + picStartAddress. For a 20 x 30 entry of type 0x4
                // starting at 1000, frames 3 and 11 are read at 4600 and 14200.
                when (type) {
                    0x4 -> {
                        var offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        var tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        var bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 11 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        // The second frame is placed one picture width to the right of the first,
                        // so the two images sit side by side.
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + picWidth, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x5 -> {
                        var offSet = picWidth * picHeight * 2 * 6 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        var tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        var bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + picWidth, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x8 -> {
                        val offSet = picWidth * picHeight * 2 * 4 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0xb -> {
                        var offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        var tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        var bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + picWidth, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0xd -> {
                        var offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        var tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        var bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 10 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + picWidth, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0xf -> {
                        val offSet = picWidth * picHeight * 2 * 10 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x10 -> {
                        val offSet = picWidth * picHeight * 2 * 2 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x11 -> {
                        // The base image is read from the start address itself with no frame
                        // offset.
                        c.f(readBinData, picStartAddress, 0, data, bytesNum)
                        val tmpBitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.RGB_565)

                        // 处理大小端
                        val newData = ByteArray(bytesNum)
                        for (i in data.indices) {
                            if (i % 2 == 0) {
                                newData[i] = data[i + 1]
                            } else {
                                newData[i] = data[i - 1]
                            }
                        }
                        tmpBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(newData))
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x12 -> {
                        c.f(readBinData, picStartAddress, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    // Five frames are laid out left to right at x, x + w, x + 2w, x + 3w and x +
                    // 4w; the last three all use frame index 3.
                    0x19 -> {
                        var offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        var tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        var bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 6 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + picWidth, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + 2 * picWidth, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + 3 * picWidth, y)
                        bitmapList.add(bitmapInfo)
                        offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x + 4 * picWidth, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x20 -> {
                        val offSet = picWidth * picHeight * 2 * 8 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x23 -> {
                        val offSet = picWidth * picHeight * 2 * 4 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x24 -> {
                        val offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x25 -> {
                        val offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x26 -> {
                        val offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x27 -> {
                        val offSet = picWidth * picHeight * 2 * 6 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x28 -> {
                        val offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x29 -> {
                        val offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x2a -> {
                        val offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x39 -> {
                        val offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x3a -> {
                        val offSet = picWidth * picHeight * 2 * 11 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x3b -> {
                        val offSet = picWidth * picHeight * 2 * 6 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x3c -> {
                        val offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x3f -> {
                        val offSet = picWidth * picHeight * 2 * 3 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x40 -> {
                        val offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x41 -> {
                        val offSet = picWidth * picHeight * 2 * 5 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    0x42 -> {
                        val offSet = picWidth * picHeight * 2 * 10 + picStartAddress
                        c.f(readBinData, offSet, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }

                    else -> {
                        // Types not listed above show frame 0, the data at the start address.
                        c.f(readBinData, picStartAddress, 0, data, bytesNum)
                        val tmpBitmap = createRgb565Bitmap(picWidth, picHeight, data)
                        val bitmapInfo = BitmapInfo(type, tmpBitmap, picWidth, picHeight, x, y)
                        bitmapList.add(bitmapInfo)
                    }
                }
            }
        }
        // 以类型 0x11 的图片作为底图
        var bitmap1: Bitmap? = null
        // The first entry of type 0x11 fixes the canvas size and config, and its image is drawn at
        // 0,0 as the base. Later 0x11 entries are ignored.
        var canvas1: Canvas? = null
        for (index in bitmapList.indices) {
            if (0x11 == bitmapList[index].type) {
                val tmpWidth = bitmapList[index].picWidth
                val tmpHeight = bitmapList[index].picHeight
                val tmpBitmap = bitmapList[index].bitmap
                bitmap1 = Bitmap.createBitmap(tmpWidth, tmpHeight, bitmapList[index].bitmap.config)
                canvas1 = Canvas(bitmap1)
                canvas1.drawBitmap(tmpBitmap!!, Matrix(), null)
                break
            }
        }
        // Every other entry is drawn over the base at its own x and y, in table order, so later
        // entries cover earlier ones where they overlap.
        for (index in bitmapList.indices) {
            val type = bitmapList[index].type
            if (0x11 == type) {
                continue
            }
            // Entries of type 0xA are skipped as well, so they never appear in this preview.
            if (0xA == type) {
                continue
            }
            val x = bitmapList[index].x
            val y = bitmapList[index].y
            // Needs a 0x11 entry whenever any other entry exists; otherwise canvas1 is null and
            // the !! throws NullPointerException.
            canvas1!!.drawBitmap(bitmapList[index].bitmap!!, x.toFloat(), y.toFloat(), null)
        }

        // 按预览缩放信息处理圆角和缩放
        val previewScaleInfo: PreviewScaleInfo? = EAction.getInstance().previewScaleInfo
        var finBitmap = bitmap1
        // Without scale info, or with no base image, the composed bitmap is returned unscaled, or
        // null.
        if(previewScaleInfo != null && finBitmap != null){
            log("previewDial PreviewScaleInfo " +previewScaleInfo.previewWidth+"," +previewScaleInfo.previewHeight+"," +previewScaleInfo.previewRound)

            // Corners are rounded only for a radius above 0, and the same radius is used on both
            // axes.
            finBitmap = if(previewScaleInfo.previewRound > 0f){
                roundCorners(finBitmap, previewScaleInfo.previewRound, previewScaleInfo.previewRound)
            }else{
                finBitmap
            }

            val bitmapWidth = finBitmap.width
            val bitmapHeight = finBitmap.height
            // The scale factors are the preview size divided by the bitmap size on each axis, so
            // the scaled copy is meant to match previewWidth by previewHeight.
            val scaleWidth = (previewScaleInfo.previewWidth / bitmapWidth).toFloat()
            val scaleHeight = (previewScaleInfo.previewHeight / bitmapHeight).toFloat()
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            // The filter flag makes createBitmap smooth the image while applying the scale matrix.
            finBitmap = Bitmap.createBitmap(finBitmap, 0, 0, finBitmap.width, finBitmap.height, matrix, true)
        }
        return finBitmap
    }

    /**
     * Returns whatever face info was last stored in EAction by setWatchFaceCustomInfo.
     */
    override fun getWatchFaceCustomInfo(): WatchFaceCustomInfo? = EAction.getInstance().watchFaceInfo

    /**
     * 设置表盘信息
     * @param watchFaceCustomInfo 表盘信息
     */
    override fun setWatchFaceCustomInfo(watchFaceCustomInfo: WatchFaceCustomInfo?) {
        val eAction = EAction.getInstance()
        // On null input, watchFaceInfo is already cleared when the !! on the next line throws
        // NullPointerException. folderDial is then left unchanged.
        eAction.watchFaceInfo = watchFaceCustomInfo
        eAction.folderDial = watchFaceCustomInfo!!.folderDial
    }

    /**
     * 重置背景和背景颜色
     */
    override fun resetWatchFaceBackgroundAndColor() {
        // Restores the defaults: no background bitmap, color value 0xFFFFFF and the background
        // flag off. The next encode then uses these values.
        val eAction = EAction.getInstance()
        eAction.background = null
        eAction.backgroundColor = 0xFFFFFF
        eAction.hasBackground = false
    }

    /**
     * 生成表盘自定义数据
     * @param dialPreviewBitmap 预览图，为空时使用默认预览图
     * @return 表盘自定义数据
     */
    override fun generateWatchFaceCustomData(dialPreviewBitmap: Bitmap?): ByteArray {
        val eAction = EAction.getInstance()

        // Reads the stored face info, so setWatchFaceCustomInfo must be called first. A
        // compressLevel of 2 or more switches to the packed pixel path and to the compressed data
        // sizes further down.
        val isRgb24 = eAction.watchFaceInfo.compressLevel >= 2

        // Uses the background and color last stored by changeWatchFaceBackgroundAndColor or
        // resetWatchFaceBackgroundAndColor.
        val binData: ByteArray? = eAction.encodeBitmapData(eAction.background, eAction.backgroundColor, isRgb24)

        // 预览图
        var previewBitmap: Bitmap? = if (dialPreviewBitmap == null) {
            eAction.createDefaultPreview()
        } else {
            dialPreviewBitmap
        }

        // A null or empty encoding, or no preview at all, skips the whole build and returns an
        // empty array.
        if (binData != null && binData.isNotEmpty() && previewBitmap != null) {
            val folderDial = eAction.folderDial
            // 在表盘文件夹的 preview 目录下查找 preview_bg 背景图
            val dialList = EAction.listDialFiles(folderDial)

            var dialBitmap: Bitmap? = null
            // A null listing is only logged, and the preview is then used without a backdrop.
            if (dialList == null) {
                log("请检查图片路径是否正确3 dialList =" + Arrays.toString(dialList as Array<*>?) + ",path =" + folderDial)
            } else {
                for (i in dialList.indices) {
                    if (dialList[i].name == "preview") {
                        // listFiles returns null when the preview entry is not a directory, so the
                        // !! throws in that case.
                        val dialFiles = dialList[i].listFiles()!!
                        for (j in dialFiles.indices) {
                            // Files are matched by extension, and the loop stops at the first
                            // extension that matches. Only the exact names preview_bg.png and
                            // preview_bg.PNG are decoded, so a .bmp or .jpg file is passed over.
                            // If more than one match exists, the last one decoded wins.
                            nextFileName@ for (fileExtension in arrayOf(
                                "png",
                                "PNG",
                                "bmp",
                                "BMP",
                                "jpg",
                                "JPG"
                            )) {
                                val fileName: String = dialFiles[j].name //文件名字
                                if (fileName.endsWith(fileExtension)) {
                                    if (fileName == "preview_bg.png" || fileName == "preview_bg.PNG") {
                                        dialBitmap =
                                            BitmapFactory.decodeFile(dialFiles[j].absolutePath)
                                    }
                                    break@nextFileName
                                }
                            }
                        }
                    }
                }
            }
            //以上读取表盘背景图层

            if (dialBitmap != null) {
                //背景和表盘都有才拼起来 宽度以背景为主

                val scaleX = dialBitmap.width.toFloat()
                val scaleY = dialBitmap.height.toFloat()
                val scaleMy = previewBitmap.width.toFloat()
                val scaleMy1 = previewBitmap.height.toFloat()

                val combinedBitmap = Bitmap.createBitmap(
                    dialBitmap.width,
                    dialBitmap.height, dialBitmap.config!!)

                val canvas1 = Canvas(combinedBitmap)
                canvas1.drawBitmap(dialBitmap, Matrix(), null)
                // (1 - w / W) * W / 2 reduces to (W - w) / 2. A 240-wide preview on a 360-wide
                // backdrop is drawn at x = 60; a preview larger than the backdrop gets a negative
                // offset and is clipped.
                canvas1.drawBitmap(previewBitmap,
                    (1 - (scaleMy / scaleX)) * scaleX / 2,
                    (1 - (scaleMy1 / scaleY)) * scaleY / 2,
                    null)
                previewBitmap = combinedBitmap
            }

            // 预览图转换为 RGB565 字节
            val utils = WatchFaceUtils.getInstance()
            val w: Int = previewBitmap!!.getWidth()
            val h: Int = previewBitmap.getHeight()
            val pixelsNum = w * h
            val pixelsArray = IntArray(pixelsNum)
            // Reads every pixel row by row, using the bitmap width as the stride.
            previewBitmap.getPixels(pixelsArray, 0, previewBitmap.getWidth(), 0, 0, previewBitmap.getWidth(),
                previewBitmap.getHeight())
            var imageBytes: ByteArray? = ByteArray(pixelsNum * 2)
            var byte1: Int
            var byte2: Int
            // Each pixel becomes two bytes with the high byte first, so an RGB565 value of 0xF800
            // is stored as 0xF8 then 0x00.
            for (i in pixelsArray.indices) {
                val rgb565 = colorToRgb565(pixelsArray[i])
                byte1 = rgb565 and 0xFF
                byte2 = (rgb565 shr 8 and 0xFF)
                imageBytes!![i * 2 + 1] = byte1.toByte()
                imageBytes[i * 2] = byte2.toByte()
            }
            // Only when isRgb24 is set are the bytes further transformed. The size used below for
            // address and file-size math is taken from the transformed result.
            if (isRgb24) {
                imageBytes = packPixels(previewBitmap.getWidth(), previewBitmap.getHeight(), imageBytes)
                imageBytes = encodeRgb(imageBytes)
            }

            // 预览图的配置信息
            val readBinStringData: String = "0a00f0002e160000f0000000000000000100000000000000".uppercase()
            val readBinStringDataLength = readBinStringData.length
            val num = ((readBinStringDataLength) / 2f).toInt()
            val src = readBinStringData.toCharArray()
            val res = ByteArray(num)
            val hexString = "0123456789ABCDEF"
            // The upper nibble comes from the first character and the lower nibble from the
            // second, so "1F" gives 1 * 16 + 15 = 31. The uppercase call above matters because the
            // lookup string holds only uppercase letters.
            for (i in 0 until num) {
                res[i] = ((hexString.indexOf(src[i * 2]) shl 4 or hexString
                    .indexOf(src[i * 2 + 1])).toByte())
            }
            var count = 0
            val rgbAarrayInfo = RgbAarrayInfo()
            log(" 解析bin得出readBinStringData.length =" + binData.size)
            // Same end-of-table search as in changeWatchFaceBackgroundAndColor. If no zero record
            // follows index 1, count stays 0 and the lists built below stay empty.
            for (i in 0 until binData.size / 24) {
                val tmpByte = ByteArray(24)
                System.arraycopy(binData, i * 24, tmpByte, 0, tmpByte.size)
                val firstData = tmpByte[0].toInt() shl 8 and 0xFF00 or (tmpByte[1].toInt() and 0xFF)
                // 遍历表盘配置信息，直到取到文件的0x0000
                if (firstData == 0) {
                    if (i > 1) {
                        count = i
                        log("跳出循环 count =" + count)
                        break
                    }
                }
            }
            val typeByteNew = ByteArray(2)

            var byteSize = 0
            val picTypeConfigList = ArrayList<PicTypeConfigInfo>()
            val picTypeConfig = ArrayList<PicTypeInfo>()
            val picDataConfig = ArrayList<PicDataInfo>()
            for (position in 0 until count) {
                val tmpByte = ByteArray(24)
                System.arraycopy(binData, position * 24, tmpByte, 0, tmpByte.size)
                // The raw header record is kept as-is so its file-size bytes at offset 4 can be
                // patched in place, while the parsed copy supplies the old size.
                if (position == 0) {
                    //设备信息
                    rgbAarrayInfo.watchConfig = tmpByte
                    val picTypeConfigInfo = WatchConfigInfo()
                    System.arraycopy(tmpByte, 0, picTypeConfigInfo.snNo, 0, picTypeConfigInfo.snNo.size)
                    System.arraycopy(tmpByte, 4, picTypeConfigInfo.fileSize, 0, picTypeConfigInfo.fileSize.size)
                    System.arraycopy(tmpByte, 8, picTypeConfigInfo.fileCrc, 0, picTypeConfigInfo.fileCrc.size)
                    System.arraycopy(tmpByte, 12, picTypeConfigInfo.pixelWidth, 0, picTypeConfigInfo.pixelWidth.size)
                    System.arraycopy(tmpByte, 14, picTypeConfigInfo.pixelHeight, 0, picTypeConfigInfo.pixelHeight.size)
                    System.arraycopy(tmpByte, 16, picTypeConfigInfo.screenType, 0, picTypeConfigInfo.screenType.size)
                    System.arraycopy(tmpByte, 17, picTypeConfigInfo.hasBg, 0, picTypeConfigInfo.hasBg.size)
                    System.arraycopy(tmpByte, 18, picTypeConfigInfo.isWatchVaild, 0, picTypeConfigInfo.isWatchVaild.size)
                    System.arraycopy(tmpByte, 19, picTypeConfigInfo.reserved, 0, picTypeConfigInfo.reserved.size)
                    rgbAarrayInfo.watchConfigInfo = picTypeConfigInfo
                } else {
                    val picTypeConfigInfo = PicTypeConfigInfo()
                    System.arraycopy(tmpByte, 0, picTypeConfigInfo.type, 0, picTypeConfigInfo.type.size)
                    System.arraycopy(tmpByte, 2, picTypeConfigInfo.picWidth, 0, picTypeConfigInfo.picWidth.size)
                    System.arraycopy(tmpByte, 4, picTypeConfigInfo.picStartAddress, 0, picTypeConfigInfo.picStartAddress.size)
                    System.arraycopy(tmpByte, 8, picTypeConfigInfo.picHeight, 0, picTypeConfigInfo.picHeight.size)
                    System.arraycopy(tmpByte, 10, picTypeConfigInfo.x, 0, picTypeConfigInfo.x.size)
                    System.arraycopy(tmpByte, 12, picTypeConfigInfo.y, 0, picTypeConfigInfo.y.size)
                    System.arraycopy(tmpByte, 14, picTypeConfigInfo.animationTime, 0, picTypeConfigInfo.animationTime.size)
                    System.arraycopy(tmpByte, 16, picTypeConfigInfo.animaitonCnt, 0, picTypeConfigInfo.animaitonCnt.size)
                    System.arraycopy(tmpByte, 17, picTypeConfigInfo.reserved, 0, picTypeConfigInfo.reserved.size)
                    picTypeConfigList.add(picTypeConfigInfo)
                    // picTypeConfig keeps the raw 24-byte record beside the parsed one. Index i
                    // means the same entry in picTypeConfigList, picTypeConfig and picDataConfig.
                    picTypeConfig.add(PicTypeInfo(bytesToInt16(picTypeConfigInfo.type), tmpByte))
                    // Width and height are read little-endian here, low byte at the lower index;
                    // bytes 0x40, 0x01 give 0x0140 = 320.
                    val width = (tmpByte[3].toInt() shl 8 and 0xFF00) or (tmpByte[2].toInt() and 0xFF)
                    val height = (tmpByte[9].toInt() shl 8 and 0xFF00) or (tmpByte[8].toInt() and 0xFF)
                    // k is byte 16 read as unsigned (0 to 255) and serves as the number of frames
                    // in this entry's data block.
                    val k = tmpByte[16].toInt() and 0xFF
                    val compressPicType = (tmpByte[1].toInt() shl 8 and 0xFF00) or (tmpByte[0].toInt() and 0xFF)
                    // Data counts as compressed only when isRgb24 is set and the type lies outside
                    // the listed ranges (1 to 3, 35 to 46 and 52 to 70). With isRgb24, type 4 is
                    // compressed and type 2 is not.
                    val isCompress = (isRgb24 && !((compressPicType in 1..3) || (compressPicType in 35..37) || (compressPicType in 38..42) || (compressPicType in 43..46) || (compressPicType in 52..56) || (compressPicType in 57..70)))
                    val addrStart = bytesToInt32(picTypeConfigInfo.picStartAddress)
                    // Position 1 is the first picture entry; its data is located from the table
                    // size, and every later entry follows on from byteSize.
                    if (position != 1) {
                        // 相同地址的数据只保留一份，不同类型复用这个地址
                        var isSameAddr = false
                        // Compares against every earlier entry, excluding the one just added at
                        // the end of the list. picDataConfig has one item per earlier entry, so
                        // index j there matches index j here.
                        for (j in 0 until picTypeConfigList.size - 1) {
                            if (picTypeConfigInfo.picStartAddress.contentEquals(picTypeConfigList[j].picStartAddress)) {
                                // An entry whose start address repeats an earlier one reuses that
                                // PicDataInfo and does not advance byteSize, so the shared block
                                // is copied and counted once.
                                picDataConfig.add(picDataConfig[j])

                                val builder = StringBuilder("判断地址是否相同，相同不处理 ")
                                builder.append(byteSize)
                                builder.append(",")
                                builder.append(addrStart).append(",compressPicType =").append(compressPicType).append(",k =")
                                log(builder.append(j).toString())
                                isSameAddr = true
                                break
                            }
                        }
                        log("isSameAddr = $isSameAddr")
                        if (!isSameAddr) {
                            // 压缩数据每张图前 4 个字节为该图数据长度
                            var dataSize: Int
                            // Compressed frames each start with a 4-byte length. The loop walks k
                            // frames and adds length + 4 for each, so lengths of 100 and 80 give
                            // 104 and then 188.
                            if (isCompress) {
                                dataSize = 0
                                for (j in 0 until k) {
                                    val end = 4
                                    val tmpByteItem = ByteArray(end)
                                    System.arraycopy(binData, byteSize + dataSize, tmpByteItem, 0, tmpByteItem.size)
                                    dataSize = if (j == 0) {
                                        bytesToInt32(tmpByteItem) + end
                                    } else {
                                        bytesToInt32(tmpByteItem) + end + dataSize
                                    }
                                }
                            } else {
                                // Uncompressed data is k frames of width * height * 2 bytes each,
                                // so 3 frames of 20 x 30 give 3600 bytes.
                                dataSize = width * height * 2 * k
                            }
                            val tmpByteItem = ByteArray(dataSize)
                            System.arraycopy(binData, byteSize, tmpByteItem, 0, tmpByteItem.size)
                            // byteSize is the file offset where the next unshared block begins, so
                            // blocks must lie back to back in table order.
                            byteSize += dataSize
                            picDataConfig.add(PicDataInfo(bytesToInt16(picTypeConfigInfo.type), tmpByteItem))
                        }
                    } else {
                        // The first block starts right after the table plus two bytes, so a table
                        // of 5 records gives 5 * 24 + 2 = 122.
                        val typeSize = count * 24 + 2
                        var dataSize: Int
                        if (isCompress) {
                            dataSize = 0
                            for (j in 0 until k) {
                                val end = 4
                                val tmpByteItem = ByteArray(end)
                                System.arraycopy(binData, typeSize + dataSize, tmpByteItem, 0, tmpByteItem.size)
                                dataSize = if (j == 0) {
                                    bytesToInt32(tmpByteItem) + end
                                } else {
                                    bytesToInt32(tmpByteItem) + end + dataSize
                                }
                            }
                        } else {
                            dataSize = width * height * 2 * k
                        }
                        val tmpByteItem = ByteArray(dataSize)
                        System.arraycopy(binData, typeSize, tmpByteItem, 0, tmpByteItem.size)
                        // Sets byteSize to the end of the first block rather than adding to it,
                        // starting the running offset for the entries after it.
                        byteSize = typeSize + dataSize
                        picDataConfig.add(PicDataInfo(bytesToInt16(picTypeConfigInfo.type), tmpByteItem))
                    }
                }
            }
            rgbAarrayInfo.setPicTypeConfigList(picTypeConfigList)
            rgbAarrayInfo.setPicTypeConfig(picTypeConfig)
            rgbAarrayInfo.setPicDataConfig(picDataConfig)
            // Starts as the size of the new preview data; in the replace path it becomes the
            // difference between the new and old data sizes.
            var picDataConfigNewSize = imageBytes!!.size
            //取预览图的类型
            System.arraycopy(res, 0, typeByteNew, 0, typeByteNew.size)
            val typeNewInt = bytesToInt16(typeByteNew)
            log(" typeByteNew =" + typeByteNew.contentToString())
            var isAdd = false
            //判断是否是相同类型，相同类型就直接替换
            for (i in 0 until rgbAarrayInfo.getPicTypeConfigList().size) {
                if (!typeByteNew.contentEquals(rgbAarrayInfo.getPicTypeConfigList()[i].type)) {
                    continue
                }
                // 新图大小减去旧图大小得到差值
                picDataConfigNewSize -= rgbAarrayInfo.picDataConfig[i].picData!!.size
                System.arraycopy(intToBytes(bytesToInt32(intToBytes(bytesToInt32(rgbAarrayInfo.watchConfigInfo.fileSize) + picDataConfigNewSize))), 0, rgbAarrayInfo.watchConfig, 4, rgbAarrayInfo.watchConfigInfo.fileSize.size)
                val picTypeConfigListNew = rgbAarrayInfo.getPicTypeConfigList()
                val picTypeConfigNew = rgbAarrayInfo.getPicTypeConfig()
                val picDataConfigNew = rgbAarrayInfo.getPicDataConfig()
                //地址
                System.arraycopy(rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress, 0, res, 4, rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress.size)
                //图片width
                System.arraycopy(rgbAarrayInfo.getPicTypeConfigList()[i].picWidth, 0, res, 2, rgbAarrayInfo.getPicTypeConfigList()[i].picWidth.size)
                //图片高度
                System.arraycopy(rgbAarrayInfo.getPicTypeConfigList()[i].picHeight, 0, res, 8, rgbAarrayInfo.getPicTypeConfigList()[i].picHeight.size)
                val start = rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress
                //start 的地址 加上差 得到新的地址
                val startNew: ByteArray = intToBytes(bytesToInt32(intToBytes(bytesToInt32(start) + picDataConfigNewSize)))
                System.arraycopy(startNew, 0, rgbAarrayInfo.getPicTypeConfig()[i].picType, 4, start.size)
                val picTypeConfigInfoNew = PicTypeConfigInfo()
                System.arraycopy(res, 0, picTypeConfigInfoNew.type, 0, picTypeConfigInfoNew.type.size)
                System.arraycopy(res, 2, picTypeConfigInfoNew.picWidth, 0, picTypeConfigInfoNew.picWidth.size)
                System.arraycopy(res, 4, picTypeConfigInfoNew.picStartAddress, 0, picTypeConfigInfoNew.picStartAddress.size)
                System.arraycopy(res, 8, picTypeConfigInfoNew.picHeight, 0, picTypeConfigInfoNew.picHeight.size)
                System.arraycopy(res, 10, picTypeConfigInfoNew.x, 0, picTypeConfigInfoNew.x.size)
                System.arraycopy(res, 12, picTypeConfigInfoNew.y, 0, picTypeConfigInfoNew.y.size)
                System.arraycopy(res, 14, picTypeConfigInfoNew.animationTime, 0, picTypeConfigInfoNew.animationTime.size)
                System.arraycopy(res, 16, picTypeConfigInfoNew.animaitonCnt, 0, picTypeConfigInfoNew.animaitonCnt.size)
                System.arraycopy(res, 17, picTypeConfigInfoNew.reserved, 0, picTypeConfigInfoNew.reserved.size)
                //将修改后的同类型的配置替换旧的
                picTypeConfigListNew[i] = picTypeConfigInfoNew
                picTypeConfigNew[i] = PicTypeInfo(bytesToInt16(picTypeConfigInfoNew.type), res)
                picDataConfigNew[i] = PicDataInfo(bytesToInt16(picTypeConfigInfoNew.type), imageBytes)
                rgbAarrayInfo.setPicTypeConfigList(picTypeConfigListNew)
                rgbAarrayInfo.setPicTypeConfig(picTypeConfigNew)
                rgbAarrayInfo.setPicDataConfig(picDataConfigNew)
                // Entries with a higher type move by the size difference in both the raw record
                // (offset 4) and the parsed field. For example, +200 moves an address from 5000 to
                // 5200; this relies on higher-typed data lying after the replaced block.
                for (j in rgbAarrayInfo.getPicTypeConfigList().indices) {
                    if (bytesToInt16(rgbAarrayInfo.getPicTypeConfigList()[j].type) > typeNewInt) {
                        //更换地址，后面的地址加上差值
                        val start1 = rgbAarrayInfo.getPicTypeConfigList()[j].picStartAddress
                        val startNew1: ByteArray = intToBytes(bytesToInt32(intToBytes(bytesToInt32(start1) + picDataConfigNewSize)))
                        System.arraycopy(startNew1, 0, rgbAarrayInfo.getPicTypeConfig()[j].picType, 4, start1.size)
                        rgbAarrayInfo.getPicTypeConfigList()[j].picStartAddress = startNew1
                    }
                }
                isAdd = true
                break
            }
            // Insert path: no entry has the preview type, so a new record and a new data block are
            // added.
            if (!isAdd) {
                log("不存在相同的类型，需要插入")
                //更新文件大小----预览图+表盘的图片
                System.arraycopy(intToBytes(bytesToInt32(intToBytes(bytesToInt32(rgbAarrayInfo.watchConfigInfo.fileSize) + num + picDataConfigNewSize))), 0, rgbAarrayInfo.watchConfig, 4, rgbAarrayInfo.watchConfigInfo.fileSize.size)

                val picTypeConfigListNew = rgbAarrayInfo.getPicTypeConfigList()
                val picTypeConfigNew = rgbAarrayInfo.getPicTypeConfig()
                val picDataConfigNew = rgbAarrayInfo.getPicDataConfig()
                for (i in 0 until rgbAarrayInfo.getPicTypeConfigList().size) {
                    val type = bytesToInt16(rgbAarrayInfo.getPicTypeConfigList()[i].type)
                    log(" type =$type")
                    // The preview goes before the first entry with a higher type and takes that
                    // entry's start address, since its data goes where that entry's data began.
                    if (type > typeNewInt) {
                        //插入到第一个比预览图类型大的位置
                        System.arraycopy(rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress, 0, res, 4, rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress.size)
                        val picTypeConfigInfoNew = PicTypeConfigInfo()
                        System.arraycopy(res, 0, picTypeConfigInfoNew.type, 0, picTypeConfigInfoNew.type.size)
                        System.arraycopy(res, 2, picTypeConfigInfoNew.picWidth, 0, picTypeConfigInfoNew.picWidth.size)
                        System.arraycopy(res, 4, picTypeConfigInfoNew.picStartAddress, 0, picTypeConfigInfoNew.picStartAddress.size)
                        System.arraycopy(res, 8, picTypeConfigInfoNew.picHeight, 0, picTypeConfigInfoNew.picHeight.size)
                        System.arraycopy(res, 10, picTypeConfigInfoNew.x, 0, picTypeConfigInfoNew.x.size)
                        System.arraycopy(res, 12, picTypeConfigInfoNew.y, 0, picTypeConfigInfoNew.y.size)
                        System.arraycopy(res, 14, picTypeConfigInfoNew.animationTime, 0, picTypeConfigInfoNew.animationTime.size)
                        System.arraycopy(res, 16, picTypeConfigInfoNew.animaitonCnt, 0, picTypeConfigInfoNew.animaitonCnt.size)
                        System.arraycopy(res, 17, picTypeConfigInfoNew.reserved, 0, picTypeConfigInfoNew.reserved.size)
                        picTypeConfigListNew.add(i, picTypeConfigInfoNew)
                        picTypeConfigNew.add(i, PicTypeInfo(bytesToInt16(picTypeConfigInfoNew.type), res))
                        picDataConfigNew.add(i, PicDataInfo(bytesToInt16(picTypeConfigInfoNew.type), imageBytes))
                        rgbAarrayInfo.setPicTypeConfigList(picTypeConfigListNew)
                        rgbAarrayInfo.setPicTypeConfig(picTypeConfigNew)
                        rgbAarrayInfo.setPicDataConfig(picDataConfigNew)
                        break
                    } else if (i == rgbAarrayInfo.getPicTypeConfigList().size - 1 && typeNewInt > type) {
                        log(" 全部比type大，插入到后面的情况")
                        val start = rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress
                        val typeSizeTmp = rgbAarrayInfo.getPicDataConfig()[rgbAarrayInfo.getPicDataConfig().size - 1].picData!!.size
                        System.arraycopy(intToBytes(bytesToInt32(intToBytes(bytesToInt32(start) + num + typeSizeTmp))), 0, res, 4, start.size)

                        log(" 全部比type大，插入到后面的情况 $num,$typeSizeTmp")
                        val picTypeConfigInfoNew = PicTypeConfigInfo()
                        System.arraycopy(res, 0, picTypeConfigInfoNew.type, 0, picTypeConfigInfoNew.type.size)
                        System.arraycopy(res, 2, picTypeConfigInfoNew.picWidth, 0, picTypeConfigInfoNew.picWidth.size)
                        System.arraycopy(res, 4, picTypeConfigInfoNew.picStartAddress, 0, picTypeConfigInfoNew.picStartAddress.size)
                        System.arraycopy(res, 8, picTypeConfigInfoNew.picHeight, 0, picTypeConfigInfoNew.picHeight.size)
                        System.arraycopy(res, 10, picTypeConfigInfoNew.x, 0, picTypeConfigInfoNew.x.size)
                        System.arraycopy(res, 12, picTypeConfigInfoNew.y, 0, picTypeConfigInfoNew.y.size)
                        System.arraycopy(res, 14, picTypeConfigInfoNew.animationTime, 0, picTypeConfigInfoNew.animationTime.size)
                        System.arraycopy(res, 16, picTypeConfigInfoNew.animaitonCnt, 0, picTypeConfigInfoNew.animaitonCnt.size)
                        System.arraycopy(res, 17, picTypeConfigInfoNew.reserved, 0, picTypeConfigInfoNew.reserved.size)
                        picTypeConfigListNew.add(picTypeConfigInfoNew)
                        picTypeConfigNew.add(PicTypeInfo(bytesToInt16(picTypeConfigInfoNew.type), res))
                        picDataConfigNew.add(PicDataInfo(bytesToInt16(picTypeConfigInfoNew.type), imageBytes))
                        rgbAarrayInfo.setPicTypeConfigList(picTypeConfigListNew)
                        rgbAarrayInfo.setPicTypeConfig(picTypeConfigNew)
                        rgbAarrayInfo.setPicDataConfig(picDataConfigNew)
                        log(" 全部比type大，插入到后面的情况 " + Arrays.toString(picTypeConfigInfoNew.picStartAddress) + "," + Arrays.toString(start))
                        break
                    }
                }
                //更换地址
                for (i in 0 until rgbAarrayInfo.getPicTypeConfigList().size) {
                    val type = bytesToInt16(rgbAarrayInfo.getPicTypeConfigList()[i].type)
                    if (type < typeNewInt) {
                        val start1 = rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress
                        val startNew1: ByteArray = intToBytes(bytesToInt32(intToBytes(bytesToInt32(start1) + num)))
                        System.arraycopy(startNew1, 0, rgbAarrayInfo.getPicTypeConfig()[i].picType, 4, start1.size)
                        rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress = startNew1
                    } else if (type > typeNewInt) {
                        val start1 = rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress
                        val startNew1: ByteArray = intToBytes(bytesToInt32(intToBytes(bytesToInt32(start1) + num + picDataConfigNewSize)))
                        System.arraycopy(startNew1, 0, rgbAarrayInfo.getPicTypeConfig()[i].picType, 4, start1.size)
                        rgbAarrayInfo.getPicTypeConfigList()[i].picStartAddress = startNew1
                    }
                }
            } else {
                log("已存在相同的类型，替换更新")
            }
            // Serializes the header, records and data blocks gathered in rgbAarrayInfo into one
            // buffer.
            val all = buildFileBytes(rgbAarrayInfo)
            log(" 66all.length =" + all.size + "，PicDataConfigNewSize =" + picDataConfigNewSize)
            // 校验和处理
            val checkSum: Int = utils.computeCrc(all)
            System.arraycopy(intToBytes(bytesToInt32(intToBytes(checkSum))), 0, all, 8, 4)
            log("最终发送的数据 =" + all.size)
            return all
        }

        // Reached only when encoding produced nothing or no preview could be obtained.
        return byteArrayOf()
    }

    /**
     * 获取表盘默认预览图
     * @return 预览图
     */
    override fun getWatchFaceDefaultPreview(): Bitmap? {
        // Gives the same image that generateWatchFaceCustomData falls back to when it is passed
        // null.
        return EAction.getInstance().createDefaultPreview()
    }

}
