/*
 * Command (ID 131331) holding the contact list passed in, stored by reference so later changes to
 * that list show through.
 */
package command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.ContactInfo;

import java.util.List;

public final class SetContactListCmd extends Command {
    public final List<ContactInfo> contacts;

    public SetContactListCmd(List<ContactInfo> list) {
        this.contacts = list;
    }

    @Override
    public int getCmdId() {
        return 131331;
    }
}
