/*
 * Receives a byte packet tagged with an integer code, or bare byte data.
 */
package app.events;

public interface DataListener {
    void onPacket(int code,byte[] packet);
    void onData(byte[] data);
}
