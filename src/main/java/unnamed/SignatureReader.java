/*
 * Parses a JVM generic signature string and reports each part to an ASM SignatureVisitor in
 * reading order. accept handles class and method signatures: optional formal type parameters with
 * their bounds, then either parameter, return and exception types or a superclass and interfaces.
 * acceptType handles one type signature alone. Both build on parseTypeSignature, which reads one
 * type from a given index and returns the index just past it, so callers chain positions through
 * the string.
 */
package unnamed;

public class SignatureReader {

    private final String signature;

    public SignatureReader(String signature) {
        this.signature = signature;
    }

    /**
     * The first character picks the kind: a primitive letter, '[' for an array whose element type
     * is parsed recursively with the array's visitor, 'T' for a type variable ending at ';', or
     * anything else as a class type.
     */
    private static int parseTypeSignature(
            String signature, int pos, org.objectweb.asm.signature.SignatureVisitor v) {
        int end;
        switch (signature.charAt(pos++)) {
            case 'Z':
            case 'C':
            case 'B':
            case 'S':
            case 'I':
            case 'F':
            case 'J':
            case 'D':
            case 'V':
                v.visitBaseType(signature.charAt(pos - 1));
                return pos;

            case '[':
                return parseTypeSignature(signature, pos, v.visitArrayType());

            case 'T':
                end = signature.indexOf(';', pos);
                v.visitTypeVariable(signature.substring(pos, end));
                return end + 1;

            // Class types are read segment by segment. For Lpkg/Outer<TT;>.Inner; this visits
            // class pkg/Outer, the type argument T, inner class Inner, then visitEnd.
            default: // case 'L':
                int start = pos;
                boolean visited = false;
                boolean inner = false;
                for (; ; ) {
                    switch (signature.charAt(pos++)) {
                        case '.':
                        case ';':
                            // visited is true when this segment was already reported at its '<',
                            // so it is not reported twice.
                            if (!visited) {
                                String name = signature.substring(start, pos - 1);
                                if (inner) {
                                    v.visitInnerClassType(name);
                                } else {
                                    v.visitClassType(name);
                                }
                            }
                            if (signature.charAt(pos - 1) == ';') {
                                v.visitEnd();
                                return pos;
                            }
                            start = pos;
                            visited = false;
                            inner = true;
                            break;

                        case '<':
                            String name = signature.substring(start, pos - 1);
                            if (inner) {
                                v.visitInnerClassType(name);
                            } else {
                                v.visitClassType(name);
                            }
                            visited = true;
                            // Reads type arguments until '>' without consuming it; the outer loop
                            // then steps over the '>' as a character with no case.
                            top:
                            for (; ; ) {
                                switch (signature.charAt(pos)) {
                                    case '>':
                                        break top;
                                    case '*':
                                        // '*' is an unbounded wildcard with no type after it to
                                        // parse.
                                        ++pos;
                                        v.visitTypeArgument();
                                        break;
                                    case '+':
                                    case '-':
                                        // '+' and '-' mark extends and super wildcards; the sign
                                        // goes to the visitor and the bound type starts after it.
                                        pos = parseTypeSignature(signature, pos + 1,
                                                v.visitTypeArgument(signature.charAt(pos)));
                                        break;
                                    default:
                                        // Any other character starts a plain type argument,
                                        // reported with '='.
                                        pos = parseTypeSignature(signature, pos,
                                                v.visitTypeArgument('='));
                                        break;
                                }
                            }
                    }
                }
        }
    }

    /**
     * Example: <T:Ljava/lang/Object;>Ljava/lang/Object; visits formal parameter T, class bound
     * Object, then superclass Object. A '(' after the type parameters selects the method branch.
     */
    public void accept(org.objectweb.asm.signature.SignatureVisitor v) {
        String signature = this.signature;
        int len = signature.length();
        int pos = 0;
        char c = signature.charAt(pos);
        if (c == '<') {
            // pos always sits one past the first character of a parameter name, which is why the
            // name is taken from pos - 1 up to ':'.
            pos = 2;
            do {
                int end = signature.indexOf(':', pos);
                v.visitFormalTypeParameter(signature.substring(pos - 1, end));
                pos = end + 1;
                c = signature.charAt(pos);
                // An empty class bound, as in T::Ljava/lang/Comparable;, skips straight to the
                // interface bounds.
                if (c == 'L' || c == '[' || c == 'T') {
                    pos = parseTypeSignature(signature, pos, v.visitClassBound());
                }

                // Each further ':' brings an interface bound; the first other character read is
                // either the next name's first character or the closing '>'.
                while ((c = signature.charAt(pos++)) == ':') {
                    pos = parseTypeSignature(signature, pos, v.visitInterfaceBound());
                }
            } while (c != '>');
        }

        if (signature.charAt(pos) == '(') {
            // Parameter types are parsed back to back until ')'; the loop body is empty because
            // the update step does the parsing.
            for (++pos; (c = signature.charAt(pos)) != ')'; pos = parseTypeSignature(signature,
                    pos, v.visitParameterType())) {
                ;
            }

            pos = parseTypeSignature(signature, pos + 1, v.visitReturnType());

            while (pos < len) {
                // Each exception type is preceded by '^', which pos + 1 skips.
                pos = parseTypeSignature(signature, pos + 1, v.visitExceptionType());
            }
        } else {
            pos = parseTypeSignature(signature, pos, v.visitSuperclass());
            // Interfaces follow the superclass directly until the end of the string.
            while (pos < len) {
                pos = parseTypeSignature(signature, pos, v.visitInterface());
            }
        }

    }

    /**
     * Parses the whole string as one type, such as a field signature.
     */
    public void acceptType(org.objectweb.asm.signature.SignatureVisitor v) {
        parseTypeSignature(signature, 0, v);
    }
}
