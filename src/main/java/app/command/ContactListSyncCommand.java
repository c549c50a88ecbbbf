/*
 * Command with id 65624 that holds a contact list as a public field. It does not override getData,
 * so its payload comes from Command.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.ContactInfo;

import java.util.List;

public final class ContactListSyncCommand extends Command {
    public final int cmdId;
    public final List<ContactInfo> contacts;

    public ContactListSyncCommand(List<ContactInfo> contacts) {
        super();
        this.contacts = contacts;
        this.cmdId = 65624;
    }

    public int getCmdId() {
        return this.cmdId;
    }
}
