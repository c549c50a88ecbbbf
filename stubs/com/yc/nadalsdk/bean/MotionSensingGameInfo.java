// Stand-in for the nadal watch SDK's motion sensing game frame of the watch (position, speed and throw/move values) (com.yc.nadalsdk.bean.MotionSensingGameInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionSensingGameInfo {
    private int x;
    private int y;
    private int speed;
    private int xThrow;
    private int yThrow;
    private int speedThrow;
    private int countThrow;
    private int xMoveDistance;
    private int yMoveDistance;

    public void setX(int x) { this.x = x; }

    public void setY(int y) { this.y = y; }

    public void setSpeed(int speed) { this.speed = speed; }

    public void setxThrow(int xThrow) { this.xThrow = xThrow; }

    public void setyThrow(int yThrow) { this.yThrow = yThrow; }

    public void setSpeedThrow(int speedThrow) { this.speedThrow = speedThrow; }

    public void setCountThrow(int countThrow) { this.countThrow = countThrow; }

    public void setxMoveDistance(int xMoveDistance) { this.xMoveDistance = xMoveDistance; }

    public void setyMoveDistance(int yMoveDistance) { this.yMoveDistance = yMoveDistance; }
}
