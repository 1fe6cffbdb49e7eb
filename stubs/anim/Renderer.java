/* Stand-in for Compose animation-core's Animations (per-component float specs) under the renamed
 * name the app's merged Java classes implement (anim.Renderer): the spec of component index. */
package anim;

public interface Renderer {
    Frame get(int index);
}
