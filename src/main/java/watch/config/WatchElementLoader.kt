/*
 * Scans a root folder and builds one ConfigReader for each immediate subdirectory, keyed by folder
 * name in listing order. parseElement then turns one reader's settings into a DiyElement. configs
 * stays empty until reload runs. Because reload clears the map first, folders that have been
 * removed drop out. parseElement reads position, alignment, icon type and element type with
 * fallback values, or returns null when the folder is marked as not an element.
 */
package watch.config

import binary.DiyElement
import binary.PositionInfo
import com.caldatro.diywatchlib.core.Alignment
import com.caldatro.diywatchlib.core.ElementType
import com.caldatro.diywatchlib.core.IconType
import java.io.File
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Properties

class WatchElementLoader(val rootPath: String) {
    val configs = LinkedHashMap<String,ConfigReader>()
    fun reload(){
        configs.clear()
        val rootDir = File(rootPath)
        val subDirs = rootDir.listFiles()
        val validSubDirs =  mutableListOf<File>()
        // listFiles returns null when rootPath is not a readable directory; configs then stays
        // empty.
        subDirs?.forEach {
            if(it.isDirectory){
                validSubDirs.add(it)
            }
        }
        validSubDirs.forEach {
            configs[it.name] = ConfigReader(it.absolutePath)
        }
    }

    companion object{
        fun parseElement(reader: ConfigReader): DiyElement? {
            val config = reader.config
            val isElementStr = (config.properties as Properties).getProperty("isElement")
            // A missing "isElement" entry counts as true
            var isElement = true
            if (isElementStr != null) {
                // For example, " TRUE " becomes "true" and is accepted, while any other text, such
                // as "yes", throws.
                val value = isElementStr.lowercase(Locale.getDefault()).trim()
                when (value) {
                    "true" -> isElement = true
                    "false" -> isElement = false
                    else -> throw RuntimeException("The value can not parse to Boolean : $value")
                }
            }
            if(isElement){
                val x = config.getInteger(0,"x").toShort()
                val y = config.getInteger(0,"y").toShort()
                val align = Alignment.valueOf(config.getString("alignment","GUI_TA_NO"))
                val position = PositionInfo(x, y, align)
                val iconType = IconType.valueOf(config.getString("iconType","ICON_BACKGROUND"))
                val elementType = ElementType.valueOf(config.getString("elementType","ELEMENT_BG"))
                return DiyElement(position, iconType, elementType, reader.subPaths)
            }
            return null
        }
    }

}
