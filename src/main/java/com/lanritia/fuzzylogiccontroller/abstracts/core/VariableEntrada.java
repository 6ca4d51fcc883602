/*
 * Input variable of the fuzzy controller that adds a plot shape on top of the base Variable: for
 * the current crisp value it builds, per label, lines marking where that value meets the label's
 * membership degree.
 */
package com.lanritia.fuzzylogiccontroller.abstracts.core;

import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;
import com.lanritia.fuzzylogiccontroller.abstracts.Variable;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;
import com.lanritia.fuzzylogiccontroller.artifacts.graphics.FuzzyGraph;

import java.util.ArrayList;

import javax.swing.JPanel;

public class VariableEntrada extends Variable {

    public VariableEntrada(String nombre, Punto universo, String medida) {
        super(nombre, universo, medida);
    }

    public VariableEntrada(JPanel panel, FuzzyGraph grafica, String nombre, Punto universo, String medida, ArrayList<Etiqueta> etiquetas) {
        super(nombre, universo, medida, etiquetas);
        setGrafica(grafica);
    }

    @Override
    public ArrayList<ArrayList<Punto>> getPointsResponse() {
        // Each label yields a four-point polyline: along the vertical at the current value from
        // the degree to the range's x and back, then across at that degree to the universe's x.
        ArrayList<ArrayList<Punto>> ux = new ArrayList<>();

        for (Etiqueta e : getEtiquetas()) {
            ArrayList<Punto> lines = new ArrayList<>();
            lines.add(new Punto(getValor(), e.getGradoPertenencia()));
            lines.add(new Punto(getValor(), e.getRangoPertenencia().getX()));
            lines.add(new Punto(getValor(), e.getGradoPertenencia()));
            lines.add(new Punto(getUniverso().getX(), e.getGradoPertenencia()));
            ux.add(lines);
        }
        return ux;
    }
}
