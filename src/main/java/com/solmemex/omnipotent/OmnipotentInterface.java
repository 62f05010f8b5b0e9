/*
 * Empty abstract base type shared by the function-style callback classes.
 */
package com.solmemex.omnipotent;

public abstract class OmnipotentInterface {
}
