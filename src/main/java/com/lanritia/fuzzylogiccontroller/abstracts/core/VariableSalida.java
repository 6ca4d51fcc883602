/*
 * Output variable of the fuzzy controller: after the rules have set its labels' membership
 * degrees, it turns them into one crisp number by either of two weighted averages, and builds the
 * line sets that the output graph draws.
 */
package com.lanritia.fuzzylogiccontroller.abstracts.core;

import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;
import com.lanritia.fuzzylogiccontroller.abstracts.Variable;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IDefuzzy;

import java.util.ArrayList;

/**
 * La presente clase se encarga de entregar los Puntos del Eje Cartesiano, para
 * la traza de la Gráfica de la Función de Pertenencia
 */

public class VariableSalida extends Variable implements IDefuzzy {
    public VariableSalida(String nombre, Punto universo, String medida) {

        super(nombre, universo, medida);
    }

    /**
     * Centro Máximo
     *
     * @return double
     */
    @Override
    public double defuzzyCentroMaximo() {

        // Sums each label's own centre-of-maximum result and divides by the sum of degrees; e.g.
        // label results 3.0 and 1.5 with degrees 0.6 and 0.3 give 4.5 / 0.9 = 5.0. With all
        // degrees zero the double division yields NaN or infinity, not an exception.
        double sumatoriaNumerador = 0, sumatoriaDenominador = 0;

        for (Etiqueta e : getEtiquetas()) {
            double centroMaximo = e.defuzzyCentroMaximo();
            sumatoriaNumerador += centroMaximo;
            sumatoriaDenominador += e.getGradoPertenencia();
        }

        return sumatoriaNumerador / sumatoriaDenominador;
    }

    @Override
    public double defuzzyCentroDeArea() {
        double sumatoriaNumerador = 0, sumatoriaDenominador = 0;
        for (Etiqueta e : getEtiquetas()) {
            double centroArea = e.defuzzyCentroDeArea();
            sumatoriaNumerador += centroArea;
            // Here each degree counts twice, so label results summing to 4.0 with degrees 0.5 and
            // 0.5 give 4.0 / 2.0 = 2.0.
            sumatoriaDenominador += e.getGradoPertenencia() * 2;
        }

        return sumatoriaNumerador / sumatoriaDenominador;
    }

    @Override
    public ArrayList<ArrayList<Punto>> getPointsResponse() {
        ArrayList<ArrayList<Punto>> ux = new ArrayList<>();
        // Unlike the input version, one four-point polyline is made for every point calcularX
        // returns, so a single label can add several.
        for (Etiqueta e : getEtiquetas()) {
            ArrayList<Punto> puntos = e.calcularX();
            for (Punto p : puntos) {
                ArrayList<Punto> lines = new ArrayList<>();
                lines.add(p);
                lines.add(new Punto(p.getX(), e.getRangoPertenencia().getX()));
                lines.add(p);
                lines.add(new Punto(getUniverso().getX(), e.getGradoPertenencia()));
                ux.add(lines);
            }
        }
        return ux;
    }
}
