package watch.config

import java.io.File
import java.io.FilenameFilter

class DirectoryFilter : FilenameFilter {
    override fun accept(directory: File, name: String): Boolean {
        // Only directories are accepted. Regular files and missing entries are rejected.
        return File(directory,name).isDirectory
    }

}
