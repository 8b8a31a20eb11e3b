package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A container that holds a ByteBuffer and its current flipped state.
 *
 */
public class FlippableBuffer {
    private final ByteBuffer buffer;
    private final AtomicBoolean flipped;

    /**
     * Create a new object.
     */
    public FlippableBuffer(ByteBuffer buffer, boolean flipped) {
        // If the object is created with flipped true, flip() never flips this buffer.
        this.buffer = buffer;
        this.flipped = new AtomicBoolean(flipped);
    }

    /**
     * Try to flip the buffer; returns true if flipped for the first time, or false if it has previously been flipped.
     */
    public boolean flip() {
        // compareAndSet makes the flip happen at most once, even with concurrent callers. A
        // repeated flip would set the limit to the read position and cut off data.
        if (flipped.compareAndSet(false, true)) {
            ((Buffer) buffer).flip();
            return true;
        }

        return false;
    }

    /**
     * Gets the buffer.
     */
    public ByteBuffer getBuf() {
        return buffer;
    }

    public boolean isFlipped() {
        return flipped.get();
    }
}
