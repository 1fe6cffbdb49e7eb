/* Stand-in for AndroidVideoCache's HttpProxyCacheServer under the merged short name the app uses
 * (androidx.appcompat.widget.w_2): a small HTTP server on the loopback address that fetches a
 * video from its source for the player and keeps the bytes it passes on in the cache root (f, its
 * Config f0.v1_2: "video-cache" in the app's cache folder), first as "<name>.download" and, once
 * the whole video went through, as "<name>" (the url's MD5 keeping a short extension, as the
 * library's Md5FileNameGenerator names it). e(url) is getProxyUrl: a fully cached video is played
 * from its file, any other url through the proxy, or from its source when the proxy is down. */
package androidx.appcompat.widget;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import f0.v1_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class w_2 {
    private static final String TAG = "HttpProxyCacheServer";

    public final v1_2 f;
    private static final Set<String> DOWNLOADING = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private ServerSocket server;

    public w_2(Context context) {
        File root = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        root.mkdirs();
        this.f = new v1_2(root);
        try {
            server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(this::acceptLoop, "video-cache-proxy");
            accept.setDaemon(true);
            accept.start();
        } catch (IOException e) {
            Log.w(TAG, "proxy not started", e);
            server = null;
        }
    }

    public String e(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File cached = new File(f.b, fileName(url));
        if (cached.exists() && cached.length() > 0) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        if (server == null || server.isClosed()) {
            return url;
        }
        try {
            return "http://127.0.0.1:" + server.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private void acceptLoop() {
        while (server != null && !server.isClosed()) {
            try {
                Socket socket = server.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                if (server != null && !server.isClosed()) {
                    Log.w(TAG, "accept failed", e);
                }
            }
        }
    }

    /** Answers one GET: from the finished file when there is one, else from the source. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    String from = lower.substring(lower.indexOf("bytes=") + 6).split("-")[0].trim();
                    if (!from.isEmpty()) {
                        offset = Long.parseLong(from);
                    }
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File done = new File(f.b, fileName(url));
            if (done.exists()) {
                serveFile(done, offset, out);
            } else {
                serveSource(url, offset, done, out);
            }
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "request ended: " + e);
        }
    }

    private static void serveFile(File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        out.write(header(offset > 0, offset, length, null).getBytes(StandardCharsets.ISO_8859_1));
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(offset);
            byte[] buffer = new byte[8192];
            for (int n = raf.read(buffer); n != -1; n = raf.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }

    /* Reads the source (from offset) and passes it on; a read from the start is also written to
       "<name>.download", which becomes "<name>" once the source ended. */
    private static void serveSource(String url, long offset, File done, OutputStream out) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        boolean caching = false;
        try {
            int code = conn.getResponseCode();
            if (code >= 400) {
                out.write(("HTTP/1.1 " + code + " Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long remaining = conn.getContentLengthLong();
            boolean partial = offset > 0 && code == 206;
            long total = remaining < 0 ? -1 : (partial ? offset + remaining : remaining);
            out.write(header(partial, partial ? offset : 0, total, conn.getContentType()).getBytes(StandardCharsets.ISO_8859_1));
            File download = new File(done.getPath() + ".download");
            // One request at a time writes a video's download file; the others only pass bytes on.
            caching = !partial && DOWNLOADING.add(done.getPath());
            try (InputStream source = conn.getInputStream();
                 OutputStream cache = caching ? new FileOutputStream(download) : null) {
                byte[] buffer = new byte[8192];
                for (int n = source.read(buffer); n != -1; n = source.read(buffer)) {
                    if (cache != null) {
                        cache.write(buffer, 0, n);
                    }
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
            if (caching && (total < 0 || download.length() == total)) {
                download.renameTo(done);
            }
        } finally {
            if (caching) {
                DOWNLOADING.remove(done.getPath());
            }
            conn.disconnect();
        }
    }

    private static String header(boolean partial, long offset, long total, String type) {
        StringBuilder sb = new StringBuilder(partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        sb.append("Accept-Ranges: bytes\r\n");
        if (total >= 0) {
            sb.append("Content-Length: ").append(total - offset).append("\r\n");
            if (partial) {
                sb.append("Content-Range: bytes ").append(offset).append('-').append(total - 1).append('/').append(total).append("\r\n");
            }
        }
        if (type != null) {
            sb.append("Content-Type: ").append(type).append("\r\n");
        }
        return sb.append("Connection: close\r\n\r\n").toString();
    }

    static String fileName(String url) {
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        String ext = dot != -1 && dot > slash && dot + 2 + 4 > url.length() ? url.substring(dot + 1) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return ext.isEmpty() ? sb.toString() : sb + "." + ext;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
