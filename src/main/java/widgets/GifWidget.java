/*
 * Produces script lines for a gif animation held in the script variable this.gif plus the widget
 * index, for example this.gif3 for index 3. Pause, resume and close each emit one tab-indented
 * method call, while creationCode returns null instead of lines.
 */
package widgets;

import app.qjs.ScriptImport;
import app.util.PacketParser;

public final class GifWidget extends Widget2 {
	public String gifName;
	public String gifFile;

	public GifWidget() {
		super.scriptImport = new ScriptImport("gif", "gif.js");
	}

	/**
	 * Fields are assigned, not cloned, so the copy shares the same position and size objects as
	 * the original.
	 */
	@Override public final Element2 copy() {
		GifWidget gifWidget = new GifWidget();
		gifWidget.position = position;
		gifWidget.size = size;
		gifWidget.dataId = dataId;
		gifWidget.gifName = gifName;
		gifWidget.gifFile = gifFile;
		return gifWidget;
	}

	@Override public final String pauseCode() {
		return PacketParser.join("\t\t", "this.gif" + index, ".anim_pause();\n");
	}

	@Override public final String resumeCode() {
		return PacketParser.join("\t\t", "this.gif" + index, ".anim_resume();\n");
	}

	@Override public final String creationCode() {
		return null;
	}

	@Override public final String closeCode() {
		return PacketParser.join("\t\t", "this.gif" + index, ".anim_close();\n");
	}
}
