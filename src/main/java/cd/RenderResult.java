/*
 * The result of a render that a kind-5 app.ui.dispatch.CallbackDispatcher holds as its target
 * (mask bit 1 stores none). No member of it is called.
 */
package cd;

public class RenderResult {
}
