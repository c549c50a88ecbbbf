package com.chat.lib

import java.io.File
import java.io.FileFilter

object FileCleaner {


    /**
     * Deletes up to six regular files in the specified folder path,
     * taken in the order given by [FileComparator].
     *
     * @param folderPath The path of the folder to delete files from.
     */
    fun deleteFilesIn(folderPath: String) {
        val folder = File(folderPath)
        if (folder.exists()) {
            if (folder.isDirectory) {
                // listFiles returns null when the folder can't be listed, which is treated as
                // empty. Subdirectories are never deleted.
                val files = folder.listFiles(FileFilter { it.isRegularFile() }) ?: arrayOf()

                if (files.isNotEmpty()) {
                    AppLogger.log("Files size: ${files.size}")
                    val sortedFiles = files.sortedWith(FileComparator())
                    // FileComparator decides which six go. If there are fewer than six files, all
                    // of them are deleted.
                    val firstSixFiles = sortedFiles.take(6)

                    for (file in firstSixFiles) {
                        file.delete()
                        AppLogger.log("delete file: ${file.name}")

                    }
                }
            }
        }
    }

    /**
     * Checks if the given file is a regular file.
     *
     * @return True if the file is a regular file, false otherwise.
     */
    private fun File.isRegularFile(): Boolean {
        return isFile
    }
}
