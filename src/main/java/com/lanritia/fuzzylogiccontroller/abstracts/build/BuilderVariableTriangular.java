/*
 * Builds a variable whose labels are evenly spaced triangles named from a comma-separated list,
 * then draws them with their current response.
 */
package com.lanritia.fuzzylogiccontroller.abstracts.build;

import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;
import com.lanritia.fuzzylogiccontroller.artifacts.graphics.FuzzyGraph;
import com.lanritia.fuzzylogiccontroller.artifacts.graphics.Serie;
import com.lanritia.fuzzylogiccontroller.artifacts.linguisticLabels.EtiquetaTriangular;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;

public class BuilderVariableTriangular extends ABuilderVar{

    @Override
    public void crearEtiquetasLinguisticas(String etiquetas) {
        String[] nombres = etiquetas.split(",");
        Punto rango = variable.getUniverso();
        ArrayList<Etiqueta> etiquetasList = new ArrayList<>();
        // Step between centers; e.g. universe (0,100) with 'bajo,medio,alto' gives 50, so centers
        // are 0, 50 and 100 with spans (-50,50), (0,100) and (50,150). A single name makes the
        // divisor zero and yields non-finite values.
        double aux = (rango.getY()-rango.getX())/(nombres.length-1);
        for (int i = 0; i < nombres.length; i++) {
            // Each triangle spans one step on either side of its center, so neighbouring labels
            // overlap.
            EtiquetaTriangular et = new EtiquetaTriangular(aux*i+rango.getX(),nombres[i],new Punto(aux*i+rango.getX()-aux,aux*(i+1)+rango.getX()));
            et.setVariable(variable.getNombre());
            etiquetasList.add(et);
        }
        variable.setEtiquetas(etiquetasList);
    }

    @Override
    public void fuzzificar() {
        variable.toFuse();
    }

    @Override
    public void graficar(JPanel panel) {
        ArrayList<Serie> series = new ArrayList<>();

        variable.getEtiquetas().forEach(etiqueta -> {
            // Each label gets a random color, so colors change between runs.
            Random r = new Random();
            Color color = new Color(r.nextInt(256), r.nextInt(256), r.nextInt(256));
            series.add(new Serie(etiqueta.getNombre(), etiqueta.fuzzyPoints(variable.getUniverso()), color, 3f));
        });
        FuzzyGraph grafica = new FuzzyGraph(panel, "Fuzzy " + variable.getNombre(), variable.getNombre() + " (" + variable.getMedida() + ")", "U(x)", series);
        variable.setGrafica(grafica);
        // Grades are recomputed at the current value before getPointsResponse builds the response
        // lines.
        variable.calcularGradoPertenencia();
        grafica.setLineas(variable.getPointsResponse());
        grafica.mostrarGrafica();
    }
    
}
