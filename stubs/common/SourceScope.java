/* Stand-in for Glide's DataSource under the renamed name the app imports: where loaded data came
 * from. */
package common;

public enum SourceScope {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
