/*
 * Plain holder for a script's path, version number and name.
 */
package app.watchface.qjs;

public final class ScriptInfo {
    public String path;
    public int version;
    public String name;
}
