/* Stand-in for ExoPlayer's DeleteTextSpan (served only by Google's repository) under the renamed name
 * the app's subtitle code uses: marks text that is dropped before a caption is shown. */
package subtitle;

public final class DeletedTextSpan {
}
