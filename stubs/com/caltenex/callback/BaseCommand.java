// Stand-in for the CRP watch SDK's command base (com.caltenex.callback.BaseCommand), not served by the registry; written from its callers.
package com.caltenex.callback;

public abstract class BaseCommand {
    /** The command's code byte in the watch protocol. */
    public abstract byte getCommandCode();
}
