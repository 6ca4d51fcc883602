/*
 * Tests variables built by BuilderManagerVariable with triangular labels: how the labels split the
 * universe, how a crisp value becomes degrees, and what the variable draws into its panel. Static
 * helpers build a variable, pull the XYPlot out of the ChartPanel in the panel, and list the label
 * degrees. BaseConocimientoTest reuses variable to build its fixtures.
 */
package com.lanritia.fuzzylogiccontroller.abstracts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanritia.fuzzylogiccontroller.abstracts.build.BuilderManagerVariable;
import com.lanritia.fuzzylogiccontroller.abstracts.build.BuilderVariableTriangular;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.util.ArrayList;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.junit.jupiter.api.Test;

class VariableTest {

    /**
     * maximo sets the universe to (0, maximo); entrada selects an input or an output variable.
     */
    static Variable variable(String nombre, String etiquetas, double maximo, boolean entrada, JPanel panel) {
        return new BuilderManagerVariable(new BuilderVariableTriangular())
                .build(nombre, "u", etiquetas, new Punto(0, maximo), entrada, panel);
    }

    static XYPlot grafica(JPanel panel) {
        // Expects the chart to be the panel's first child, as mostrarGrafica leaves it after
        // removeAll.
        return ((ChartPanel) panel.getComponent(0)).getChart().getXYPlot();
    }

    static double[] grados(Variable v) {
        return v.getEtiquetas().stream().mapToDouble(Etiqueta::getGradoPertenencia).toArray();
    }

    @Test
    void defineUnaVariableConEtiquetasRepartidasYSuGrafica() {
        JPanel panel = new JPanel();
        Variable v = variable("X1", "Baja,Media,Alta", 100, true, panel);

        ArrayList<Etiqueta> etiquetas = v.getEtiquetas();
        String[] nombres = {"Baja", "Media", "Alta"};
        // Each range spans from the neighbouring centre on one side to the neighbouring centre on
        // the other (centres 0, 50 and 100), so the first and last labels become shoulders.
        double[][] rangos = {{0, 50}, {0, 100}, {50, 100}};
        for (int i = 0; i < 3; i++) {
            assertEquals(nombres[i], etiquetas.get(i).getNombre());
            assertEquals("X1", etiquetas.get(i).getVariable());
            assertEquals(rangos[i][0], etiquetas.get(i).getUniverso().getX());
            assertEquals(rangos[i][1], etiquetas.get(i).getUniverso().getY());
        }
        // A new variable reads 0, and building alone already draws a chart with one legend entry
        // per label.
        assertEquals(0, v.getValor());
        assertEquals(1, panel.getComponentCount());
        assertEquals("Fuzzy X1", ((ChartPanel) panel.getComponent(0)).getChart().getTitle().getText());
        assertEquals(3, grafica(panel).getLegendItems().getItemCount());
    }

    @Test
    void fuzzificaUnValorEnGradosYDibujaSuRespuesta() {
        JPanel panel = new JPanel();
        Variable v = variable("X1", "Baja,Media,Alta", 100, true, panel);

        // The order matters: degrees first, then response lines taken from those degrees, then
        // mostrarGrafica, which rebuilds the chart.
        v.setValor(25);
        v.calcularGradoPertenencia();
        v.getGrafica().setLineas(v.getPointsResponse());
        v.getGrafica().mostrarGrafica();

        assertEquals(0.5, grados(v)[0]);
        assertEquals(0.5, grados(v)[1]);
        assertEquals(0, grados(v)[2]);
        assertEquals(1, panel.getComponentCount());
        XYPlot plot = grafica(panel);
        // 6 series are the 3 label series plus 3 response lines, but only the labels count in the
        // legend. Series 3, the first response line, starts at the crisp value 25 with degree .5.
        assertEquals(6, plot.getDataset().getSeriesCount());
        assertEquals(3, plot.getLegendItems().getItemCount());
        assertEquals(25, plot.getDataset().getXValue(3, 0));
        assertEquals(0.5, plot.getDataset().getYValue(3, 0));
    }

    @Test
    void hombrosFueraDeRangoYCortes() {
        Variable v = variable("X1", "Baja,Media,Alta", 100, true, new JPanel());

        // At 0, Baja's zero-width left side gives 1 and Media's start gives 0. At 100, Alta's
        // right shoulder gives 1. -10 lies outside every range.
        v.setValor(0);
        v.calcularGradoPertenencia();
        assertEquals(1, grados(v)[0]);
        assertEquals(0, grados(v)[1]);
        v.setValor(100);
        v.calcularGradoPertenencia();
        assertEquals(0, grados(v)[0]);
        assertEquals(1, grados(v)[2]);
        v.setValor(-10);
        v.calcularGradoPertenencia();
        assertEquals(0, grados(v)[0]);

        v.setValor(75);
        v.calcularGradoPertenencia();
        // At degree .5, Media on (0,100) is cut at 25 and 75. Alta on (50,100) with centre 100 is
        // cut at 75 and 100, because its zero-width right side stays at 100.
        ArrayList<Punto> media = v.getEtiquetas().get(1).calcularX();
        assertEquals(25, media.get(0).getX());
        assertEquals(75, media.get(1).getX());
        assertEquals(0.5, media.get(0).getY());
        ArrayList<Punto> alta = v.getEtiquetas().get(2).calcularX();
        assertEquals(75, alta.get(0).getX());
        assertEquals(100, alta.get(1).getX());
    }
}
