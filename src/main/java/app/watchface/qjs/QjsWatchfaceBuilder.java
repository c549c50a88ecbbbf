/*
 * Holds a dial's components along with the state its push callbacks share, and turns the
 * components into JavaScript module text. buildScript writes import lines, then a class named from
 * a prefix and getDialName with a constructor, a start() body, optional resume(), pause() and
 * stop() bodies, and a closing line built from globalThis. and the class name. The push callbacks
 * read and write lastCallbackTime, lastProgress, handler and pendingFuture here, so pushes made
 * through one builder share that state.
 */
package app.watchface.qjs;

import android.graphics.Bitmap;
import android.os.Handler;

import com.caldatro.haylou.app.HyApplication;
import com.lordanix.siflicore.util.ByteUtil;

import dial.elements.BackgroundElement;
import dial.elements.PlaceholderElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class QjsWatchfaceBuilder {

    public int index;
    public int dialId;
    public String watchfaceName;
    /**
     * A raw list whose items buildScript casts to QjsWidget; list order sets each widget's weight.
     */
    public ArrayList components;
    public HashMap seenImports;
    public long lastCallbackTime;
    public int sequence;
    public int fileCount;
    public Bitmap coverBitmap;
    public Bitmap thumbBitmap;
    public com.google.common.base.c pendingFuture;
    public HyApplication application;
    public Handler handler;
    public int lastProgress;
    public String zipPath;

    // Drops the flag bit 0x8000 from an error code when it is set
    public static int clearFlagBit(QjsWatchfaceBuilder builder, int i) {
        byte[] byteArray = ByteUtil.intTo2Bytes(i);
        // When the test on byteArray[1] passes, masking with 32767 keeps the low 15 bits, so 32773
        // becomes 5, and any bits above bit 14 are dropped as well.
        return (byteArray[1] & 128) > 0 ? i & 32767 : i;
    }

    /**
     * isAodFace selects the AOD_ prefix, passes 0 instead of 1 to super, and leaves out
     * BackgroundElement and PlaceholderElement components.
     */
    public final String buildScript(boolean isAodFace) {
        String prefix = isAodFace ? "AOD_" : "JW_";
        // isAodFace ^ true is the negation of isAodFace, so this is 1 for JW_ scripts and 0 for
        // AOD_ scripts.
        int isFace = isAodFace ^ true ? 1 : 0;

        StringBuilder script = new StringBuilder();
        HashMap imports = new HashMap();
        ArrayList scriptImports = new ArrayList();
        ArrayList extraImports = new ArrayList();

        // add * import
        ScriptImport wildcardImport = new ScriptImport();
        // The two fixed imports come first and render as import * as lv from "lv" and import { app
        // } from "lvapp".
        wildcardImport.name = "*";
        wildcardImport.alias = "lv";
        wildcardImport.path = "lv";
        ScriptImport appImport = new ScriptImport();
        appImport.name = "app";
        appImport.path = "lvapp";

        extraImports.add(wildcardImport);
        extraImports.add(appImport);
        scriptImports.addAll(extraImports);


        // add components import
        for (int i = 0; i < this.components.size(); i++) {
            QjsWidget widget1 = (QjsWidget) this.components.get(i);
            for (int j = 0; j < widget1.getElements().size(); j++) {
                ScriptImport scriptImport = (ScriptImport) widget1.getElements().get(j);
                // Duplicates are found by the exact name used as a String key, not by the
                // case-insensitive ScriptImport.equals, so Label and label both survive. The first
                // occurrence in component order wins. The two fixed imports are not in the map.
                if (!imports.containsKey(scriptImport.name)) {
                    imports.put(scriptImport.name, scriptImport);
                    scriptImports.add(scriptImport);
                }
            }
        }

        // write import script
        for (int idx = 0; idx < scriptImports.size(); idx++) {
            ScriptImport scriptImport1 = (ScriptImport) scriptImports.get(idx);
            StringBuilder statement = new StringBuilder();
            statement.append("import ");
            if ("*".equals(scriptImport1.name)) {
                statement.append("*");
            } else {
                statement.append("{ ");
                statement.append(scriptImport1.name);
                statement.append(" }");
            }
            if (scriptImport1.alias != null) {
                statement.append(" as ");
                statement.append(scriptImport1.alias);
            }
            statement.append(" from ");
            statement.append("\"" + scriptImport1.path + "\"");
            script.append(statement);
            script.append("\n");
        }
        script.append("\nclass " + prefix + getDialName() + " extends " + "app" + " {\n");
        script.append("\tconstructor() {\n");
        Locale locale = Locale.ENGLISH;
        script.append("\t\tsuper(" + isFace + ");\n");
        script.append("\t}\n");
        script.append("\tstart() {\n");
        int componentIndex = 0;
        while (true) {
            if (componentIndex >= this.components.size()) {
                script = script.append("\tlet __reserve = 0;\n\t}\n");
                break;
            } else {
                QjsWidget widget = (QjsWidget) this.components.get(componentIndex);
                // weight is set to the list index, so components that are skipped leave gaps in
                // the numbering.
                if (!(isAodFace && (widget instanceof BackgroundElement)) && (!isAodFace || !(widget instanceof PlaceholderElement))) {
                    widget.weight = componentIndex;
                    script.append(widget.getTitle());
                }
                componentIndex++;
            }
        }
        StringBuilder source = new StringBuilder();
        StringBuilder pauseText = androidx.activity.result.c.e("\t\tthis.task();\n");
        StringBuilder stopText = new StringBuilder();
        for (int position = 0; position < this.components.size(); position++) {
            QjsWidget componentWidget2 = (QjsWidget) this.components.get(position);
            // Applies the same filter as the start() loop, written in its equivalent form. Each
            // kept widget adds its getPrefix() text to resume().
            if ((!isAodFace || !(componentWidget2 instanceof BackgroundElement)) && (!isAodFace || !(componentWidget2 instanceof PlaceholderElement))) {
                componentWidget2.weight = position;
                source.append(componentWidget2.getPrefix());
                pauseText.append("");
                stopText.append("");
            }
        }

        // Each optional method is written only when its text is non-empty and is not the literal
        // string null.
        if (source.length() > 0 && !"null".equals(source.toString()) && !"".equals(source.toString())){
            script.append("\tresume() {\n");
            script.append(source);
            script.append("\t}\n");
        }
        if (pauseText.length() > 0 && !"null".equals(pauseText.toString()) && !"".equals(pauseText.toString())){
            script.append("\tpause() {\n");
            script.append(pauseText);
            script.append("\t}\n");
        }
        if (stopText.length() > 0 && !"null".equals(stopText.toString()) && !"".equals(stopText.toString())){
            script.append("\tstop() {\n");
            script.append(stopText);
            script.append("\t}\n");
        }

        StringBuilder foot = script.append("}\n");
        Locale locale2 = Locale.ENGLISH;
        // The tail is whatever androidx.activity.result.c.g returns for these pieces, followed by
        // the dial name and a semicolon.
        String sb3 = foot.append(androidx.activity.result.c.g("globalThis.", prefix, getDialName(), " = ", prefix).append(getDialName()).append(";").toString()).toString();
        return sb3;
    }

    /**
     * Example: dialId 7 gives diy7, so the class is named JW_diy7 or AOD_diy7.
     */
    public final String getDialName() {
        return "diy" + this.dialId;
    }
}
