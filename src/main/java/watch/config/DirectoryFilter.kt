package watch.config

import java.io.File
import java.io.FilenameFilter

class DirectoryFilter : FilenameFilter {
    override fun accept(directory: File, name: String): Boolean {
        // Only an element's pictures are accepted (its config.txt and folders are not): the
        // preview and the bin file decode each accepted path as an image.
        return File(directory,name).isFile && name != "config.txt"
    }

}
