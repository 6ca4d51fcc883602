/*
 * Single-method contract: toFuse takes no input and returns nothing.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.interfaces;

public interface IFuzzy {

    void toFuse();
}
