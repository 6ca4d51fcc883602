package com.lanritia.fuzzylogiccontroller.abstracts.build;

import com.lanritia.fuzzylogiccontroller.abstracts.Variable;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import javax.swing.JPanel;

public class BuilderManagerVariable {
    private final ABuilderVar variableBuider;
    
    public BuilderManagerVariable(ABuilderVar variableBuilder) {
        this.variableBuider = variableBuilder;
    }
    
    public Variable build(String nombre, String medida, String etiquetas, Punto universo, boolean entrada, JPanel panel){
        variableBuider.crearNuevaVariable(nombre, universo, medida, entrada);
        variableBuider.crearEtiquetasLinguisticas(etiquetas);
        variableBuider.fuzzificar();
        variableBuider.graficar(panel);
        return variableBuider.getVariable();
    }
}
