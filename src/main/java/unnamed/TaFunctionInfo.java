/*
 * Describes one TA-Lib Core function found through reflection and calls it reflectively. The
 * constructor reads the parameter types of the function and of its lookback method, and treats the
 * lookback's parameters as the option list. It expects the function's parameters in this order:
 * start and end index, input arrays, options, two IntHolder slots, then output arrays. The first
 * IntHolder position splits inputs from outputs. call rebuilds an argument array in that order and
 * invokes the function on a given Core.
 */
package unnamed;

import com.tictactec.ta.lib.RetCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.tictactec.ta.lib.Core;

public class TaFunctionInfo  extends MethodSignature {
    static final int FIXED_ARG_COUNT = 4;
    static final int HEADER_ARG_COUNT = 2;
    static final int TRAILER_ARG_COUNT = 2;
    Class[] outVarTypes;
    Method method;
    Method lookbackMethod;
    Class[] optionTypes;
    Class[] methodParamTypes;

    public TaFunctionInfo(String name, Method method, Method lookbackMethod) {
        this.name = name;
        this.method = method;
        this.lookbackMethod = lookbackMethod;
        // Lookback parameters are taken as the option types, so the function's options must match
        // the lookback's parameters one for one.
        this.optionTypes = lookbackMethod.getParameterTypes();
        this.methodParamTypes = method.getParameterTypes();
        initVarTypes(getInputCount(), getOutputCount());
    }

    void initVarTypes(int inCount, int outCount) {
        this.inVarTypes = new Class[inCount];
        this.outVarTypes = new Class[outCount];
        for (int i = 0; i < inCount; i++) {
            // Inputs begin at index 2, right after the start and end index parameters.
            this.inVarTypes[i] = this.methodParamTypes[2 + i];
        }
        // Outputs begin after the two index slots, the inputs, the options and the two IntHolder
        // slots; e.g. 1 input and 1 option give 1 + 2 + 1 + 2 = 6.
        int offs = ((inCount + 2) + this.optionTypes.length) + 2;
        for (int i = 0; i < outCount; i++) {
            this.outVarTypes[i] = this.methodParamTypes[offs + i];
        }
    }

    /**
     * Returns the position of the first IntHolder parameter, or -1 if there is none; the two count
     * methods below rely on one being present.
     */
    int findMarkerIndex() {
        for (int i = 0; i < this.methodParamTypes.length; i++) {
            if (this.methodParamTypes[i].equals(IntHolder.class)) {
                return i;
            }
        }
        return -1;
    }

    int getInputCount() {
        // Example: marker at 5 with 2 options gives 5 - 2 - 2 = 1 input.
        return (findMarkerIndex() - this.optionTypes.length) - 2;
    }

    int getOutputCount() {
        // Example: 8 parameters with the marker at 5 leave 8 - 5 - 2 = 1 output.
        return (this.methodParamTypes.length - findMarkerIndex()) - 2;
    }

    /**
     * options must match the option types in count and order, because their count sizes the array
     * and shifts every later position; holder1 and holder2 fill the two IntHolder slots.
     */
    public RetCode call(Core lib, Object[] inputs, int from, int to, Object[] res, IntHolder holder1, IntHolder holder2, Object... options) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // The array is sized from the type counts, so surplus input or result elements are ignored.
        Object[] args = new Object[(this.inVarTypes.length + this.outVarTypes.length + options.length + 4)];
        args[0] = Integer.valueOf(from);
        args[1] = Integer.valueOf(to);
        int argIndex = 2;
        for (int i = 0; i < this.inVarTypes.length; i++) {
            // Passing fewer inputs than inVarTypes counts throws ArrayIndexOutOfBoundsException
            // here.
            args[argIndex] = inputs[i];
            argIndex++;
        }
        for (Object option : options) {
            args[argIndex] = option;
            argIndex++;
        }
        args[argIndex] = holder1;
        args[argIndex + 1] = holder2;
        argIndex += 2;
        for (int i = 0; i < this.outVarTypes.length; i++) {
            args[argIndex + i] = res[i];
        }
        // The result is cast to RetCode, and any exception thrown inside the TA-Lib function
        // arrives wrapped in InvocationTargetException.
        return (RetCode) getMethod().invoke(lib, args);
    }

    public int callLookback(Core lib, Object... options) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        System.out.println(getLookbackMethod());
        // options form the lookback's whole argument list, and its Integer result is unboxed.
        return ((Integer) getLookbackMethod().invoke(lib, options)).intValue();
    }

    @Override // unnamed.MethodSignature
    public Class[] getInVarTypes() {
        return this.inVarTypes;
    }

    public Method getLookbackMethod() {
        return this.lookbackMethod;
    }

    public Method getMethod() {
        return this.method;
    }

    @Override // unnamed.MethodSignature
    public String getName() {
        return this.name;
    }

    public Class[] getOptionTypes() {
        return this.optionTypes;
    }

    public Class[] getOutVarTypes() {
        return this.outVarTypes;
    }

    /**
     * These four shape checks split functions by one or several inputs and outputs; a function
     * with zero inputs or zero outputs matches none of them.
     */
    public boolean is11() {
        return this.inVarTypes.length == 1 && this.outVarTypes.length == 1;
    }

    public boolean is1N() {
        return this.inVarTypes.length == 1 && this.outVarTypes.length > 1;
    }

    public boolean isN1() {
        return this.inVarTypes.length > 1 && this.outVarTypes.length == 1;
    }

    public boolean isNN() {
        return this.inVarTypes.length > 1 && this.outVarTypes.length > 1;
    }

    @Override
    public String toString() {
        // Example: a function X taking one double array and returning one prints as X[1:1]IN:([D)
        // OUT([D).
        StringBuffer sb = new StringBuffer();
        sb.append(this.name + "[");
        sb.append(this.inVarTypes.length);
        sb.append(":");
        sb.append(this.outVarTypes.length);
        sb.append("]");
        sb.append("IN:(");
        int i = 0;
        while (i < this.inVarTypes.length) {
            sb.append(this.inVarTypes[i].getName());
            if (i < this.inVarTypes.length - 1) {
                sb.append(",");
            }
            i++;
        }
        sb.append(") OUT(");
        int i2 = 0;
        while (i2 < this.outVarTypes.length) {
            sb.append(this.outVarTypes[i2].getName());
            if (i2 < this.outVarTypes.length - 1) {
                sb.append(",");
            }
            i2++;
        }
        sb.append(")");
        return sb.toString();
    }
}
