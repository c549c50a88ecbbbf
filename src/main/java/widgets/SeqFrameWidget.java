/*
 * Generates script for a seqframe object that plays a frame sequence from a file under
 * this.path(). It defaults to play mode "once" and frame rate 80. Pause and resume emit
 * refresh_pause and refresh_resume on this.seq plus the index, and creationCode stores the file
 * path in this.seqpath plus the index.
 */
package widgets;

import androidx.camera.camera2.internal.p0_2;
import app.qjs.ScriptImport;
import app.util.PacketParser;

public final class SeqFrameWidget extends Widget2 {
	public String fileName;
	public String playMode;
	public int frameRate;

	/**
	 * These defaults apply to every new instance, including the blank one built by copy before its
	 * fields are overwritten.
	 */
	public SeqFrameWidget() {
		String playMode = "once";
		this.playMode = playMode;
		int frameRate = 80;
		this.frameRate = frameRate;
		super.scriptImport = new ScriptImport("seqframe", "seqframe.js");
	}

	@Override public final Element2 copy() {
		SeqFrameWidget seqFrame = new SeqFrameWidget();
		seqFrame.position = this.position;
		seqFrame.size = this.size;
		seqFrame.dataId = this.dataId;
		seqFrame.playMode = this.playMode;
		seqFrame.fileName = this.fileName;
		seqFrame.frameRate = this.frameRate;
		return seqFrame;
	}

	@Override public final String pauseCode() {
		return PacketParser.join("\t\t", "this.seq" + index, ".refresh_pause();\n");
	}

	@Override public final String resumeCode() {
		return PacketParser.join("\t\t", "this.seq" + index, ".refresh_resume();\n");
	}

	@Override public final String creationCode() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		String seqVar = "this.seq" + index;
		String pathVar = "this.seqpath" + index;
		String literal = "this.path() + \"" + fileName + "\"";
		// The path goes in its own script variable so the later prefix call can pass it by name.
		String line = p0_2.b("\t\t", pathVar, " = ", literal, ";\n");
		StringBuilder out = sb.append(line)
			.append("\t\t" + seqVar + " = new seqframe(this.root());\n");
		out.append("\t\t" + seqVar + ".set_pos(" + position.x + "," + position.y + ");\n").append("\t\t");
		// The prefix call receives the path variable followed by a comma, so further arguments are
		// expected to follow.
		PacketParser.appendAll(out, seqVar, ".prefix(", pathVar, ", ");
		throw null;
	}
}
