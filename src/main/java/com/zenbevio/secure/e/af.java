package com.zenbevio.secure.e;

/**
 * Callback of a payment step that ends with a state code.
 */
public final class af {
    private af() {
    }

    public interface OooO00o {
        void a(int state);
    }
}
