// Stand-in for the Jieli FAT file-system SDK's file entry (com.jieli.jl_fatfs, not served): a file on the watch, by name.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String name;

    public FatFile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Watch files sit in the root folder. */
    public String getPath() {
        return "/" + name;
    }
}
