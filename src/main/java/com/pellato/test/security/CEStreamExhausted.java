package com.pellato.test.security;

import java.io.IOException;

/**
 * Thrown by a stream decoder when its input has no more bytes to decode; it ends the decoding.
 */
public class CEStreamExhausted extends IOException {
}
