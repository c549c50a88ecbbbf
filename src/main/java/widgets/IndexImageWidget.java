/*
 * Generates script for an idximg object that shows one of several images chosen by an enum value.
 * creationCode builds the object, positions it and gives it a path prefix. When dataId is set, it
 * also reads the value with lv.app_db_get_val_enum, selects the matching image and binds a
 * callback that repeats the read on change. resumeCode emits the same read-and-select pair so the
 * image catches up after a pause.
 */
package widgets;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.camera.core.processing.util.b_2;
import androidx.activity.result.c;
import android.support.v4.media.d_2;
import app.qjs.ScriptImport;

public final class IndexImageWidget extends Widget2 {

	public HashMap options;
	public ArrayList optionList;
	public String prefix;

	public IndexImageWidget() {
		super.scriptImport = new ScriptImport("idximg", "idximg.js");
	}

	@Override public final Element2 copy() {
		IndexImageWidget indexImage = new IndexImageWidget();
		indexImage.position = this.position;
		indexImage.size = this.size;
		indexImage.dataId = this.dataId;
		indexImage.prefix = this.prefix;
		indexImage.options = this.options;
		indexImage.optionList = this.optionList;
		return indexImage;
	}

	/**
	 * Reads the enum value again and selects the matching image. No code is emitted for a negative
	 * dataId.
	 */
	@Override public final String resumeCode() {
		if(dataId < 0) return "";
		StringBuilder sb = new StringBuilder();
		String optionVar = "this.option" + index;
		String peVar = "this.pe_" + index;
		// Emits two lines: store the enum in this.pe_ plus the index, then pass that variable to
		// select.
		return sb.append(b_2.c(d_2.d(c.f("\t\t", peVar, " = lv.app_db_get_val_enum("), dataId, ");\n", sb, "\t\t"),
				optionVar, ".select(", peVar, ");\n"))
			.toString();
	}

	@Override public final String creationCode() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		String optionVar = "this.option" + index;
		String line = "\t\t" + optionVar + " = new idximg(this.root());\n";
		sb.append(line);
		// The prefix is written as a script expression, this.path() plus the quoted prefix, so it
		// resolves where the script runs.
		sb.append(d_2.d(new StringBuilder("\t\t").append(optionVar).append(".set_pos(")
				.append(position.x).append(","), position.y, ");\n", sb, "\t\t")
			.append(optionVar)
			.append(".prefix(this.path() + \"")
			.append(prefix)
			.append("\");\n")
			.toString());
		// Widget2 starts dataId at -1, so widgets never given a data id get no read, select or
		// bind lines.
		if(dataId >= 0) {
			String peVar = "this.pe_" + index;
			sb.append(b_2.c(d_2.d(c.f("\t\t", peVar, " = lv.app_db_get_val_enum("), dataId, ");\n", sb, "\t\t"),
					optionVar, ".select(", peVar, ");\n"));
			// The callback body is indented three tabs and repeats the read and select; the
			// closing "});" on the next appended line must follow it.
			sb.append(d_2.d(d_2.d(new StringBuilder("\t\t")
					.append(optionVar).append(".bind("), dataId, ", function(idx, val) {\n", sb, "\t\t\t").append(peVar)
					.append(" = lv.app_db_get_val_enum("), dataId, ");\n", sb, "\t\t\tthis.select(").append(peVar)
					.append(");\n").toString());
			sb.append("\t\t});\n");
		}
		return sb.toString();
	}
}
