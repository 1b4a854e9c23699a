package unnamed;

/** An HTTP metric request from Dart: the URL and the method. */
public final class HttpRequest {
    /** Ordinals 0-8 are the methods startHttpMetric names; UNKNOWN stands for any other method. */
    public enum Method { CONNECT, DELETE, GET, HEAD, OPTIONS, PATCH, POST, PUT, TRACE, UNKNOWN }

    public final String url;
    public final Method method;

    public HttpRequest(String url, Method method) {
        this.url = url;
        this.method = method;
    }
}
