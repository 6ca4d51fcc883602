/*
 * Builds a JFreeChart XY line chart from the named series plus unnamed response lines, and
 * replaces whatever the target panel holds with it. Series enter the dataset in order, so any
 * index below series.size() is a named Serie and the rest are response lines. Response lines
 * appear only if setLineas is called before mostrarGrafica. Nothing is redrawn until
 * mostrarGrafica runs again.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.graphics;

import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Grafica XY (JFreeChart) dibujada en el panel que entrega quien la usa: una linea
 * por Serie, con su color y grosor y su nombre en la leyenda, y las lineas de
 * respuesta, finas y fuera de la leyenda.
 */
public class FuzzyGraph {

    private final JPanel panel;
    private final String titulo;
    private final String ejeX;
    private final String ejeY;
    private final ArrayList<Serie> series;
    /**
     * Not final because setLineas swaps the whole list; it starts empty, so a first draw shows
     * only the series.
     */
    private ArrayList<ArrayList<Punto>> lineas;

    public FuzzyGraph(JPanel panel, String titulo, String ejeX, String ejeY, ArrayList<Serie> series) {
        this.panel = panel;
        this.titulo = titulo;
        this.ejeX = ejeX;
        this.ejeY = ejeY;
        this.series = series;
        lineas = new ArrayList<>();
    }

    public void setLineas(ArrayList<ArrayList<Punto>> lineas) {
        this.lineas = lineas;
    }

    /**
     * Setting autoSort to false keeps points in the given order, so each polyline is drawn as
     * listed; the two-argument XYSeries constructor also allows repeated x values, which the
     * vertical side at a shoulder needs.
     */
    private static XYSeries serieXY(Comparable<?> clave, ArrayList<Punto> puntos) {
        XYSeries serie = new XYSeries(clave, false);
        puntos.forEach(p -> serie.add(p.getX(), p.getY()));
        return serie;
    }

    public void mostrarGrafica() {
        XYSeriesCollection datos = new XYSeriesCollection();
        series.forEach(s -> datos.addSeries(serieXY(s.getNombre(), s.getPuntos())));
        for (int i = 0; i < lineas.size(); i++) {
            // Response lines are keyed by their Integer index; a dataset rejects duplicate keys,
            // and Integer keys never equal the String names of the series.
            datos.addSeries(serieXY(i, lineas.get(i)));
        }
        JFreeChart chart = ChartFactory.createXYLineChart(titulo, ejeX, ejeY, datos);
        XYItemRenderer renderer = chart.getXYPlot().getRenderer();
        // Styling goes by dataset index: with 3 series and 3 lines, indices 0 to 2 take each
        // Serie's color and width, while 3 to 5 are black, 1 px wide and hidden from the legend.
        for (int i = 0; i < datos.getSeriesCount(); i++) {
            if (i < series.size()) {
                renderer.setSeriesPaint(i, series.get(i).getColor());
                renderer.setSeriesStroke(i, new BasicStroke(series.get(i).getGrosor()));
            } else {
                renderer.setSeriesPaint(i, Color.BLACK);
                renderer.setSeriesStroke(i, new BasicStroke(1f));
                renderer.setSeriesVisibleInLegend(i, false);
            }
        }
        // Clearing the panel first keeps a single chart per panel across repeated calls;
        // revalidate and repaint make Swing lay out and draw the new component.
        panel.removeAll();
        panel.setLayout(new BorderLayout());
        panel.add(new ChartPanel(chart), BorderLayout.CENTER);
        panel.revalidate();
        panel.repaint();
    }
}
