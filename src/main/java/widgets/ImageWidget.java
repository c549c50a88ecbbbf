/*
 * Generates script that creates an img object on this.root(), points its source at a converted
 * file under this.path(), and places it at the widget position. Subclasses reuse its bitmap and
 * imageName fields.
 */
package widgets;

import android.graphics.Bitmap;

import androidx.camera.core.processing.util.b_2;
import app.qjs.ScriptImport;
import app.util.PacketParser;

public class ImageWidget extends Widget2 {

	public Bitmap bitmap;
	public String imageName;

	public ImageWidget() {
		super.scriptImport = new ScriptImport("img", "img.js");
	}

	/**
	 * The bitmap reference is shared with the copy, so changes to one bitmap show in both widgets.
	 */
	@Override public Element2 copy() {
		ImageWidget imageWidget = new ImageWidget();
		imageWidget.position = this.position;
		imageWidget.size = this.size;
		imageWidget.dataId = this.dataId;
		imageWidget.bitmap = this.bitmap;
		imageWidget.imageName = this.imageName;
		return imageWidget;
	}

	@Override public String creationCode() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		String imgVar = "this.img" + index;
		// Every ".png" in the name is replaced, so "face.png" becomes "face.bin"; a null imageName
		// throws here.
		String binName = imageName.replace(".png", ".bin");
		String srcExpr = PacketParser.join("this.path() + \"", binName, "\"");
		String line = "\t\t" + imgVar + " = new img(this.root());\n";
		sb.append(line);
		line = b_2.c(new StringBuilder("\t\t"), imgVar, ".set_src(", srcExpr, ");\n");
		sb.append(line);
		line = "\t\t" + imgVar + ".set_pos(" + position.x + "," + position.y + ");\n";
		sb.append(line);
		return sb.toString();
	}
}
