/*
 * Packs message characters into a buffer of small values, flushing each full group of three
 * through writeNextTriplet and asking HighLevelEncoder's look-ahead after every flush whether to
 * leave this mode; endEncoding then rewinds past buffered values and may write a closing codeword.
 */
package unnamed;

final class C40Encoder extends BaseCharEncoder {

    @Override
    public int getEncodingMode() {
        return 3;
    }

    @Override
    int encodeChar(char c, StringBuilder sb) {
        // Four characters take fixed values 0 to 3, digits map to 4 to 13 ('0' is 48, minus 44)
        // and capitals to 14 to 39 ('A' is 65, minus 51); any other character goes to
        // illegalCharacter.
        if (c == '\r') {
            sb.append('\0');
        } else if (c == '*') {
            sb.append('\1');
        } else if (c == '>') {
            sb.append('\2');
        } else if (c == ' ') {
            sb.append('\3');
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 51));
        } else {
            HighLevelEncoder.illegalCharacter(c);
        }
        return 1;
    }

    @Override
    void endEncoding(EncodeTarget context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int count = buffer.length();
        // Moves pos back by the buffer's length so those characters count as remaining again.
        context.pos -= count;
        // The 0xFE codeword is skipped only when remaining characters and free capacity are equal
        // and both at most one.
        if (context.getRemainingCharacters() > 1 ||
                available > 1 ||
                context.getRemainingCharacters() != available) {
            context.writeCodeword('\u00fe');
        }
        // A negative value means no mode change was requested, so mode 0 is signalled.
        if (context.getNewEncoding() < 0) {
            context.signalEncoderChange(0);
        }
    }

    @Override
    public void encode(EncodeTarget context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;

            encodeChar(c, buffer);

            int count = buffer.length();
            if ((count % 3) == 0) {
                writeNextTriplet(context, buffer);

                int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
                if (newMode != getEncodingMode()) {
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }
        endEncoding(context, buffer);
    }
}
