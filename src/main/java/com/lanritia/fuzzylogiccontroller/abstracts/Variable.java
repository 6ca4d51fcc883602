/*
 * Base for a fuzzy variable: a named universe with a unit, a list of labels, a crisp value and an
 * optional graph. The crisp value feeds every label's membership calculation, and toFuse rebuilds
 * the label list through each label's fuzzy method over the variable's universe.
 */
package com.lanritia.fuzzylogiccontroller.abstracts;

import com.lanritia.fuzzylogiccontroller.artifacts.Punto;
import com.lanritia.fuzzylogiccontroller.artifacts.graphics.FuzzyGraph;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IFuzzy;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IPointsFuzzy;

import java.util.ArrayList;

public abstract class Variable implements IFuzzy, IPointsFuzzy {

    private FuzzyGraph grafica;
    private String nombre;
    private Punto universo;//eje x
    private String medida;
    private ArrayList<Etiqueta> etiquetas;
    private double valor;

    public Variable(String nombre, Punto universo, String medida) {
        this.nombre = nombre;
        this.universo = universo;
        this.medida = medida;
        etiquetas = new ArrayList<>();
        // No graph exists until a builder sets one, and Defuzzi and graficar call methods on it,
        // so it must be set before they run.
        grafica = null;
        valor = 0;
    }

    public Variable(String nombre, Punto universo, String medida, ArrayList<Etiqueta> etiquetas) {
        this.nombre = nombre;
        this.universo = universo;
        this.medida = medida;
        // Stores the caller's list itself, so later changes to that list show here.
        this.etiquetas = etiquetas;
        grafica = null;
        valor = 0;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Punto getUniverso() {
        return universo;
    }

    public void setUniverso(Punto universo) {
        this.universo = universo;
    }

    public ArrayList<Etiqueta> getEtiquetas() {
        return etiquetas;
    }

    public void setEtiquetas(ArrayList<Etiqueta> etiquetas) {
        this.etiquetas = etiquetas;
    }

    public String getMedida() {
        return medida;
    }

    public void setMedida(String medida) {
        this.medida = medida;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public FuzzyGraph getGrafica() {
        return grafica;
    }

    public void setGrafica(FuzzyGraph grafica) {
        this.grafica = grafica;
    }
    
    public void calcularGradoPertenencia(){
        // Uses the current valor, so setValor must come first; with no labels nothing happens.
        etiquetas.forEach(e->e.calcularGradoDePertenencia(valor));
    }
    
    @Override
    public void toFuse(){
        // A new list replaces the old one rather than editing it, so references obtained earlier
        // from getEtiquetas keep the previous labels.
        ArrayList<Etiqueta> etiquetaLinguisticas = new ArrayList<>();
        getEtiquetas().forEach(etiqueta->{
            etiquetaLinguisticas.add(etiqueta.fuzzy(getUniverso()));
        });
        setEtiquetas(etiquetaLinguisticas);
    }
}
