package com.chat.lib

import java.io.File

/** Orders files oldest first (by last change), so the cleaner removes the oldest results. */
class FileComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int = a.lastModified().compareTo(b.lastModified())
}
