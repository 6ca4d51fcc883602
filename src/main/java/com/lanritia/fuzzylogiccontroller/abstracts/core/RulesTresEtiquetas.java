/*
 * Encodes a fixed fuzzy rule base for a controller with three input variables and three output
 * variables, each read as having three labels. run() drives one full cycle: it computes and plots
 * every input's membership, applies the rule table in rules(), then plots every output and stores
 * its centre-of-maximum defuzzified value. The rule table reads the inputs and outputs through the
 * lists held by the BaseConocimiento superclass, so the order in which variables were passed to
 * the constructor fixes which one is x1, x2, x3 and s1, s2, s3.
 */
package com.lanritia.fuzzylogiccontroller.abstracts.core;

import com.lanritia.fuzzylogiccontroller.abstracts.BaseConocimiento;
import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;

import java.util.ArrayList;

/**
 * En la clase de RulesTresEtiquetas.java se define las condiciones o reglas para controlar la entrada y la salida
 *
 */

public class RulesTresEtiquetas extends BaseConocimiento implements Runnable {
    /**
     * The lists are handed to the base class unchanged; rules() later needs at least three entries
     * in each, and each variable needs at least three labels, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public RulesTresEtiquetas(ArrayList<VariableEntrada> entradas, ArrayList<VariableSalida> salidas) {
        super(entradas, salidas);
    }

    @Override
    public void rules() {
        // The base-class reset and input calculation run here, before any rule fires, so every
        // call of rules() starts its own pass rather than relying on the caller to prepare the
        // variables.
        super.resetSalidas();
        super.calculateEntradas();

        // Positions 0, 1 and 2 of each label list are the three labels addressed by the table
        // below; the table uses no other index.
        ArrayList<Etiqueta> x1 = getEntradas().get(0).getEtiquetas();
        ArrayList<Etiqueta> x2 = getEntradas().get(1).getEtiquetas();
        ArrayList<Etiqueta> x3 = getEntradas().get(2).getEtiquetas();


        ArrayList<Etiqueta> s1 = getSalidas().get(0).getEtiquetas();
        ArrayList<Etiqueta> s2 = getSalidas().get(1).getEtiquetas();
        ArrayList<Etiqueta> s3 = getSalidas().get(2).getEtiquetas();


        // Each group of three lines is one row of a 27-row table: one combination of label indices
        // for x1, x2 and x3, joined with And, sent with Then to one label of s1, s2 and s3 in
        // turn. Rows run x1 outermost, then x2, then x3, and every one of the 27 combinations
        // appears once, giving 81 rule calls.
        x1.get(0).And(x2.get(0)).And(x3.get(0)).Then(s1.get(0));
        x1.get(0).And(x2.get(0)).And(x3.get(0)).Then(s2.get(0));
        x1.get(0).And(x2.get(0)).And(x3.get(0)).Then(s3.get(0));

        x1.get(0).And(x2.get(0)).And(x3.get(1)).Then(s1.get(0));
        x1.get(0).And(x2.get(0)).And(x3.get(1)).Then(s2.get(0));
        x1.get(0).And(x2.get(0)).And(x3.get(1)).Then(s3.get(0));

        x1.get(0).And(x2.get(0)).And(x3.get(2)).Then(s1.get(0));
        x1.get(0).And(x2.get(0)).And(x3.get(2)).Then(s2.get(0));
        x1.get(0).And(x2.get(0)).And(x3.get(2)).Then(s3.get(1));

        ///// Segunda row

        x1.get(0).And(x2.get(1)).And(x3.get(0)).Then(s1.get(1));
        x1.get(0).And(x2.get(1)).And(x3.get(0)).Then(s2.get(0));
        x1.get(0).And(x2.get(1)).And(x3.get(0)).Then(s3.get(0));


        x1.get(0).And(x2.get(1)).And(x3.get(1)).Then(s1.get(1));
        x1.get(0).And(x2.get(1)).And(x3.get(1)).Then(s2.get(0));
        x1.get(0).And(x2.get(1)).And(x3.get(1)).Then(s3.get(1));

        x1.get(0).And(x2.get(1)).And(x3.get(2)).Then(s1.get(1));
        x1.get(0).And(x2.get(1)).And(x3.get(2)).Then(s2.get(0));
        x1.get(0).And(x2.get(1)).And(x3.get(2)).Then(s3.get(2));

        ///////tercera

        x1.get(0).And(x2.get(2)).And(x3.get(0)).Then(s1.get(2));
        x1.get(0).And(x2.get(2)).And(x3.get(0)).Then(s2.get(0));
        x1.get(0).And(x2.get(2)).And(x3.get(0)).Then(s3.get(1));

        x1.get(0).And(x2.get(2)).And(x3.get(1)).Then(s1.get(2));
        x1.get(0).And(x2.get(2)).And(x3.get(1)).Then(s2.get(0));
        x1.get(0).And(x2.get(2)).And(x3.get(1)).Then(s3.get(1));

        x1.get(0).And(x2.get(2)).And(x3.get(2)).Then(s1.get(2));
        x1.get(0).And(x2.get(2)).And(x3.get(2)).Then(s2.get(0));
        x1.get(0).And(x2.get(2)).And(x3.get(2)).Then(s3.get(2));
        /////// Segunda X1

        x1.get(1).And(x2.get(0)).And(x3.get(0)).Then(s1.get(0));
        x1.get(1).And(x2.get(0)).And(x3.get(0)).Then(s2.get(1));
        x1.get(1).And(x2.get(0)).And(x3.get(0)).Then(s3.get(0));

        x1.get(1).And(x2.get(0)).And(x3.get(1)).Then(s1.get(0));
        x1.get(1).And(x2.get(0)).And(x3.get(1)).Then(s2.get(1));
        x1.get(1).And(x2.get(0)).And(x3.get(1)).Then(s3.get(1));

        x1.get(1).And(x2.get(0)).And(x3.get(2)).Then(s1.get(0));
        x1.get(1).And(x2.get(0)).And(x3.get(2)).Then(s2.get(1));
        x1.get(1).And(x2.get(0)).And(x3.get(2)).Then(s3.get(1));
        /////// Segunda row
        x1.get(1).And(x2.get(1)).And(x3.get(0)).Then(s1.get(0));
        x1.get(1).And(x2.get(1)).And(x3.get(0)).Then(s2.get(1));
        x1.get(1).And(x2.get(1)).And(x3.get(0)).Then(s3.get(1));

        x1.get(1).And(x2.get(1)).And(x3.get(1)).Then(s1.get(1));
        x1.get(1).And(x2.get(1)).And(x3.get(1)).Then(s2.get(1));
        x1.get(1).And(x2.get(1)).And(x3.get(1)).Then(s3.get(1));

        x1.get(1).And(x2.get(1)).And(x3.get(2)).Then(s1.get(1));
        x1.get(1).And(x2.get(1)).And(x3.get(2)).Then(s2.get(1));
        x1.get(1).And(x2.get(1)).And(x3.get(2)).Then(s3.get(1));
        ///// tercera row
        x1.get(1).And(x2.get(2)).And(x3.get(0)).Then(s1.get(1));
        x1.get(1).And(x2.get(2)).And(x3.get(0)).Then(s2.get(1));
        x1.get(1).And(x2.get(2)).And(x3.get(0)).Then(s3.get(2));

        x1.get(1).And(x2.get(2)).And(x3.get(1)).Then(s1.get(2));
        x1.get(1).And(x2.get(2)).And(x3.get(1)).Then(s2.get(1));
        x1.get(1).And(x2.get(2)).And(x3.get(1)).Then(s3.get(1));

        x1.get(1).And(x2.get(2)).And(x3.get(2)).Then(s1.get(2));
        x1.get(1).And(x2.get(2)).And(x3.get(2)).Then(s2.get(1));
        x1.get(1).And(x2.get(2)).And(x3.get(2)).Then(s3.get(2));

        /////// Tercera X1

        x1.get(2).And(x2.get(0)).And(x3.get(0)).Then(s1.get(1));
        x1.get(2).And(x2.get(0)).And(x3.get(0)).Then(s2.get(2));
        x1.get(2).And(x2.get(0)).And(x3.get(0)).Then(s3.get(1));

        // Example row: x1 on label 2, x2 on label 0 and x3 on label 1 select label 0 of s1, label
        // 2 of s2 and label 1 of s3.
        x1.get(2).And(x2.get(0)).And(x3.get(1)).Then(s1.get(0));
        x1.get(2).And(x2.get(0)).And(x3.get(1)).Then(s2.get(2));
        x1.get(2).And(x2.get(0)).And(x3.get(1)).Then(s3.get(1));

        x1.get(2).And(x2.get(0)).And(x3.get(2)).Then(s1.get(1));
        x1.get(2).And(x2.get(0)).And(x3.get(2)).Then(s2.get(2));
        x1.get(2).And(x2.get(0)).And(x3.get(2)).Then(s3.get(1));
        ///// segunda row
        x1.get(2).And(x2.get(1)).And(x3.get(0)).Then(s1.get(1));
        x1.get(2).And(x2.get(1)).And(x3.get(0)).Then(s2.get(2));
        x1.get(2).And(x2.get(1)).And(x3.get(0)).Then(s3.get(1));


        x1.get(2).And(x2.get(1)).And(x3.get(1)).Then(s1.get(1));
        x1.get(2).And(x2.get(1)).And(x3.get(1)).Then(s2.get(2));
        x1.get(2).And(x2.get(1)).And(x3.get(1)).Then(s3.get(2));


        x1.get(2).And(x2.get(1)).And(x3.get(2)).Then(s1.get(1));
        x1.get(2).And(x2.get(1)).And(x3.get(2)).Then(s2.get(2));
        x1.get(2).And(x2.get(1)).And(x3.get(2)).Then(s3.get(2));


        x1.get(2).And(x2.get(2)).And(x3.get(0)).Then(s1.get(1));
        x1.get(2).And(x2.get(2)).And(x3.get(0)).Then(s2.get(2));
        x1.get(2).And(x2.get(2)).And(x3.get(0)).Then(s3.get(1));

        x1.get(2).And(x2.get(2)).And(x3.get(1)).Then(s1.get(2));
        x1.get(2).And(x2.get(2)).And(x3.get(1)).Then(s2.get(2));
        x1.get(2).And(x2.get(2)).And(x3.get(1)).Then(s3.get(1));

        x1.get(2).And(x2.get(2)).And(x3.get(2)).Then(s1.get(2));
        x1.get(2).And(x2.get(2)).And(x3.get(2)).Then(s2.get(2));
        x1.get(2).And(x2.get(2)).And(x3.get(2)).Then(s3.get(2));
    }

    /**
     * Order matters: input memberships must exist before rules() combines them, and the output
     * labels only carry rule results after rules() returns, so the output plots and
     * defuzzification come last.
     */
    @Override
    public void run() {
        /**
         * Se calcula el grado de Pertenencia y se dibuja la gráfica entrada
         */
        for (VariableEntrada v : getEntradas()) {
            v.calcularGradoPertenencia();
            // The graph is refreshed right after each input is computed, one variable at a time.
            v.getGrafica().setLineas(v.getPointsResponse());
            v.getGrafica().mostrarGrafica();
        }
        /**
         * Se calcula las reglas de la entrada para conocer el grado de pertenencia
         */
        rules();

        /**
         * Se calcula el grado de Pertenencia de la salida y se dibuja la gráfica de salida
         */
        getSalidas().forEach(salida -> {
            salida.getGrafica().setLineas(salida.getPointsResponse());
            salida.getGrafica().mostrarGrafica();
            // The value is set after plotting, so the plotted lines come from the label degrees,
            // not from this new crisp value.
            salida.setValor(salida.defuzzyCentroMaximo());
        });
    }
}
