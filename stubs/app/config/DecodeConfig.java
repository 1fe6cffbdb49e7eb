/*
 * Stand-in for Sketch's image size calculator configuration under the renamed name that the app's
 * merged code casts to (app.config.DecodeConfig): targetSizeScale is the scale of the target size
 * that decoding aims at.
 */
package app.config;

public class DecodeConfig {
    public float targetSizeScale = 1.1f;
}
