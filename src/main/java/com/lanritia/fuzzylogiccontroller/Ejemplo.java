/*
 * Reads the label count (3 or 5) and three input values from the command line, then builds six
 * triangular variables, each drawing into its own panel of one window. It fires the matching rule
 * base, defuzzifies, and prints each output's crisp value and each logged rule. Only the inputs
 * get values here; the outputs receive theirs from the knowledge base. The window is shown last,
 * after all console output.
 */
package com.lanritia.fuzzylogiccontroller;

import com.lanritia.fuzzylogiccontroller.abstracts.BaseConocimiento;
import com.lanritia.fuzzylogiccontroller.abstracts.Variable;
import com.lanritia.fuzzylogiccontroller.abstracts.build.BuilderManagerVariable;
import com.lanritia.fuzzylogiccontroller.abstracts.build.BuilderVariableTriangular;
import com.lanritia.fuzzylogiccontroller.abstracts.core.RulesCincoEtiquetas;
import com.lanritia.fuzzylogiccontroller.abstracts.core.RulesTresEtiquetas;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableEntrada;
import com.lanritia.fuzzylogiccontroller.abstracts.core.VariableSalida;
import com.lanritia.fuzzylogiccontroller.artifacts.Punto;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Ejemplo: tres entradas y tres salidas en una ventana, una base de conocimiento
 * de 3 o 5 etiquetas, y los valores nitidos y las reglas por consola.
 * Uso: Ejemplo <3|5> <x1> <x2> <x3> [area]
 */
public class Ejemplo {

    /**
     * Label names in NOMBRES order, used only when 5 labels are requested; with 3 labels every
     * variable gets Baja,Media,Alta instead.
     */
    private static final String[] CINCO = {"Muy baja,Baja,Media,Alta,Muy alta",
        "Muy bajo,Bajo,Medio,Alto,Muy alto", "A,BC,CU,DE,F", "Muy corto,Corto,Normal,Largo,Muy largo",
        "Muy esbelto,Esbelto,Normal,G normal,Muy g normal", "Muy pobre,Pobre,Medio,Excelente,Muy excelente"};
    /**
     * The first three names are inputs (index below valores.length) and the last three are
     * outputs.
     */
    private static final String[] NOMBRES = {"X1", "X2", "X3", "Q", "W", "E"};

    public static void main(String[] args) {
        int etiquetas;
        double[] valores = new double[3];
        try {
            etiquetas = Integer.parseInt(args[0]);
            for (int i = 0; i < valores.length; i++) {
                valores[i] = Double.parseDouble(args[i + 1]);
            }
        } catch (RuntimeException e) {
            // Missing arguments and unparsable numbers both throw RuntimeException subclasses;
            // forcing 0 sends both cases to the usage message below.
            etiquetas = 0;
        }
        // Any count other than 3 or 5 exits with status 1 before a window is created.
        if (etiquetas != 3 && etiquetas != 5) {
            System.out.println("Uso: Ejemplo <3|5> <x1> <x2> <x3> [area]");
            System.exit(1);
        }

        // The 2x3 grid fills row by row, so the input panels form the top row and the output
        // panels the bottom row.
        JFrame ventana = new JFrame("Fuzzy Logic Controller");
        ventana.setLayout(new GridLayout(2, 3));
        ArrayList<VariableEntrada> entradas = new ArrayList<>();
        ArrayList<VariableSalida> salidas = new ArrayList<>();
        for (int i = 0; i < NOMBRES.length; i++) {
            JPanel panel = new JPanel();
            ventana.add(panel);
            String nombres = etiquetas == 5 ? CINCO[i] : "Baja,Media,Alta";
            boolean entrada = i < valores.length;
            // Inputs span 0 to 100 and outputs 0 to 10.
            Punto universo = entrada ? new Punto(0, 100) : new Punto(0, 10);
            Variable variable = new BuilderManagerVariable(new BuilderVariableTriangular())
                    .build(NOMBRES[i], "u", nombres, universo, entrada, panel);
            if (entrada) {
                // The casts rely on the builder returning an input or an output variable according
                // to the entrada flag; a mismatch would throw ClassCastException.
                variable.setValor(valores[i]);
                entradas.add((VariableEntrada) variable);
            } else {
                salidas.add((VariableSalida) variable);
            }
        }

        // Both rule bases get the same lists the loop filled, so the values printed below are read
        // from these salidas after Defuzzi.
        BaseConocimiento base = etiquetas == 5 ? new RulesCincoEtiquetas(entradas, salidas)
                : new RulesTresEtiquetas(entradas, salidas);
        base.run();
        // True is passed only when a fifth argument is exactly "area"; for example, "Ejemplo 3 20
        // 50 90" passes false.
        base.Defuzzi(args.length > 4 && "area".equals(args[4]));
        salidas.forEach(s -> System.out.println(s.getNombre() + " = " + s.getValor()));
        // Fired rules are joined with ':', so this prints one rule per line; split drops the
        // trailing empty string left by the final ':'.
        for (String regla : BaseConocimiento.logRules.split(":")) {
            System.out.println(regla);
        }

        // Closing the frame ends the JVM.
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.setSize(1200, 700);
        ventana.setVisible(true);
    }
}
