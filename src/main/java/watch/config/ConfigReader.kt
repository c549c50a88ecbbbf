/*
 * Loads one directory's config.txt as UTF-8 properties into a PropertiesConfig. It also collects
 * the absolute paths of the directory's other plain files, ordered by SortComparator(2). All of
 * this work happens in the constructor. A missing or unreadable config.txt ends construction with
 * a RuntimeException that wraps the IOException.
 */
package watch.config

import android.util.Log
import app.config.PropertiesConfig
import com.caldatro.lib_common.utils.SortComparator
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Collections
import java.util.Properties

class ConfigReader(path:String){
    val subPaths : ArrayList<String> = ArrayList()
    val config : PropertiesConfig
    init {
        val rootDir = File(path)
        val configFile = File(rootDir,"config.txt")
        val config = PropertiesConfig()
        var input: InputStream? = null
        try {
            input = FileInputStream(configFile)
            val prop = Properties()
            config.properties = prop
            prop.load(InputStreamReader(input, "UTF-8"))
        } catch (ex: IOException) {
            throw RuntimeException("Error loading properties file.", ex)
        } finally {
            // input stays null when opening config.txt fails, so only a stream that was actually
            // opened gets closed. A failed close is only logged, and the properties already loaded
            // are kept.
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    Log.e("Prop", e.message, e)
                }
            }
        }
        this.config = config
        val subDirs = rootDir.listFiles(DirectoryFilter())
        val dirs = subDirs.toMutableList()
        Collections.sort(dirs, SortComparator(2))
        for(dir in dirs){
            subPaths.add(dir.absolutePath)
        }
    }
}
