package com.brivedex.pakhshvip.Injection.progress;

// Event emitted each time a chunk of a response body has been read.
public class ProgressEvent {

    private final long bytesRead;
    private final long contentLength;

    ProgressEvent(long bytesRead, long contentLength) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }
}
