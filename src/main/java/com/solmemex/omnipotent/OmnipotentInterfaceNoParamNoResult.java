/*
 * Callback with neither argument nor result; subclasses implement function.
 */
package com.solmemex.omnipotent;

/**
 * 无参数无返回值
 */
public abstract class OmnipotentInterfaceNoParamNoResult extends OmnipotentInterface{
    public abstract void function();
}
