/* Stand-in for Sketch's RedisplayListener (me.panpf.sketch.request, not served here): told before
 * an image view displays its last image again, with the image's uri. */
package me.panpf.sketch.request;

public interface RedisplayListener {
    void onPreCommit(String uri);
}
