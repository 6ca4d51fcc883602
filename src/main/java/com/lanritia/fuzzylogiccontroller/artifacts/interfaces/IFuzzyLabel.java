/*
 * Contract for turning a universe interval into a label, or into the points that draw it.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.interfaces;

import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.util.ArrayList;

public interface IFuzzyLabel {

    Etiqueta fuzzy(Punto universo);

    ArrayList<Punto> fuzzyPoints(Punto universo);
}
