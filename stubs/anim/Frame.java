/* Stand-in for Compose animation-core's FloatAnimationSpec under the renamed name the app's merged
 * Java classes import (anim.Frame). */
package anim;

public interface Frame {
}
