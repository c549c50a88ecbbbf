package widgets;

import android.graphics.Point;
import android.util.Size;

import app.qjs.ScriptImport;

/**
 * One element of a dynamic (script) watch-face app: where it sits, its kind, the module it imports
 * and the script code it contributes to the app class. DynamicApp sets index before reading the code.
 */
public abstract class Element2 {
	public int type;
	public Point position;
	public Size size;
	public String index;
	public ScriptImport scriptImport;

	public abstract Element2 copy();

	public String creationCode() {
		return null;
	}

	public String resumeCode() {
		return null;
	}

	public String pauseCode() {
		return null;
	}

	public String closeCode() {
		return null;
	}
}
