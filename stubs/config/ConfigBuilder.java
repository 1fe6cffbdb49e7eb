/*
 * Stand-in for Glide's RequestOptions as the app's default-options factory returns them under the
 * short name config.ConfigBuilder (app.util3.AppHelper's build()): Glide's own request options.
 */
package config;

import app.image.request.ImageOptions;

public class ConfigBuilder extends ImageOptions {
}
