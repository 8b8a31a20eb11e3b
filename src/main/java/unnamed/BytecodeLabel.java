/*
 * Marks a position in a bytecode stream and patches jumps that target it. Before resolve runs,
 * putReference writes a placeholder and records where it went in forwardRefs. resolve then fixes
 * the final offset and rewrites every recorded placeholder; after that, putReference writes real
 * relative offsets directly. Flag bit 2 marks the resolved state, and putReference and getOffset
 * both test it. In the subroutine pass, flag bit 1024 is set and forwardRefs is replaced by a bit
 * set of subroutine membership, so reference recording must be finished before markSubroutine or
 * addSubroutine touch a label.
 */
package unnamed;

public class BytecodeLabel {
    int bytecodeOffset;
    /**
     * Holds pairs of ints: the source instruction offset, stored as -1 - offset for 4-byte slots,
     * then the buffer position of the slot. After markSubroutine it instead holds one bit per
     * subroutine, 32 per int.
     */
    private int[] forwardRefs;
    /**
     * Counts ints used in forwardRefs, so it grows by two for each recorded reference.
     */
    private int forwardRefCount;
    BytecodeLabel nextBasicBlock;
    BytecodeLabel next;
    public Object data;
    int outputStackMax;
    int outputStackSize;
    StackMapFrame frame;
    int inputStackTop;
    int flags;
    ControlFlowEdge successors;

    // Stores pairs of (instruction offset, reference position) to patch once resolved
    private void addForwardReference(int insnPos, int reference) {
        if (this.forwardRefs == null) {
            this.forwardRefs = new int[6];
        }
        int refCount = this.forwardRefCount;
        int[] refs = this.forwardRefs;
        // Capacity is always a multiple of 6 and the count is always even, so one growth check
        // leaves room for both ints of the pair; for example, with 6 slots full, the seventh and
        // eighth go into a 12-slot copy.
        if (refCount >= refs.length) {
            int[] newArray = new int[refs.length + 6];
            System.arraycopy(refs, 0, newArray, 0, refs.length);
            this.forwardRefs = newArray;
        }
        int[] currentRefs = this.forwardRefs;
        int index = this.forwardRefCount;
        currentRefs[index] = insnPos;
        this.forwardRefCount = index + 1;
        currentRefs[this.forwardRefCount] = reference;
        this.forwardRefCount++;
    }

    BytecodeLabel getCanonicalInstance() {
        // Returns the frame's owner when a frame is attached, and this label otherwise.
        if (this.frame == null) {
            return this;
        }
        return this.frame.owner;
    }

    void markSubroutine(long id, int nbSubroutines) {
        // The first call allocates one int per 32 subroutines (33 subroutines give 2 ints) and
        // discards any forward references held there.
        if ((this.flags & 1024) == 0) {
            this.flags |= 1024;
            this.forwardRefs = new int[((nbSubroutines - 1) / 32) + 1];
        }
        // The id packs the word index in its high 32 bits and the bit mask in its low 32, e.g. (1L
        // << 32) | 4 sets bit 2 of the second word.
        this.forwardRefs[(int) (id >>> 32)] = this.forwardRefs[(int) (id >>> 32)] | ((int) id);
    }

    void putReference(MethodWriter methodWriter, ByteWriter buffer, int bytecodeOffset, boolean isWide) {
        int reference;
        // Unresolved: record the slot and write -1 as a placeholder for resolve to overwrite.
        // 4-byte slots are recorded as -1 - bytecodeOffset so resolve can tell them apart by sign.
        if ((this.flags & 2) == 0) {
            if (isWide) {
                addForwardReference(-1 - bytecodeOffset, buffer.count);
                reference = -1;
                buffer.putInt(reference);
                return;
            }
            addForwardReference(bytecodeOffset, buffer.count);
            reference = -1;
        } else if (isWide) {
            reference = this.bytecodeOffset - bytecodeOffset;
            buffer.putInt(reference);
            return;
        } else {
            reference = this.bytecodeOffset - bytecodeOffset;
        }
        buffer.putShort(reference);
    }

    boolean isSubroutine(long id) {
        // Flag 1024 is checked first, so forwardRefs is read as a bit set only after
        // markSubroutine has replaced it.
        return (this.flags & 1024) != 0 && (((int) id) & this.forwardRefs[(int) (id >>> 32)]) != 0;
    }

    // Patches all recorded forward references; returns true if a jump offset did not fit in a short
    boolean resolve(MethodWriter methodWriter, int bytecodeFrameSize, byte[] bytecodeOutput) {
        // Sets the resolved flag and offset before patching, so later putReference calls on this
        // label write offsets directly.
        boolean usedShortTargets = false;
        this.flags |= 2;
        this.bytecodeOffset = bytecodeFrameSize;
        int i = 0;
        while (i < this.forwardRefCount) {
            int[] refs = this.forwardRefs;
            int referenceIndex = i + 1;
            int sourceOffset = refs[i];
            int nextIndex = referenceIndex + 1;
            int reference = refs[referenceIndex];
            // Non-negative entries are 2-byte slots: with the label at 100 and source 40, bytes
            // 0x00 and 0x3C are written. Values outside the short range still get their low 16
            // bits written, and the return value reports it.
            if (sourceOffset >= 0) {
                int relativeOffset = bytecodeFrameSize - sourceOffset;
                if (relativeOffset < -32768 || relativeOffset > 32767) {
                    // Rewrite the preceding opcode into its wide variant
                    int opcode = bytecodeOutput[reference + (-1)] & 255;
                    if (opcode <= 168) {
                        bytecodeOutput[reference + (-1)] = (byte) (opcode + 49);
                    } else {
                        bytecodeOutput[reference + (-1)] = (byte) (opcode + 20);
                    }
                    usedShortTargets = true;
                }
                bytecodeOutput[reference] = (byte) (relativeOffset >>> 8);
                bytecodeOutput[reference + 1] = (byte) relativeOffset;
            } else {
                // Negative entries were stored as -1 - source, so adding the label offset and 1
                // yields label minus source: a stored -41 with the label at 100 gives 60, written
                // as four big-endian bytes.
                int relativeOffset = (sourceOffset + bytecodeFrameSize) + 1;
                bytecodeOutput[reference] = (byte) (relativeOffset >>> 24);
                bytecodeOutput[reference + 1] = (byte) (relativeOffset >>> 16);
                bytecodeOutput[reference + 2] = (byte) (relativeOffset >>> 8);
                bytecodeOutput[reference + 3] = (byte) relativeOffset;
            }
            i = nextIndex;
        }
        return usedShortTargets;
    }

    boolean inSameSubroutine(BytecodeLabel other) {
        // Reports whether the two bit sets share any subroutine. It walks this label's array
        // length, so other must have been marked with the same subroutine count.
        for (int i = 0; i < this.forwardRefs.length; i++) {
            if ((this.forwardRefs[i] & other.forwardRefs[i]) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the control-flow graph depth first from this label. With jsr null, it marks each
     * reachable label as belonging to subroutine id and stops at labels already marked. With jsr
     * given, it uses flag 1024 as a visited mark; for labels carrying flag 256 that lie outside
     * jsr's subroutine, it adds an edge to jsr's first successor that carries the output stack
     * size.
     */
    void addSubroutine(BytecodeLabel jsr, long id, int nbSubroutines) {
        if (jsr != null) {
            if ((this.flags & 1024) != 0) {
                return;
            }
            this.flags |= 1024;
            if ((this.flags & 256) != 0 && !inSameSubroutine(jsr)) {
                ControlFlowEdge e = new ControlFlowEdge();
                e.info = this.outputStackSize;
                e.successor = jsr.successors.successor;
                e.next = this.successors;
                this.successors = e;
            }
        } else if (isSubroutine(id)) {
            return;
        } else {
            markSubroutine(id, nbSubroutines);
        }
        for (ControlFlowEdge e2 = this.successors; e2 != null; e2 = e2.next) {
            // When flag 128 is set, the second edge in the list is not followed.
            if ((this.flags & 128) == 0 || e2 != this.successors.next) {
                e2.successor.addSubroutine(jsr, id, nbSubroutines);
            }
        }
    }

    public int getOffset() {
        // Throws until resolve has set flag 2.
        if ((this.flags & 2) == 0) {
            throw new IllegalStateException("Label offset position has not been resolved yet");
        }
        return this.bytecodeOffset;
    }

    @Override // java.lang.Object
    public String toString() {
        // The name comes from the identity hash rather than the offset, so it is available before
        // resolve.
        return "L" + System.identityHashCode(this);
    }
}
