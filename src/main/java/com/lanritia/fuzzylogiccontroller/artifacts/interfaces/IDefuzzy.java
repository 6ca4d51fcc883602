/*
 * Contract for a crisp number by center of maximum or center of area.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.interfaces;

public interface IDefuzzy {

    double defuzzyCentroMaximo();

    double defuzzyCentroDeArea();
}
