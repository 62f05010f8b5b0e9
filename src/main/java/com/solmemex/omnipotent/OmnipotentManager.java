package com.solmemex.omnipotent;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of callbacks by name, so one part of the app can call another (for example a wallpaper
 * service) without holding a reference to it.
 */
public class OmnipotentManager {
    /**
     * volatile makes the double-checked creation publish a fully built instance to other threads.
     */
    private static volatile OmnipotentManager instance;

    private final Map<String, OmnipotentInterface> interfaces = new HashMap<>();

    private OmnipotentManager() {
    }

    public static OmnipotentManager getInstance() {
        if (instance == null) {
            synchronized (OmnipotentManager.class) {
                if (instance == null) {
                    instance = new OmnipotentManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the callback under name; a later one with the same name replaces it.
     */
    public void addInterface(String name, OmnipotentInterface omnipotentInterface) {
        interfaces.put(name, omnipotentInterface);
    }

    /**
     * Calls the callback registered under name without an argument; one that takes a parameter
     * gets null.
     */
    public Object invokeInterface(String name) {
        return invokeInterface(name, null);
    }

    /**
     * Calls the callback registered under name; one without a parameter ignores param. Returns the
     * result of the HasResult kinds, otherwise null, and null when nothing is registered under
     * name.
     */
    @SuppressWarnings("unchecked")
    public Object invokeInterface(String name, Object param) {
        OmnipotentInterface omnipotentInterface = interfaces.get(name);
        // The checks run in this order. A callback implementing several kinds runs only as the
        // first one it matches.
        if (omnipotentInterface instanceof OmnipotentInterfaceNoParamNoResult) {
            ((OmnipotentInterfaceNoParamNoResult) omnipotentInterface).function();
        } else if (omnipotentInterface instanceof OmnipotentInterfaceNoParamHasResult) {
            // The casts are unchecked. The result comes back as Object, and a param of the wrong
            // type fails with ClassCastException inside the callback.
            return ((OmnipotentInterfaceNoParamHasResult<Object>) omnipotentInterface).function();
        } else if (omnipotentInterface instanceof OmnipotentInterfaceHasParamNoResult) {
            ((OmnipotentInterfaceHasParamNoResult<Object>) omnipotentInterface).function(param);
        } else if (omnipotentInterface instanceof OmnipotentInterfaceHasParamHasResult) {
            return ((OmnipotentInterfaceHasParamHasResult<Object, Object>) omnipotentInterface).function(param);
        }
        // No-result kinds, an unknown name and a null registration all return null, so null does
        // not tell these cases apart.
        return null;
    }
}
