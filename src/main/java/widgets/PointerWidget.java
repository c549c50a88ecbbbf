/*
 * Generates refresh script for a pointer image whose rotation follows a percent value, with
 * maxAngle defaulting to 360. resumeCode reads the value and converts it to a set_value argument
 * scaled by maxAngle.
 */
package widgets;

import androidx.activity.result.c;
import android.support.v4.media.d_2;
import app.qjs.ScriptImport;
import app.util.PacketParser;

public final class PointerWidget extends ImageWidget {
	public int maxAngle = 360;

	public PointerWidget() {
		super.scriptImport = new ScriptImport("pointer", "pointer.js");
	}

	@Override public final Element2 copy() {
		PointerWidget pointer = new PointerWidget();
		pointer.position = this.position;
		pointer.size = this.size;
		pointer.dataId = this.dataId;
		pointer.bitmap = this.bitmap;
		pointer.imageName = this.imageName;
		pointer.maxAngle = this.maxAngle;
		return pointer;
	}

	/**
	 * No dataId check is made here, so an unbound pointer emits a read with -1.
	 */
	@Override public final String resumeCode() {
		StringBuilder sb = new StringBuilder();
		String pointerVar = "this.pointer" + index;
		String ppVar = "this.pp_" + index;
		StringBuilder inner = d_2.d(c.f("\t\t", ppVar, " = lv.app_db_get_val_percent("), dataId, ");\n", sb, "\t\t");
		PacketParser.appendAll(inner, pointerVar, ".set_value(", ppVar, "*(");
		// The emitted formula is pp*(maxAngle*10-0)/10000. With maxAngle 360 and a read value of
		// 5000, that gives 5000*3600/10000 = 1800.
		return sb.append(inner.append(maxAngle * 10).append("-").append(0).append(")/10000);\n").toString()).toString();
	}

	@Override public final String creationCode() {
		throw null;
	}
}
