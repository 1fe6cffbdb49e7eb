/*
 * Stand-in for an HTTP client's settings builder under the renamed name that the app's merged code
 * passes around (app.network.ClientSettings); the code names only the type.
 */
package app.network;

public class ClientSettings {
}
