/*
 * A point made of a sleep type, a text x value and an integer y.
 */
package app.chart4;

public interface WelteLinPoint
{
    int getSleepType();

    String getXValue();

    int getY();
}
