/* Stand-in for Compose foundation's Interaction under the renamed name the app's merged lambdas use
 * (interaction.InteractionEvent): one press, focus, hover or drag event. */
package interaction;

public class InteractionEvent {
    public final String kind;

    public InteractionEvent(String kind) {
        this.kind = kind;
    }
}
