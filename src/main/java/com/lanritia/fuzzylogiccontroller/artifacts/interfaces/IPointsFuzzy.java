/*
 * Returns polylines as point lists; VariableTest passes them to FuzzyGraph.setLineas.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.interfaces;

import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.util.ArrayList;

public interface IPointsFuzzy {

    ArrayList<ArrayList<Punto>> getPointsResponse();
}
