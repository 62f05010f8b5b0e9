/*
 * Callback taking one Param; function returns nothing to its caller.
 */
package com.solmemex.omnipotent;

/**
 * 有参数无返回值
 */
public abstract class OmnipotentInterfaceHasParamNoResult<Param> extends OmnipotentInterface {
    public abstract void function(Param param);
}
