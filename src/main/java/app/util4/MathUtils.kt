/*
 * Groups unrelated helpers: date conversion, null-aware equality, a composition ranking built on
 * binomial, a first-byte reader for protobuf ByteStrings, and reader utilities. Only
 * countMinimumPartsWithUniquePart depends on another member, calling binomial repeatedly.
 */
package app.util4

import com.google.protobuf.ByteString
import com.brivenor.module_mine.ui.activity.ActionDispatcher
import com.brarivia.protocol.util.NumUtil
import java.io.BufferedReader
import java.io.StringWriter
import java.time.LocalDate
import java.time.YearMonth

object MathUtils {

    fun LocalDate.toYearMonth(): YearMonth = YearMonth.of(year, month)

    fun objectsEqualByIdentity(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

    // 根据各段宽度计算其在所有组合中的序号，maxWidth 为单段宽度上限
    fun countMinimumPartsWithUniquePart(intArray: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
        // For each part but the last, sums the compositions that match up to that point but have a
        // smaller part there. For example, [2,1] with a large maxWidth and noNarrow false returns
        // 1, counting only (1,2).
        var total: Int = intArray.sum()
        val count = intArray.size
        var index = 0
        var combinations = 0
        var narrowMask = 0

        while (index < count - 1) {
            val bit = 1 shl index
            narrowMask = narrowMask or bit

            var groupSize = 1
            // A smaller part groupSize leaves remaining to split into partsLeft - 1 positive
            // parts, which binomial(remaining - 1, partsLeft - 2) counts.
            while (groupSize < intArray[index]) {
                val remaining = total - groupSize
                val partsLeft = count - index
                var recent: Int =
                    binomial(remaining - 1, partsLeft - 2)

                if (noNarrow && narrowMask == 0)
                    if (remaining - (partsLeft - 1) >= partsLeft - 1)
                        recent = recent - binomial(remaining - partsLeft, partsLeft - 2)

                // Removes splits in which a later part is wider than maxWidth. Each excess width
                // is counted once per later position; with one part left, the single split is
                // removed when it is too wide.
                if (partsLeft - 1 > 1) {
                    var tooWide = 0
                    var width = remaining - (partsLeft - 2)
                    while (width > maxWidth) {
                        tooWide += binomial(remaining - width - 1, partsLeft - 3)
                        width--
                    }
                    recent = recent - (count - 1 - index) * tooWide
                } else if (remaining > maxWidth)
                    recent--
                combinations += recent
                groupSize++
                narrowMask = narrowMask and bit.inv()
            }

            total -= groupSize
            index++
        }

        return combinations
    }

    /**
     * Only the first byte is converted; an empty ByteString yields 0.
     */
    fun firstByteValue(byteString: ByteString): Int {
        val bytes = byteString.toByteArray()
        if (bytes.isEmpty()) {
            return 0
        }
        return NumUtil.b2i(bytes[0])
    }

    fun forEachLine(reader: BufferedReader, action: ActionDispatcher) {
        reader.forEachLine { action.invoke(it) }
    }

    fun BufferedReader.readAllText(): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        var count = read(buffer)
        while (count >= 0) {
            writer.write(buffer, 0, count)
            count = read(buffer)
        }
        return writer.toString()
    }

    fun previousMonth(
        currentMonth: YearMonth
    ): YearMonth = currentMonth.minusMonths(1)


    /**
     * Multiplies n downward to max(k, n - k) + 1 while dividing by 1..min(k, n - k), and each
     * division is exact. For example, binomial(5, 2) gives 5, then 5*4/2 = 10.
     */
    fun binomial(n: Int, k: Int): Int {
        var numerator = n
        var denominator = n-k
        val length = if (denominator > k) {
            denominator = k
            n - k
        } else {
            k
        }
        var result = 1
        var index = 1
        while (numerator > length) {
            result *= numerator
            if (index <= denominator) {
                result /= index
                index++
            }
            numerator--
        }
        for (i in index..denominator)
            result /= i
        return result
    }




    private var instance: MathUtils? = null

    /**
     * Always returns the MathUtils object itself.
     */
    @Synchronized
    fun getInstance(): MathUtils {
        if (instance == null) {
            instance = MathUtils
        }
        return instance!!
    }
}
