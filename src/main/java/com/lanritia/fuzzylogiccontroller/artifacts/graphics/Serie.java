/*
 * Holds one chart line's name, points, color and stroke width; FuzzyGraph reads them to build its
 * XY series and to style each series.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.graphics;

import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Una linea con nombre de una grafica.
 */
public class Serie {

    private final String nombre;
    /**
     * Stored as given, not copied, so later changes by the caller appear on the next
     * mostrarGrafica.
     */
    private final ArrayList<Punto> puntos;
    private final Color color;
    private final float grosor;

    public Serie(String nombre, ArrayList<Punto> puntos, Color color, float grosor) {
        this.nombre = nombre;
        this.puntos = puntos;
        this.color = color;
        this.grosor = grosor;
    }

    public String getNombre() {
        return nombre;
    }

    public ArrayList<Punto> getPuntos() {
        return puntos;
    }

    public Color getColor() {
        return color;
    }

    public float getGrosor() {
        return grosor;
    }
}
