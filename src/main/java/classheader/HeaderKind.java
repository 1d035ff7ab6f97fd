/*
 * Three kinds: an ordinary class, a file facade, or one part of a multi-file class.
 */
package classheader;

/**
 * What a compiled class file holds.
 */
public enum HeaderKind {
    CLASS,
    FILE_FACADE,
    MULTIFILE_CLASS_PART
}
