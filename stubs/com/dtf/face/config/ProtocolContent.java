/* Stand-in for ProtocolContent (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the content of the protocol. */
package com.dtf.face.config;

public class ProtocolContent {
    /** The solution's settings (its guide page). */
    public static class SolutionConfig {
        public NavigatePage navi;
    }

    public String token;
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public SolutionConfig solutionConfig;
}
