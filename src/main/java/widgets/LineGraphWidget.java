/*
 * Generates script for a linegraph object that reuses ImageWidget's imageName, with ".png" swapped
 * for ".bin", as its source, a radius of 0 and the widget position. When dataId is set, creation
 * reads a percent value, applies it and binds a callback that re-applies it on change. resumeCode
 * emits only the read-and-apply.
 */
package widgets;

import androidx.camera.core.processing.util.b_2;
import androidx.activity.result.c;
import android.support.v4.media.d_2;
import app.qjs.ScriptImport;
import app.util.PacketParser;

public final class LineGraphWidget extends ImageWidget {

	public LineGraphWidget() {
		super.scriptImport = new ScriptImport("linegraph", "linegraph.js");
	}

	@Override public final Element2 copy() {
		LineGraphWidget graph = new LineGraphWidget();
		graph.position = this.position;
		graph.size = this.size;
		graph.dataId = this.dataId;
		graph.bitmap = this.bitmap;
		graph.imageName = this.imageName;
		return graph;
	}

	@Override public final String resumeCode() {
		// An unbound graph has no value to re-read, so an empty string is returned.
		if(dataId < 0) return "";
		StringBuilder sb = new StringBuilder();
		String lineVar = "this.lineimg" + index;
		String ppVar = "this.pp_" + index;
		// The script scales the read value by *100/10000. A value of 2500, for example, gives
		// 2500*100/10000 = 25 passed to set_percent.
		return sb.append(b_2.c(d_2.d(c.f("\t\t", ppVar, " = lv.app_db_get_val_percent("), dataId, ");\n", sb, "\t\t"),
				lineVar, ".set_percent(", ppVar, "*100/10000);\n"))
			.toString();
	}

	@Override public final String creationCode() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		String lineVar = "this.lineimg" + index;
		String srcExpr = PacketParser.join("this.path() + \"", imageName.replace(".png", ".bin"), "\"");
		sb.append("\t\t" + lineVar + " = new linegraph(this.root());\n");
		String line = b_2.c(new StringBuilder("\t\t"), lineVar, ".set_src(", srcExpr, ");\n");
		sb.append(line);
		// The radius is always emitted as 0 before the position line.
		sb.append(d_2.d(new StringBuilder("\t\t").append(lineVar).append(".set_radius("), 0, ");\n", sb, "\t\t")
			.append(lineVar)
			.append(".set_pos(")
			.append(position.x)
			.append(",")
			.append(position.y)
			.append(");\n")
			.toString());
		if(dataId >= 0) {
			String ppVar = "this.pp_" + index;
			sb.append(b_2.c(d_2.d(c.f("\t\t", ppVar, " = lv.app_db_get_val_percent("), dataId, ");\n", sb, "\t\t"),
					lineVar, ".set_percent(", ppVar, "*100/10000);\n"));
			// The callback lines are indented four tabs, unlike the three used by the label and
			// index-image widgets.
			sb.append(d_2.d(d_2.d(new StringBuilder("\t\t")
					.append(lineVar).append(".bind("), dataId, ", function(idx, val) {\n", sb, "\t\t\t\t").append(ppVar)
					.append(" = lv.app_db_get_val_percent("), dataId, ");\n", sb, "\t\t\t\tthis.set_percent(")
					.append(ppVar).append("*100/10000);\n").toString());
			sb.append("\t\t});\n");
		}
		return sb.toString();
	}
}
