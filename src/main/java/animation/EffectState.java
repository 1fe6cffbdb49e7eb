/*
 * Mutable holder for one effect's textures, flags and intensity. startTime and endTime are boxed,
 * so they can be null.
 */
package animation;

import effects.EffectInput;
import effects.EffectOutput;

public final class EffectState {
   public EffectOutput outputTexture;
   public boolean active;
   public float intensity;
   public boolean muted;
   public boolean looping;
   public boolean visible;
   public EffectInput inputTexture;
   public Float startTime;
   public Float endTime;
}
