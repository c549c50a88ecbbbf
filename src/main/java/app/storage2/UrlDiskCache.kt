/*
 * Caches downloaded bytes on disk with DiskLruCache, working directly on its journal, entry table
 * and editors. The constructor restores or rebuilds the journal so the cache is ready to use.
 * getOrDownload then serves a key from its clean file or, on a miss, fetches the URL, stores the
 * bytes under the key and returns them. Every lookup and change of the entry table and journal
 * happens inside synchronized(diskCache), while the download and the file writing run outside the
 * lock.
 */
package app.storage2

import diskcache.DiskLruCache
import diskcache.Util
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.URL
import java.util.Locale

/**
 * 网络数据的本地磁盘缓存
 */
class UrlDiskCache @Throws(IOException::class) constructor(cacheDir: File) {

    @JvmField
    val diskCache: DiskLruCache

    init {
        // 创建磁盘缓存对象,存在备份日志时先恢复
        val backupFile = File(cacheDir, "journal.bkp")
        // A leftover backup journal is used only when the main journal is missing; if both exist,
        // the main one is kept and the backup is deleted.
        if (backupFile.exists()) {
            val journalFile = File(cacheDir, "journal")
            if (journalFile.exists()) {
                backupFile.delete()
            } else {
                DiskLruCache.renameTo(backupFile, journalFile, false)
            }
        }
        var cache = DiskLruCache(cacheDir)
        var opened = false
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal()
                cache.processJournal()
                cache.journalWriter = BufferedWriter(
                    OutputStreamWriter(FileOutputStream(cache.journalFile, true), Util.US_ASCII)
                )
                opened = true
            } catch (e: IOException) {
                println("DiskLruCache $cacheDir is corrupt: ${e.message}, removing")
                cache.close()
                Util.deleteContents(cache.directory)
            }
        }
        // 日志不存在或已损坏时重新创建缓存
        if (!opened) {
            cacheDir.mkdirs()
            cache = DiskLruCache(cacheDir)
            // Starts a fresh journal, so a new or wiped directory opens with no entries.
            cache.rebuildJournal()
        }
        diskCache = cache
    }

    fun getOrDownload(key: String, url: String): ByteArray {
        var key = key
        var result = ByteArray(0)
        // Keys are lowercased with the default locale, so "Avatar_1" and "avatar_1" share one
        // entry.
        key = key.lowercase(Locale.getDefault())
        // check local cache first ~
        val snapshot = synchronized(diskCache) {
            if (diskCache.journalWriter == null) {
                throw IllegalStateException("cache is closed")
            }
            DiskLruCache.validateKey(key)
            val entry = diskCache.lruEntries[key]
            var found: DiskLruCache.Snapshot? = null
            // An entry that is absent or not yet readable counts as a miss.
            if (entry != null && entry.readable) {
                val streams = arrayOfNulls<InputStream>(diskCache.valueCount)
                var allOpened = true
                try {
                    for (i in 0 until diskCache.valueCount) {
                        streams[i] = FileInputStream(entry.getCleanFile(i))
                    }
                } catch (e: FileNotFoundException) {
                    // 缓存文件已被删除,关闭已打开的流
                    allOpened = false
                    // Streams are opened in index order, so the first null marks where opening
                    // stopped, and nothing after it needs closing.
                    for (stream in streams) {
                        if (stream == null) {
                            break
                        }
                        try {
                            stream.close()
                        } catch (e1: RuntimeException) {
                            throw e1
                        } catch (e1: Exception) {
                            // 忽略关闭异常
                        }
                    }
                }
                if (allOpened) {
                    // Each hit is logged as a READ line and counted as a redundant operation; once
                    // the journal needs rebuilding, a cleanup job is queued.
                    diskCache.redundantOpCount++
                    diskCache.journalWriter.append("READ $key\n")
                    if (diskCache.journalRebuildRequired()) {
                        diskCache.executorService.submit(diskCache.cleanupCallable)
                    }
                    found = diskCache.Snapshot(streams)
                }
            }
            found
        }
        // On a miss the bytes are downloaded even when another editor holds the entry; in that
        // case editor is null and nothing is written to the cache.
        if (snapshot == null) {
            key = key.lowercase(Locale.getDefault())
            // 已有编辑中的写入时不写缓存,只下载
            val editor = synchronized(diskCache) {
                if (diskCache.journalWriter == null) {
                    throw IllegalStateException("cache is closed")
                }
                DiskLruCache.validateKey(key)
                var entry = diskCache.lruEntries[key]
                if (entry == null) {
                    entry = diskCache.Entry(key)
                    diskCache.lruEntries[key] = entry
                }
                var newEditor: DiskLruCache.Editor? = null
                if (entry.currentEditor == null) {
                    newEditor = diskCache.Editor(entry)
                    entry.currentEditor = newEditor
                    // DIRTY is flushed before any data file is written, so the journal records the
                    // edit first.
                    diskCache.journalWriter.write("DIRTY $key\n")
                    diskCache.journalWriter.flush()
                }
                newEditor
            }
            var input: InputStream? = null
            try {
                input = URL(url).openStream()
                result = input!!.readBytes()
                editor?.newOutputStream()?.use { it.write(result) }
                if (editor != null) {
                    // An editor with write errors is closed without committing and its key is
                    // removed; otherwise the entry is committed as clean.
                    if (editor.hasErrors) {
                        DiskLruCache.completeEdit(diskCache, editor, false)
                        diskCache.remove(editor.entry.key)
                    } else {
                        DiskLruCache.completeEdit(diskCache, editor, true)
                    }
                }
            } catch (e: Exception) {
                // On any failure during the download, the edit is aborted and result stays the
                // empty array, so the caller gets zero bytes instead of an exception.
                e.printStackTrace()
                if (editor != null) {
                    try {
                        editor.abort()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            } finally {
                try {
                    input?.close()
                    // Flushing here writes out the journal lines added by the commit, removal or
                    // abort above.
                    diskCache.flush()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        } else {
            // get it from disk cache ~
            result = snapshot.ins[0].readBytes()
            snapshot.close()
        }
        return result
    }

}
