/*
 * Callback with no argument whose function produces a Result value.
 */
package com.solmemex.omnipotent;

/**
 * 无参数有返回值
 */
public abstract class OmnipotentInterfaceNoParamHasResult<Result> extends OmnipotentInterface{
    public abstract Result function();
}
