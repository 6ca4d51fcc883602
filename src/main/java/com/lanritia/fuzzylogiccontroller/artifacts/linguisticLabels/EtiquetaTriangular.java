/*
 * Computes the membership of a crisp value in a triangle whose support is the label range and
 * whose peak is centro. The stored degree then drives the cut interval, the weighted
 * defuzzification terms, clipped copies of the label and the points used for drawing. The degree
 * is saved through setGradoPertenencia, so calcularX and both defuzzy methods read whatever the
 * last calcularGradoDePertenencia call left.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.linguisticLabels;

import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.util.ArrayList;

/**
 * Etiqueta de funcion de pertenencia triangular: el rango (a, c) es su soporte
 * y el centro b su pico. Un lado de ancho cero (a == b o b == c) es un hombro en 1.
 */
public class EtiquetaTriangular extends Etiqueta {

    private final double centro;

    public EtiquetaTriangular(double centro, String nombre, Punto rango) {
        super(nombre, rango);
        this.centro = centro;
    }

    /**
     * The order of the tests avoids dividing by a zero-width side. For Baja on (0,50) with centro
     * 0, valor 0 reaches the final return and gives 1, 25 gives (50-25)/50 = .5, and -10 gives 0.
     */
    private double grado(double valor) {
        double a = getUniverso().getX(), c = getUniverso().getY();
        if (valor < a || valor > c) {
            return 0;
        } else if (valor < centro) {
            return (valor - a) / (centro - a);
        } else if (valor > centro) {
            return (c - valor) / (c - centro);
        }
        return 1;
    }

    @Override
    public void calcularGradoDePertenencia(double valor) {
        setGradoPertenencia(grado(valor));
    }

    @Override
    public ArrayList<Punto> calcularX() {
        double g = getGradoPertenencia();
        ArrayList<Punto> puntos = new ArrayList<>();
        // Cuts the triangle at height g: the left end moves from a toward centro and the right end
        // from c toward centro. For example, Media on (0,100) with centro 50 at g .5 gives 25 and
        // 75.
        puntos.add(new Punto(getUniverso().getX() + g * (centro - getUniverso().getX()), g));
        puntos.add(new Punto(getUniverso().getY() - g * (getUniverso().getY() - centro), g));
        return puntos;
    }

    /**
     * Intersects the label range with the given universe; if they do not overlap, the result has x
     * greater than y.
     */
    private Punto recortar(Punto universo) {
        return new Punto(Math.max(getUniverso().getX(), universo.getX()), Math.min(getUniverso().getY(), universo.getY()));
    }

    @Override
    public Etiqueta fuzzy(Punto universo) {
        // The copy keeps centro, name and variable; the membership degree is not set on it here.
        EtiquetaTriangular etiqueta = new EtiquetaTriangular(centro, getNombre(), recortar(universo));
        etiqueta.setVariable(getVariable());
        return etiqueta;
    }

    @Override
    public ArrayList<Punto> fuzzyPoints(Punto universo) {
        Punto rango = recortar(universo);
        ArrayList<Punto> puntos = new ArrayList<>();
        // Three points: the clipped start, the peak at height 1, and the clipped end, each with
        // its own membership degree.
        puntos.add(new Punto(rango.getX(), grado(rango.getX())));
        puntos.add(new Punto(centro, 1));
        puntos.add(new Punto(rango.getY(), grado(rango.getY())));
        return puntos;
    }

    @Override
    public double defuzzyCentroMaximo() {
        // Centre weighted by degree, for example centro 2.5 at .4 gives 1.
        return centro * getGradoPertenencia();
    }

    @Override
    public double defuzzyCentroDeArea() {
        ArrayList<Punto> puntos = calcularX();
        // Sum of the cut's two ends times the degree. For example, Esbelto on (0,5) with centro
        // 2.5 at .4 has ends 1 and 4, giving 2.
        return (puntos.get(0).getX() + puntos.get(1).getX()) * getGradoPertenencia();
    }
}
