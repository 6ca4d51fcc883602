/*
 * Runs a builder's steps in a fixed order and returns the variable built.
 */
package com.lanritia.fuzzylogiccontroller.abstracts.build;

import com.lanritia.fuzzylogiccontroller.abstracts.Variable;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import javax.swing.JPanel;

public class BuilderManagerVariable {
    private final ABuilderVar variableBuilder;
    
    public BuilderManagerVariable(ABuilderVar variableBuilder) {
        this.variableBuilder = variableBuilder;
    }
    
    public Variable build(String nombre, String medida, String etiquetas, Punto universo, boolean entrada, JPanel panel){
        // Order matters: the labels read the new variable's universe and name, and graficar reads
        // the fuzzified labels; reusing the same builder replaces its previous variable.
        variableBuilder.crearNuevaVariable(nombre, universo, medida, entrada);
        variableBuilder.crearEtiquetasLinguisticas(etiquetas);
        variableBuilder.fuzzificar();
        variableBuilder.graficar(panel);
        return variableBuilder.getVariable();
    }
}
