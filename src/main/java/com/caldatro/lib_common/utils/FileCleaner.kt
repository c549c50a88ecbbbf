/*
 * Trims the files inside each direct subdirectory of a folder in two passes. First, files with the
 * same byte length count as duplicates, and all but the most recently modified are deleted. The
 * directory is then listed again, sorted newest first with SortComparator(0), and every file after
 * the first keepNum is deleted. Files directly in the parent and deeper folders are not touched.
 */
package com.caldatro.lib_common.utils

import java.io.File

object FileCleaner {

    fun trimSubdirectories(parentDir: File?, keepNum: Int) {
        parentDir?.listFiles()?.forEach { childFile ->
            if (childFile.isDirectory) {
                // 大小相同的文件只保留最新的一个
                val files = childFile.listFiles()
                files?.filter{ it.isFile }
                    ?.groupBy { it.length() }
                    ?.forEach { (_, list) ->
                        if (list.size > 1) {
                            // When several copies share the newest time, maxByOrNull keeps the
                            // first of them.
                            val fileNeedToKeep = list.maxByOrNull { it.lastModified() }
                            list.forEach {
                                if (it != fileNeedToKeep) {
                                    it.delete()
                                }
                            }
                        }
                    }

                // 只保留最新的keepNum个文件
                (childFile.listFiles()?.filter { it.isFile } ?: emptyList())
                    .sortedWith(SortComparator(0))
                    .let {
                        // With keepNum 3 and 5 files, the 2 oldest are deleted; a negative keepNum
                        // makes drop throw IllegalArgumentException.
                        if (it.size > keepNum) {
                            it.drop(keepNum)
                        } else {
                            emptyList()
                        }
                    }.forEach { it.delete() }
            }
        }
    }
}
