/*
 * Holds a rule base's input and output variables and drives one inference pass. rules() clears the
 * shared rule log, zeroes output grades and recomputes input grades before rule expressions run.
 * Defuzzi then turns each output into a crisp value and redraws its graph.
 */
package com.lanritia.fuzzylogiccontroller.abstracts;

import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableEntrada;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableSalida;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IInference;

import java.util.ArrayList;

public abstract class BaseConocimiento implements IInference, Runnable {

    private ArrayList<VariableEntrada> entradas;
    private ArrayList<VariableSalida> salidas; //Respuesta esperada al regimen de Reglas
    /**
     * Shared by all instances and written by Etiqueta.addRule; constructing another instance also
     * clears it.
     */
    public static String logRules;

    public BaseConocimiento(ArrayList<VariableEntrada> entradas, ArrayList<VariableSalida> salidas) {
        this.entradas = entradas;
        this.salidas = salidas;
        logRules = "";
    }

    public ArrayList<VariableEntrada> getEntradas() {
        return entradas;
    }

    public void setEntradas(ArrayList<VariableEntrada> entradas) {
        this.entradas = entradas;
    }

    public ArrayList<VariableSalida> getSalidas() {
        return salidas;
    }

    public void setSalidas(ArrayList<VariableSalida> salidas) {
        this.salidas = salidas;
    }

    protected void calculateEntradas(){
        entradas.forEach(v-> v.calcularGradoPertenencia());
    }

    protected void resetSalidas(){
        salidas.forEach(v-> v.getEtiquetas().forEach(e->e.setGradoPertenencia(0)));
    }
    
    public void Defuzzi(boolean centroDeArea) {
        getSalidas().forEach(v -> {
            v.getGrafica().setLineas(v.getPointsResponse());
            v.getGrafica().mostrarGrafica();
            // True picks defuzzyCentroDeArea and false picks defuzzyCentroMaximo; either result
            // replaces the output's valor.
            if(centroDeArea)
                v.setValor(v.defuzzyCentroDeArea());
            else
               v.setValor(v.defuzzyCentroMaximo());
        });
    }

    @Override
    public void rules(){
        logRules = "";
        // Outputs must be zeroed first because Then only raises a consequent's grade, so grades
        // left from an earlier pass would otherwise persist.
        resetSalidas();
        calculateEntradas();
    }
    
}
