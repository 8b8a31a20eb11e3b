/*
 * Extends CoreMetaData with wrappers that turn selected exceptions from its lookups and setters
 * into RetCode values. Each wrapper makes one call and returns Success if the call completes. It
 * maps one exception type to BadParam, or to InternalError in the function-info case, and any
 * other exception still propagates. The wrappers report status only and return no looked-up data.
 */
package unnamed;

import com.tictactec.ta.lib.RetCode;
import com.tictactec.ta.lib.meta.CoreMetaData;
import com.tictactec.ta.lib.meta.annotation.FuncInfo;
import com.tictactec.ta.lib.meta.annotation.OptInputParameterInfo;

import java.lang.annotation.IncompleteAnnotationException;

public class SafeCore extends CoreMetaData {
    /**
     * Calls CoreMetaData.getInstance for functionName and does not keep the instance; a
     * NoSuchMethodException becomes BadParam.
     */
    static RetCode lookupFunction(String functionName, CoreMetaData ind) {
        try {
            CoreMetaData.getInstance(functionName);
            return RetCode.Success;
        } catch (NoSuchMethodException e) {
            return RetCode.BadParam;
        }
    }

    /**
     * The input array setters translate only NullPointerException; any other exception from the
     * parent still propagates.
     */
    RetCode safeSetInputParamReal(int paramIndex, double[] values) {
        try {
            super.setInputParamReal(paramIndex, values);
            return RetCode.Success;
        } catch (NullPointerException e) {
            return RetCode.BadParam;
        }
    }

    /**
     * An IncompleteAnnotationException maps to InternalError, which no other wrapper returns.
     */
    RetCode safeGetFuncInfo(FuncInfo info) {
        try {
            super.getFuncInfo();
            return RetCode.Success;
        } catch (IncompleteAnnotationException notfound) {
            return RetCode.InternalError;
        }
    }

    /**
     * The three parameter-info wrappers map an IllegalArgumentException from the indexed lookup to
     * BadParam.
     */
    RetCode safeGetInputParameterInfo(int paramIndex, InputParamInfo info) {
        try {
            super.getInputParameterInfo(paramIndex);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }

    RetCode safeGetOutputParameterInfo(int paramIndex, OutputParameter info) {
        try {
            super.getOutputParameterInfo(paramIndex);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }

    RetCode safeGetOptInputParameterInfo(int paramIndex, OptInputParameterInfo info) {
        try {
            super.getOptInputParameterInfo(paramIndex);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }

    RetCode safeSetInputParamInteger(int paramIndex, int[] values) {
        try {
            super.setInputParamInteger(paramIndex, values);
            return RetCode.Success;
        } catch (NullPointerException e) {
            return RetCode.BadParam;
        }
    }

    /**
     * All six price arrays go in one call, and a NullPointerException anywhere during it becomes
     * BadParam.
     */
    RetCode safeSetInputParamPrice(int paramIndex, double[] open, double[] high, double[] low, double[] close, double[] volume, double[] openInterest) {
        try {
            super.setInputParamPrice(paramIndex, open, high, low, close, volume, openInterest);
            return RetCode.Success;
        } catch (NullPointerException e) {
            return RetCode.BadParam;
        }
    }

    /**
     * Optional inputs are scalars, and an IllegalArgumentException from the setter becomes
     * BadParam.
     */
    RetCode safeSetOptInputParamInteger(int paramIndex, int value) {
        try {
            setOptInputParamInteger(paramIndex, value);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }

    RetCode safeSetOptInputParamReal(int paramIndex, double value) {
        try {
            setOptInputParamReal(paramIndex, value);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }

    /**
     * A null array is rejected before the call, because only IllegalArgumentException is caught
     * below. Both null and a rejected call therefore return BadParam.
     */
    RetCode safeSetOutputParamInteger(int index, int[] array) {
        if (array == null) {
            return RetCode.BadParam;
        }
        try {
            setOutputParamInteger(index, array);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }

    RetCode safeSetOutputParamReal(int index, double[] array) {
        if (array == null) {
            return RetCode.BadParam;
        }
        try {
            setOutputParamReal(index, array);
            return RetCode.Success;
        } catch (IllegalArgumentException e) {
            return RetCode.BadParam;
        }
    }
}
