/*
 * Single-method contract: rules() takes no input and returns nothing.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.interfaces;

public interface IInference {

    void rules();
}
