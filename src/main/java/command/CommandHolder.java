/*
 * The one open session with the secure element: its executor and session handle. Commands go
 * through it one at a time under lock. Without a secure element (as on this host) the executor
 * answers every command with nothing.
 */
package command;

import executor.CommandExecutor;

public final class CommandHolder {
    public static final Object lock = new Object();
    public static final CommandHolder instance = new CommandHolder();

    public CommandExecutor executor = new CommandExecutor() {
        @Override
        public int version() {
            return 2;
        }

        @Override
        public byte[] processCmd(Object handle, byte[] command) {
            return null;
        }
    };
    public Object handle;

    private CommandHolder() {
    }
}
