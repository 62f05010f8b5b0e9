/*
 * Callback taking one Param and returning a Result from function.
 */
package com.solmemex.omnipotent;

/**
 * 有参数有返回值
 */
public abstract class OmnipotentInterfaceHasParamHasResult<Param, Result> extends OmnipotentInterface{
    public abstract Result function(Param param);
}
