package app.dispatch2;

/**
 * The end of a zip archive's central directory (classic or zip64): how many entries it lists,
 * where the directory starts, and how long the archive comment after it is.
 */
public final class ZipEndRecord {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentByteCount;

    public ZipEndRecord(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentByteCount = commentByteCount;
    }
}
