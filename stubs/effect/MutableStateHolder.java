/* Stand-in for Compose foundation's MutableInteractionSource under the renamed name the app's merged
 * lambdas use (effect.MutableStateHolder): the interactions now in progress. */
package effect;

import java.util.ArrayList;
import java.util.List;

import interaction.InteractionEvent;

public class MutableStateHolder {
    public final List<InteractionEvent> interactions = new ArrayList<>();

    public void emit(InteractionEvent event) {
        interactions.add(event);
    }

    public void remove(InteractionEvent event) {
        interactions.remove(event);
    }
}
