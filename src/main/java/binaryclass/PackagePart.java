/*
 * Pairs one class file of a package with its ClassHeader; header is final and set only by the
 * constructor.
 */
package binaryclass;

import classheader.ClassHeader;

/**
 * One compiled class file of a package, known by its header.
 */
public final class PackagePart {
    public final ClassHeader header;

    public PackagePart(ClassHeader header) {
        this.header = header;
    }
}
