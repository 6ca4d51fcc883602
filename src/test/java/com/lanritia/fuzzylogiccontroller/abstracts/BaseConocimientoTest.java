/*
 * Tests the knowledge bases by building three input and three output triangular variables, setting
 * crisp inputs, firing a rule set and reading the outputs' crisp values. Fixtures accumulate in
 * instance lists, and JUnit Jupiter creates a fresh instance for each test, so every test starts
 * with empty lists. The last test subclasses BaseConocimiento with its own rules. It checks which
 * label And, Or and Not hand on, and what each Then writes to the static logRules.
 */
package com.lanritia.fuzzylogiccontroller.abstracts;

import static com.lanritia.fuzzylogiccontroller.abstracts.VariableTest.variable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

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

    /**
     * etiquetas needs six label lists: indices 0 to 2 for inputs X1 to X3 on 0 to 100, and 3 to 5
     * for outputs S1 to S3 on 0 to 10; valores needs at least three numbers.
     */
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
        VariableEntrada x = entradas.get(0);
        // X1 is swapped for a VariableEntrada built directly from the original's graph, universe
        // and labels, so the rule base runs on a constructor-made input; setValor(20) is applied
        // again to the new object.
        entradas.set(0, new VariableEntrada(new JPanel(), x.getGrafica(), "X1", x.getUniverso(), "u", x.getEtiquetas()));
        entradas.get(0).setValor(20);
        // X1: B .6, M .4; X2: M 1; X3: M .2, A .8 -> S1: M .6; S2: B .6, M .4; S3: M .4, A .6
        new RulesTresEtiquetas(entradas, salidas).run();
        // Centres on 0 to 10 are 0, 5 and 10, and run() alone gives the degree-weighted mean: S1 =
        // 5, S2 = (0*.6 + 5*.4)/1 = 2, S3 = (5*.4 + 10*.6)/1 = 8.
        assertEquals(5, valores()[0], 1e-9);
        assertEquals(2, valores()[1], 1e-9);
        assertEquals(8, valores()[2], 1e-9);
    }

    @Test
    void reglasDeCincoEtiquetasPorAreaYPorMaximo() {
        // X1 at 10: Muy baja on (0,25) with centre 0 gives 15/25 = .6, and Baja with centre 25
        // gives 10/25 = .4.
        variables(new String[]{"Muy baja,Baja,Media,Alta,Muy alta", "Muy bajo,Bajo,Medio,Alto,Muy alto",
            "A,BC,CU,DE,F", "Muy corto,Corto,Normal,Largo,Muy largo",
            "Muy esbelto,Esbelto,Normal,G normal,Muy g normal",
            "Muy pobre,Pobre,Medio,Excelente,Muy excelente"}, 10, 0, 0);
        // Muy baja .6 y Baja .4 con Muy bajo y A -> Q: Muy corto .6; W: Muy esbelto .6, Esbelto .4; E: Muy pobre .6
        RulesCincoEtiquetas base = new RulesCincoEtiquetas(entradas, salidas);
        base.run();
        base.Defuzzi(true);
        // These equal sums of the cut ends times degree, divided by twice the total degree. Q's
        // Muy corto cut at .6 spans 0 to 1, so .6*1/1.2 = .5. W adds Esbelto's 2, giving (0.6 +
        // 2)/2 = 1.3.
        assertEquals(0.5, valores()[0], 1e-9);
        assertEquals(1.3, valores()[1], 1e-9);
        assertEquals(0.5, valores()[2], 1e-9);
        base.Defuzzi(false);
        // Defuzzi(false) yields the weighted centre on the same degrees: W = (0*.6 + 2.5*.4)/1.0 =
        // 1, while Q and E rest only on labels centred at 0.
        assertEquals(0, valores()[0], 1e-9);
        assertEquals(1, valores()[1], 1e-9);
        assertEquals(0, valores()[2], 1e-9);
    }

    @Test
    void reglasPropiasEligenGradosYSeRegistranReglaPorRegla() {
        String e = "B,M,A";
        variables(new String[]{e, e, e, e, e, e}, 20, 50, 90);
        ArrayList<Etiqueta> x1 = entradas.get(0).getEtiquetas(), x2 = entradas.get(1).getEtiquetas();
        ArrayList<Etiqueta> x3 = entradas.get(2).getEtiquetas(), s1 = salidas.get(0).getEtiquetas();
        new BaseConocimiento(entradas, salidas) {
            @Override
            public void rules() {
                super.rules();
                // X1's M at 20 has .4 and X3's A at 90 has .8, and the call hands back the .8
                // operand itself.
                assertSame(x3.get(2), x1.get(1).Or(x3.get(2)));
                x3.get(2).Then(s1.get(2));
                // B at .6 against X2's M at 1 returns X1's B, and B again against A at .8, so the
                // lower-degree operand is returned.
                Etiqueta y = x1.get(0).And(x2.get(1));
                assertSame(x1.get(0), y);
                y = y.And(x3.get(2));
                assertSame(x1.get(0), y);
                y.Then(s1.get(1));
                // M .4 AND M 1 fires S1's M at .4, yet S1's M is asserted to stay at .6 from the
                // earlier rule.
                x1.get(1).And(x2.get(1)).Then(s1.get(1));
                // S1's B is asserted at .8 = 1 - .2, while X3's M keeps its own .2, as the first
                // assertion below shows.
                x3.get(1).Not().Then(s1.get(0));
            }

            // Empty run, so the rules() call below is the only place rules fire.
            @Override
            public void run() {
            }
        }.rules();

        assertEquals(0.2, x3.get(1).getGradoPertenencia(), 1e-9);
        assertEquals(0.8, s1.get(0).getGradoPertenencia(), 1e-9);
        assertEquals(0.6, s1.get(1).getGradoPertenencia(), 1e-9);
        assertEquals(0.8, s1.get(2).getGradoPertenencia(), 1e-9);
        // One entry per Then, in call order, each ending with ':'.
        assertEquals("X1 = M OR X3 = A THEN S1 = A:"
                + "X1 = B AND X2 = M AND X3 = A THEN S1 = M:"
                + "X1 = M AND X2 = M THEN S1 = M:"
                + "X3 = M NOT X3 = M THEN S1 = B:", BaseConocimiento.logRules);
    }
}
