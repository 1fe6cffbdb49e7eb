/*
 * A secure element's command executor (the IFAA TEE client): version() says which call form it
 * takes; version 2 and above answer processCommand, older ones processCmd.
 */
package executor;

public interface CommandExecutor {
    int version();

    byte[] processCmd(Object handle, byte[] command) throws Exception;

    default byte[] processCommand(Object handle, byte[] command) throws Exception {
        return processCmd(handle, command);
    }
}
