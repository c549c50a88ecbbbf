/*
 * Generates script for a label that draws its text from font images found under a path prefix. If
 * items is empty, both methods return an empty string, and a null items throws. creationCode
 * stores the font path in this.gpath plus the index and builds the label on this.root(). It then
 * sets long mode 1, position, size and alignment, and attaches the font images. With a data id, it
 * reads the text value, sets it and binds a callback that refreshes it. resumeCode repeats only
 * the read-and-set.
 */
package widgets;

import android.graphics.Paint;

import androidx.camera.camera2.internal.p0_2;
import androidx.camera.core.processing.util.b_2;
import androidx.activity.result.c;
import android.support.v4.media.d_2;
import app.qjs.ScriptImport;

import java.util.HashMap;

public final class LabelWidget extends Widget2 {

	public HashMap items;
	public HashMap extras;
	public String prefix;
	public Paint.Align align;

	public LabelWidget() {
		super.scriptImport = new ScriptImport("label", "label.js");
	}

	@Override public final Element2 copy() {
		LabelWidget label = new LabelWidget();
		label.position = this.position;
		label.size = this.size;
		label.dataId = this.dataId;
		label.items = this.items;
		label.extras = this.extras;
		label.prefix = this.prefix;
		label.align = this.align;
		return label;
	}

	@Override public final String resumeCode() {
		StringBuilder sb = new StringBuilder();
		// An unbound label (dataId -1) has nothing to refresh, so no script is produced.
		if(items.isEmpty() || dataId < 0) {
			return sb.toString();
		}
		String groupVar = "this.group" + index;
		String gtextVar = "this.gtext_" + index;
		return sb.append(b_2.c(d_2.d(c.f("\t\t", gtextVar, " = lv.app_db_get_val_text("), dataId, ");\n", sb, "\t\t"),
				groupVar, ".set_text(", gtextVar, ");\n"))
			.toString();
	}

	@Override public final String creationCode() {
		StringBuilder sb = new StringBuilder();
		if(items.isEmpty()) {
			return sb.toString();
		}
		String groupVar = "this.group" + index;
		String gpathVar = "this.gpath" + index;
		String literal = "this.path() + \"" + prefix + "\"";
		sb.append("\n");
		// The path is assigned before the label is created because set_font_image below reads this
		// variable.
		sb.append(p0_2.b("\t\t", gpathVar, " = ", literal, ";\n"));
		sb.append("\t\t" + groupVar + " = new label(this.root());\n");
		String modeCall = ".set_long_mode(1);\n";
		sb.append("\t\t" + groupVar + modeCall);
		String posCall = ".set_pos(";
		sb.append(d_2.d(new StringBuilder("\t\t")
				.append(groupVar)
				.append(posCall)
				.append(position.x)
				.append(","), position.y, ");\n", sb, "\t\t")
			.append(groupVar)
			.append(".set_size(")
			.append(size.getWidth())
			.append(",")
			.append(size.getHeight())
			.append(");\n")
			.toString());
		// LEFT maps to 0 and RIGHT to 2; CENTER, or a null align, falls through to 1.
		int mode = (align == Paint.Align.LEFT ? 0 : (align == Paint.Align.RIGHT ? 2 : 1));
		sb.append(b_2.b("\t\t", mode, groupVar, ".set_align(", ");\n"));
		sb.append("\t\t" + groupVar + ".set_font_image(0, 0, " + gpathVar + ", 0);\n");
		if(dataId >= 0) {
			String gtextVar = "this.gtext_" + index;
			sb.append(b_2.c(d_2.d(c.f("\t\t", gtextVar, " = lv.app_db_get_val_text("), dataId, ");\n", sb, "\t\t"),
					groupVar, ".set_text(", gtextVar, ");\n"));
			// The bound callback re-reads the text with the same dataId and calls set_text on the
			// label itself.
			sb.append(d_2.d(d_2.d(new StringBuilder("\t\t")
					.append(groupVar).append(".bind("), dataId, ", function(idx, val) {\n", sb, "\t\t\t").append(gtextVar)
					.append(" = lv.app_db_get_val_text("), dataId, ");\n", sb, "\t\t\tthis.set_text(").append(gtextVar)
					.append(");\n").toString());
			sb.append("\t\t});\n");
		}
		return sb.toString();
	}
}
