/* Stand-in for Sketch's ImageFrom under the name the app uses: where a shown image came from. */
package on;

public enum n_2 {
    NETWORK, DISK_CACHE, LOCAL, MEMORY_CACHE, MEMORY
}
