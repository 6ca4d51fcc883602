package com.lanritia.fuzzylogiccontroller.artifacts;

/**
 * Punto del plano cartesiano; tambien sirve de intervalo (x, y): el universo de
 * una variable, el rango de una etiqueta o el rango de pertenencia.
 */
public class Punto {

    /**
     * As an interval, x is the lower end and y the upper. Nothing checks that x <= y.
     */
    private final double x;
    private final double y;

    public Punto(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
