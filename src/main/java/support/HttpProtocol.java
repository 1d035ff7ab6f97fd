/*
 * Lists HTTP versions; toString gives the ALPN id, for example h2 for HTTP_2.
 */
package support;

/**
 * The HTTP protocols, each named by its ALPN id.
 */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String id;

    HttpProtocol(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
