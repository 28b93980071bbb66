/*
 * Wraps a response body so that every read returning data posts a ProgressEvent to the default
 * EventBus. Each event carries the running byte total and the wrapped body's content length.
 */
package com.brivedex.pakhshvip.Injection.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody body;
    private BufferedSource bufferedSource;


    ProgressResponseBody(ResponseBody responseBody) {
        this.body = responseBody;
    }


    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Per-body running total. On a 12192-byte body, reads of 8192 then 4000 bytes post
            // 8192/12192 and then 12192/12192, and the final -1 posts nothing.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                if (bytesRead != -1) {
                    ProgressEvent event = new ProgressEvent(totalBytesRead, body.contentLength());

                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                }

                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Wrapped once and reused, so the counter keeps running across repeated source() calls
        // instead of restarting at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }
}
