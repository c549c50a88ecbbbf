package command;

import com.brarivia.protocol.base.Command;

/** The user's body data for the watch; SyncUserInfoTask sends it only when no field is 0. */
public final class UserInfoCommand extends Command {
    public final int userId;
    public final int age;
    public final int gender;
    public final int height;
    public final int weight;

    public UserInfoCommand(int userId, int age, int gender, int height, int weight) {
        this.userId = userId;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public int getCmdId() {
        return 131076;
    }
}
