/*
 * Base builder for one fuzzy variable. crearNuevaVariable creates it, and the abstract steps add
 * labels, fuzzify and draw it, all acting on the shared variable field.
 */
package com.lanritia.fuzzylogiccontroller.abstracts.build;

import com.lanritia.fuzzylogiccontroller.abstracts.Variable;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableEntrada;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableSalida;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import javax.swing.JPanel;

public abstract class ABuilderVar {
 
    protected Variable variable;

    public Variable getVariable() {
        return variable;
    }
    
    public void crearNuevaVariable(String nombre, Punto universo, String medida, boolean entrada){
        // Inputs start with their value at the universe's lower bound; outputs keep the
        // constructor's 0.
        if (entrada){
            variable = new VariableEntrada(nombre, universo, medida);
            variable.setValor(universo.getX());
        }
        else
            variable = new VariableSalida(nombre, universo, medida);
    };
    public abstract void crearEtiquetasLinguisticas(String etiquetas);
    public abstract void fuzzificar();
    public abstract void graficar(JPanel panel);
    
}
