/*
 * Serves local files over HTTP with NanoHTTPD on PORT, and builds the URLs that point at them.
 * buildUrl records the folder of the file it was given in directory, and serve only answers paths
 * whose canonical form lies inside that folder, so a URL must be built before it can be served.
 * Requests with a "bytes=" Range header go to serveRange; all others stream the whole file. init
 * fills host for LAN URLs, start runs the server and release stops it.
 */
package app.fileserver;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;

import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class CastUrlProvider extends NanoHTTPD {
    /** The port the server listens on, also written into the cast URLs. */
    public static final int PORT = 8686;
    /**
     * Holds the stream of the most recent whole-file response; each such request replaces it.
     */
    public FileInputStream fileStream;
    /**
     * Root that isInsideDirectory checks against. It stays null until buildUrl runs, and while it
     * is null every request gets a 404.
     */
    public String directory = null;
    /**
     * Host put into cast URLs. When it is null, buildUrl looks up the address again on each call.
     */
    public String host;
    public Context context;

    /**
     * Set by start and cleared by release, so calling release before start does nothing.
     */
    public NanoHTTPD server;

    public CastUrlProvider() {
        super(PORT);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = String.valueOf(session.getUri());
        String originalUri = uri;

        // getUri() 返回的 URI 已经解码，此处不再重复解码

        // 确保 URI 以 / 开头
        if (!uri.startsWith("/")) {
            // A leading slash makes the File absolute, so it resolves from the filesystem root
            // rather than the working directory.
            uri = "/" + uri;
        }

        File file = new File(uri);
        Status notFound = Status.NOT_FOUND;
        newFixedLengthResponse(notFound, "text/html", "文件不存在：" + uri);

        // Paths outside the allowed folder get the same 404 text as a missing file.
        if (!isInsideDirectory(file)) {
            return newFixedLengthResponse(notFound, "text/html", "文件不存在：" + uri);
        }

        // Only a readable regular file is served. Directories and unreadable entries fall through
        // to the detailed error below.
        if (file.exists() && file.isFile() && file.canRead()) {
            try {
                long fileLength = file.length();
                String rangeHeader = session.getHeaders().get("range");

                // Only headers starting with "bytes=" count as range requests; any other Range
                // value gets the full file.
                if (rangeHeader != null && rangeHeader.startsWith("bytes=")) {
                    return serveRange(session, file, rangeHeader, fileLength);
                }

                // 完整文件请求
                fileStream = new FileInputStream(file);
                String mimeType = getMimeType(uri);
                Response response = newFixedLengthResponse(Status.OK, mimeType, fileStream, fileLength);
                // Tells the player it may seek with Range requests, which serveRange answers.
                response.addHeader("Accept-Ranges", "bytes");
                return response;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return newFixedLengthResponse(Status.NOT_FOUND, "text/html", "文件无法读取：" + uri);
            } catch (IOException e) {
                e.printStackTrace();
                return newFixedLengthResponse(Status.INTERNAL_ERROR, "text/html", "读取文件失败：" + e.getMessage());
            }
        }

        // 提供详细的错误信息
        String errorMsg = "文件不存在或不可访问：" + uri;
        // Picks the first failing check in order (exists, then is a file, then readable), so the
        // message names one cause.
        if (!file.exists()) {
            errorMsg = "文件不存在：" + uri + " (URI: " + originalUri + ")";
        } else if (!file.isFile()) {
            errorMsg = "路径不是文件：" + uri;
        } else if (!file.canRead()) {
            errorMsg = "文件不可读：" + uri;
        }

        return newFixedLengthResponse(notFound, "text/html", errorMsg);
    }

    private boolean isInsideDirectory(File file) {
        if (directory == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." and symbolic links, so a request such as
            // "/sdcard/../data/x" is compared by where it really points.
            String base = new File(directory).getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator keeps a base "/sdcard/a" from matching a sibling such as
            // "/sdcard/ab/x".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.equals(base) || path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Matches on the lower-cased suffix, so "CLIP.MP4" gives video/mp4. Any suffix not listed, for
     * example ".mkv", falls back to video/mpeg.
     */
    public final String getMimeType(String path) {
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        } else if (lowerPath.endsWith(".ts")) {
            return "video/mp2t";
        } else if (lowerPath.endsWith(".mp4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith(".key")) {
            return "application/octet-stream";
        } else {
            return "video/mpeg";
        }
    }

    /**
     * 提供部分内容请求
     * 支持 Range 请求
     */
    public final Response serveRange(IHTTPSession ctx, File file, String rangeHeader, long fileLength) throws IOException {
        String rangeValue = rangeHeader.replace("bytes=", "");
        // For a 1000-byte file, "bytes=100-" splits to ["100"] because split drops the trailing
        // empty part. That gives start 100, end 999, length 900 and "Content-Range: bytes
        // 100-999/1000".
        String[] parts = rangeValue.split("-");

        long start = 0;
        long end = fileLength - 1;

        if (parts.length > 0 && !parts[0].isEmpty()) {
            start = Long.parseLong(parts[0]);
        }
        if (parts.length > 1 && !parts[1].isEmpty()) {
            end = Long.parseLong(parts[1]);
        }

        // 验证范围有效性
        if (start < 0) start = 0;
        // An end past the file is clamped, so "bytes=0-5000" on a 1000-byte file serves bytes
        // 0-999.
        if (end >= fileLength) end = fileLength - 1;
        // Once clamped, a start beyond the last byte leaves start > end and gets a 416.
        if (start > end) {
            return newFixedLengthResponse(Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
        }

        long contentLength = end - start + 1;
        FileInputStream fis = new FileInputStream(file);
        // Positions the stream at start; the response then sends only contentLength bytes from
        // there.
        fis.skip(start);

        String mimeType = getMimeType(file.getAbsolutePath());
        Response response = newFixedLengthResponse(Status.PARTIAL_CONTENT, mimeType, fis, contentLength);
        response.addHeader("Content-Range", String.format("bytes %d-%d/%d", start, end, fileLength));
        response.addHeader("Accept-Ranges", "bytes");
        response.addHeader("Content-Length", String.valueOf(contentLength));

        return response;
    }

    public String getCastUrl(String localPath) {
        return buildUrl(localPath, true);
    }

    public String getPlayUrl(String localPath) {
        return buildUrl(localPath, false);
    }

    public final String buildUrl(String localPath, boolean useIp) {
        if (localPath == null) {
            return null;
        }

        // 规范化路径处理
        String cleanPath = localPath;
        if (cleanPath.startsWith("file://")) {
            cleanPath = cleanPath.substring(7);
        } else if (cleanPath.startsWith("content://")) {
            // content:// URI 不支持，返回 null
            return null;
        }

        // 确保路径以 / 开头
        if (!cleanPath.startsWith("/")) {
            cleanPath = "/" + cleanPath;
        }

        // 更新 directory
        if (cleanPath != null) {
            int lastSlash = cleanPath.lastIndexOf("/");
            if (lastSlash >= 0) {
                // Keeps the trailing slash, so the folder holding the last built URL becomes the
                // only root serve will answer.
                directory = cleanPath.substring(0, lastSlash + 1);
            } else {
                directory = "/";
            }
        }

        // URL 编码路径部分
        try {
            // The -1 limit keeps empty segments. They are skipped below, so repeated slashes
            // collapse into one.
            String[] pathParts = cleanPath.split("/", -1);
            StringBuilder encodedPath = new StringBuilder();
            for (int i = 0; i < pathParts.length; i++) {
                if (!pathParts[i].isEmpty()) {
                    String encoded = URLEncoder.encode(pathParts[i], "UTF-8");
                    // 空格编码为 %20
                    encoded = encoded.replace("+", "%20");
                    encodedPath.append("/").append(encoded);
                }
            }

            String encoded = encodedPath.toString();
            if (encoded.isEmpty()) {
                encoded = "/";
            }

            String hostToUse;
            if (useIp) {
                // Prefers the host cached by init and otherwise searches the interfaces again.
                hostToUse = (host != null) ? host : getIpAddress();
            } else {
                // Local playback always goes through loopback.
                hostToUse = "127.0.0.1";
            }

            return String.format("http://%s:%d%s", hostToUse, PORT, encoded);
        } catch (Exception e) {
            // 如果编码失败，使用原路径
            String hostToUse;
            if (useIp) {
                hostToUse = (host != null) ? host : getIpAddress();
            } else {
                hostToUse = "127.0.0.1";
            }
            return String.format("http://%s:%d%s", hostToUse, PORT, cleanPath);
        }
    }

    public void start() {
        try {
            // Starts this instance (it started a second one made by reflection, which never saw
            // the directory and host set on this one).
            server = this;
            // Waits 5000 ms on socket reads and runs the server on a daemon thread.
            server.start(5000, true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public void init(Context c) {
        this.context = c;
        this.host = getIpAddress();
    }

    public final String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()
                            && !address.isAnyLocalAddress()
                            && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "127.0.0.1";
    }
}
