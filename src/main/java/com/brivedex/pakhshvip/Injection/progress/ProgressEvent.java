package com.brivedex.pakhshvip.Injection.progress;

// Event emitted each time a chunk of a response body has been read.
public class ProgressEvent {
}
