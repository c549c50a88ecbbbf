/*
 * Base for data-bound widgets, where a dataId of -1 means unbound.
 */
package widgets;

public abstract class Widget2 extends Element2 {
	public int dataId;

	public Widget2() {
		this.dataId = -1;
	}
}
