/*
 * Base for a fuzzy label holding a universe, a membership range preset to (0,1) and a current
 * grade, plus the operators that combine labels. Each operator also appends text to
 * BaseConocimiento.logRules, so evaluating a rule expression both computes grades and records the
 * rule.
 */
package com.lanritia.fuzzylogiccontroller.abstracts;

import com.lanritia.fuzzylogiccontroller.artifacts.Punto;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IDefuzzy;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IFuzzyLabel;
import com.lanritia.fuzzylogiccontroller.artifacts.interfaces.IOperationsLogicFuzzy;

import java.util.ArrayList;

import org.apache.commons.lang.ArrayUtils;

//Se recomienda definir en los constructores heredados, si existe, la variable a lo que pertenence.
public abstract class Etiqueta implements IFuzzyLabel, IDefuzzy, IOperationsLogicFuzzy {

    private String variable;// La idea es usarlo en los rules
    private Punto universo;
    private Punto rangoPertenencia;
    private String nombre;
    private double gradoPertenencia;

    public Etiqueta(String nombre, Punto universo) {
        this.nombre = nombre;
        this.universo = universo;
        rangoPertenencia = new Punto(0,1);
        variable = "";
        gradoPertenencia = 0.0;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }
    

    public Punto getUniverso() {
        return universo;
    }

    public Punto getRangoPertenencia() {
        return rangoPertenencia;
    }

    public String getNombre() {
        return nombre;
    }

    public void setUniverso(Punto universo) {
        this.universo = universo;
    }

    public void setRangoPertenencia(Punto rangoPertenencia) {
        this.rangoPertenencia = rangoPertenencia;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public double getGradoPertenencia() {
        return gradoPertenencia;
    }

    public void setGradoPertenencia(double gradoPertenencia) {
        this.gradoPertenencia = gradoPertenencia;
    }

    public abstract void calcularGradoDePertenencia(double valor);

    public abstract ArrayList<Punto> calcularX();

    @Override
    public Etiqueta And(Etiqueta etiqueta) {
        addRule("AND",this, etiqueta);
        // Returns the operand itself, not a copy, and on equal grades this label wins; e.g. grades
        // 0.3 and 0.7 return the 0.3 label.
        if (etiqueta.getGradoPertenencia() < getGradoPertenencia()) {
            return etiqueta;
        } else {
            return this;
        }
    }

    @Override
    public Etiqueta Or(Etiqueta etiqueta) {
        addRule("OR",this, etiqueta);
        // Keeps the higher grade, and on a tie this label is returned.
        if (etiqueta.getGradoPertenencia() > getGradoPertenencia()) {
            return etiqueta;
        } else {
            return this;
        }
    }

    @Override
    public Etiqueta Not() {
        addRule("NOT",this, this);
        // The complement is a new label from fuzzy(universo), so this label's grade is untouched.
        Etiqueta negada = fuzzy(universo);
        negada.setGradoPertenencia(1 - gradoPertenencia);
        return negada;
    }

    @Override
    public Etiqueta Then(Etiqueta etiqueta) {
        addRule("THEN",etiqueta, etiqueta);
        // The consequent keeps the largest antecedent grade seen, so several rules firing the same
        // output combine by maximum; this relies on resetSalidas having zeroed it first.
        if (etiqueta.getGradoPertenencia() < getGradoPertenencia()) {
            etiqueta.setGradoPertenencia(getGradoPertenencia());
        }
        return etiqueta;
    }
    
    protected void addRule(String operator,Etiqueta e1, Etiqueta e2){
        String rules = BaseConocimiento.logRules;
        // Segments are split on both ';' and ':' so that labels of the rule being built can be
        // looked up; ':' closes each finished rule.
        String[] rule = rules.split("[;:]");
        if("THEN".equals(operator)){
            rules+=" "+operator+" ;"+e1.getVariable()+" = "+e1.getNombre()+";";
            // Removing the semicolons joins the rule into one line. From an empty log, A.And(B)
            // gives 'temp = frio; AND ;hum = alta;', and Then(C) then turns it into 'temp = frio
            // AND hum = alta THEN fan = alto:'.
            rule = rules.split(";");
            rules="";
            for (String s : rule) {
                rules+= s;
            }
            rules+=":";
        }else{
            int indexEt1 = ArrayUtils.indexOf(rule, e1.getVariable()+" = "+e1.getNombre());
            int indexEt2 = ArrayUtils.indexOf(rule, e2.getVariable()+" = "+e2.getNombre());
            // A label already present as a segment is not written again, so a chained
            // a.And(b).Or(c), where And returned b, records b once.
            if(indexEt1<0){
                rules+=e1.getVariable()+" = "+e1.getNombre()+";";
            }
            rules+=" "+operator+" ;";
            if(indexEt2<0){
                rules+=e2.getVariable()+" = "+e2.getNombre()+";";
            }
        }
        BaseConocimiento.logRules = rules;
    }
}
