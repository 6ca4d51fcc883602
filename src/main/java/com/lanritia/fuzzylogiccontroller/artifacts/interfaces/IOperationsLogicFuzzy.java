/*
 * Label operators: And, Or and Then take a second label, Not takes none, and each returns a label.
 */
package com.lanritia.fuzzylogiccontroller.artifacts.interfaces;

import com.lanritia.fuzzylogiccontroller.abstracts.Etiqueta;

public interface IOperationsLogicFuzzy {

    Etiqueta And(Etiqueta etiqueta);

    Etiqueta Or(Etiqueta etiqueta);

    Etiqueta Not();

    Etiqueta Then(Etiqueta etiqueta);
}
