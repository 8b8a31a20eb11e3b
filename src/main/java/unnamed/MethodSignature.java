/*
 * Identifies a method by name and parameter types. Signatures sort by name first, then by
 * parameter count, then by each parameter type's class name in order.
 */
package unnamed;

public class MethodSignature implements Comparable{

    String name;
    Class[] inVarTypes;

    /**
     * Leaves name and inVarTypes null, so compareTo throws NullPointerException until they are
     * set.
     */
    public MethodSignature(){

    }

    @Override
    public final int compareTo(Object o) {
        MethodSignature m = (MethodSignature)o;
        int c = name.compareTo(m.name);
        if (c != 0) {
            return c;
        }
        if (inVarTypes.length != m.inVarTypes.length) {
            // Fewer parameters sort first. For example, 1 parameter against 3 gives 1 - 3 = -2.
            return inVarTypes.length - m.inVarTypes.length;
        }
        for (int i = 0; i < inVarTypes.length; i++){
            c = inVarTypes[i].getName().compareTo(m.inVarTypes[i].getName());
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public Class[] getInVarTypes() {
        return inVarTypes;
    }

    public String getName() {
        return name;
    }

    public MethodSignature(String name,Class[] inVarTypes){
        this.name = name;
        this.inVarTypes = inVarTypes;
    }
}
