package app.cache;

import androidx.appcompat.widget.w_2;

import config.Constants;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads a url's response and discards it, stopping near 1 MB, on a thread owned by ResourceCache.
 * The running and cancelled flags are shared with ResourceCache, which sets them, and they are
 * reset here when the task ends.
 */
public final class PrefetchTask implements Runnable {
    /**
     * Shared by all tasks. A url is added only when its request throws, and run checks this list
     * first, so that address is not fetched again.
     */
    public static final ArrayList<String> completedUrls = new ArrayList<>();
    public boolean cancelled;
    public int index;
    public boolean running;
    public String url;
    public w_2 urlResolver;

    @Override
    public final void run() {
        HttpURLConnection conn = null;

        // A task that was cancelled before starting, or whose url is listed, only resets its flags
        // so it can be submitted again.
        if(cancelled || completedUrls.contains(url)){
        running = false;
        cancelled = false;
        }
        else{
            final int level = Constants.LOG_LEVEL;
            try {
                // 获取实际请求地址
                String preUrl = urlResolver.e(this.url);

                // 建立HTTP连接
                conn = (HttpURLConnection) new URL(preUrl).openConnection();
                conn.setConnectTimeout(5000);  // 5秒连接超时
                conn.setReadTimeout(5000);    // 5秒读取超时

                InputStream input = new BufferedInputStream(conn.getInputStream());
                byte[] buffer = new byte[8192];  // 8KB缓冲区
                int read;
                int totalRead = -1;

                // 读取数据但不保存
                while ((read = input.read(buffer)) != -1) {
                    // Bytes are dropped as they are read. Cancellation is checked after each 8 KB
                    // chunk, so reading stops at end of stream, on cancel, or once the count
                    // reaches 1048576.
                    totalRead += read;
                    // 下载1MB后提前退出
                    if (cancelled || totalRead >= 1048576) break;
                }
            }

            catch (Exception e) {
                // 请求失败的地址记录下来，之后不再预加载
                e.getMessage();
                completedUrls.add(url);
            }

            // 清理资源
            finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // The flags are reset even after a failure, letting ResourceCache resubmit the task.
            running = false;
            cancelled = false;
        }
    }
}
