/*
 * Pairs a HeaderKind with a facade name; both fields are final and stored exactly as the
 * constructor gets them.
 */
package classheader;

/**
 * The kind of a compiled class file and, for a part of a multi-file class, the internal name of
 * its facade (else null).
 */
public final class ClassHeader {
    public final HeaderKind kind;
    public final String facadeName;

    public ClassHeader(HeaderKind kind, String facadeName) {
        this.kind = kind;
        this.facadeName = facadeName;
    }
}
