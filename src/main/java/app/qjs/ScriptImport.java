/*
 * One import line for buildScript; the two-argument constructor prefixes modulePath with
 * /support_script/qjs/ and leaves alias null.
 */
package app.qjs;

public final class ScriptImport {
    public String modulePath; // 导入模块的路径
    public String symbol; // 导入的符号名称，* 表示全部导入
    public String alias; // 可选，符号的别名，用于 as 关键字

    public ScriptImport() {
    }

    public ScriptImport(String symbol, String modulePath) {
        this.symbol = symbol;
        this.modulePath = "/support_script/qjs/".concat(modulePath);
    }
}
