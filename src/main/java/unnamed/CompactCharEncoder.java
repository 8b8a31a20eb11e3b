package unnamed;

final class CompactCharEncoder extends BaseCharEncoder {

    @Override
    public int getEncodingMode() {
        return 2;
    }

    @Override
    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 83));
            return 1;
        }
        if (c < ' ') {
            //Shift 0
            sb.append('\u0000');
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            //Shift 1
            sb.append('\u0001');
            sb.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            //Shift 1
            sb.append('\u0001');
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            //Shift 1
            sb.append('\u0001');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c == '`') {
            //Shift 2
            sb.append('\u0002');
            sb.append((char) (c - 96));
            return 2;
        }
        if (c <= 'Z') {
            //Shift 2
            sb.append('\u0002');
            sb.append((char) (c - 65 + 1));
            return 2;
        }
        if (c <= 127) {
            //Shift 2
            sb.append('\u0002');
            sb.append((char) (c - 123 + 27));
            return 2;
        }

        // Characters above 127: prefix, then encode c - 128
        sb.append("\u0001\u001e");
        int len = 2;
        len += encodeChar((char) (c - 128), sb);
        return len;
    }

}
