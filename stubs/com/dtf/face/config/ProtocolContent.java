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

    /** The step being run: -1 before the first, then an index into the protocol's steps. */
    private int current = -1;

    /** The protocol's steps in order: the document step, then the face (client) step. */
    private java.util.List<Object> steps() {
        java.util.List<Object> steps = new java.util.ArrayList<>();
        if (docConfig != null) {
            steps.add(docConfig);
        }
        if (androidClientConfig != null) {
            steps.add(androidClientConfig);
        }
        return steps;
    }

    public boolean hasNextProtocol() {
        return current + 1 < steps().size();
    }

    /** Moves to the next step and gives its config, or null when none is left. */
    public Object getNextProtocol() {
        java.util.List<Object> steps = steps();
        if (current + 1 >= steps.size()) {
            return null;
        }
        current++;
        return steps.get(current);
    }

    /** "DOC" or "CLIENT" for the step being run, null before the first. */
    public String getCurrentProtocolName() {
        java.util.List<Object> steps = steps();
        if (current < 0 || current >= steps.size()) {
            return null;
        }
        return steps.get(current) instanceof AndroidDocConfig ? "DOC" : "CLIENT";
    }
}
