/*
 * Keeps the local payment pages up to date: a new package is downloaded into tempDir, checked and
 * unpacked, then moved to targetDir; updating is true while that runs. context is where its
 * errors are reported.
 */
package app.pay;

import app.push.core.PushContext;

public class LocalPayManager {
    public PushContext context;
    public String tempDir;
    public String targetDir;
    public volatile boolean updating;

    public LocalPayManager(PushContext context, String tempDir, String targetDir) {
        this.context = context;
        this.tempDir = tempDir;
        this.targetDir = targetDir;
    }
}
