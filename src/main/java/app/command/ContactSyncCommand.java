/*
 * Command with id 65633 that holds a contact list as a public field. Without a getData override,
 * its payload is Command's.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.bean.ContactInfo;

import java.util.List;

public final class ContactSyncCommand extends Command {
    public final int cmdId;
    public final List<ContactInfo> contacts;

    public ContactSyncCommand(List<ContactInfo> contacts) {
        this.contacts = contacts;
        this.cmdId = 65633;
    }

    public int getCmdId() {
        return this.cmdId;
    }
}
