/*
 * A Runnable whose run method has an empty body.
 */
package app.fenvabex;

public final class NoOpTaskB implements Runnable {
 public void run() {
 }
}
