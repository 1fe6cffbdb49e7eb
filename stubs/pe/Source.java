/* Stand-in for a media library's source type under the renamed name the app uses: where a
 * holder's media comes from. */
package pe;

public interface Source {
}
