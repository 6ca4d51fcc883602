package com.lanritia.fuzzylogiccontroller.abstracts;

import static com.lanritia.fuzzylogiccontroller.abstracts.VariableTest.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanritia.fuzzylogiccontroller.abstracts.core.RulesCincoEtiquetas;
import com.lanritia.fuzzylogiccontroller.abstracts.core.RulesTresEtiquetas;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableEntrada;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableSalida;

import java.util.ArrayList;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class BaseConocimientoTest {

    private final ArrayList<VariableEntrada> entradas = new ArrayList<>();
    private final ArrayList<VariableSalida> salidas = new ArrayList<>();

    private void variables(String[] etiquetas, double... valores) {
        for (int i = 0; i < 3; i++) {
            VariableEntrada x = (VariableEntrada) variable("X" + (i + 1), etiquetas[i], 100, true, new JPanel());
            x.setValor(valores[i]);
            entradas.add(x);
            salidas.add((VariableSalida) variable("S" + (i + 1), etiquetas[i + 3], 10, false, new JPanel()));
        }
    }

    private double[] valores() {
        return salidas.stream().mapToDouble(Variable::getValor).toArray();
    }

    @Test
    void reglasDeTresEtiquetasDanElCentroMaximo() {
        String e = "B,M,A";
        variables(new String[]{e, e, e, e, e, e}, 20, 50, 90);
        // X1: B .6, M .4; X2: M 1; X3: M .2, A .8 -> S1: M .6; S2: B .6, M .4; S3: M .4, A .6
        new RulesTresEtiquetas(entradas, salidas).run();
        assertEquals(5, valores()[0], 1e-9);
        assertEquals(2, valores()[1], 1e-9);
        assertEquals(8, valores()[2], 1e-9);
    }

    @Test
    void reglasDeCincoEtiquetasPorAreaYPorMaximo() {
        variables(new String[]{"Muy baja,Baja,Media,Alta,Muy alta", "Muy bajo,Bajo,Medio,Alto,Muy alto",
            "A,BC,CU,DE,F", "Muy corto,Corto,Normal,Largo,Muy largo",
            "Muy esbelto,Esbelto,Normal,G normal,Muy g normal",
            "Muy pobre,Pobre,Medio,Excelente,Muy excelente"}, 10, 0, 0);
        // Muy baja .6 y Baja .4 con Muy bajo y A -> Q: Muy corto .6; W: Muy esbelto .6, Esbelto .4; E: Muy pobre .6
        RulesCincoEtiquetas base = new RulesCincoEtiquetas(entradas, salidas);
        base.run();
        base.Defuzzi(true);
        assertEquals(0.5, valores()[0], 1e-9);
        assertEquals(1.3, valores()[1], 1e-9);
        assertEquals(0.5, valores()[2], 1e-9);
        base.Defuzzi(false);
        assertEquals(0, valores()[0], 1e-9);
        assertEquals(1, valores()[1], 1e-9);
        assertEquals(0, valores()[2], 1e-9);
    }
}
