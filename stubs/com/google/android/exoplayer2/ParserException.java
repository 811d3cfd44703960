// Stand-in for ExoPlayer's parse failure (not available here): an IOException with a message and a cause.
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {

    private static final long serialVersionUID = 1L;

    private ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
