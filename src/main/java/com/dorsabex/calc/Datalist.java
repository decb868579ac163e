package com.dorsabex.calc;

/**
 * One row of the drag co-efficiency chart: a drawable id, the shape name and its range.
 */
public class Datalist {

    private int imag;
    private String name;
    private String name1;

    public int getImag() {
        return imag;
    }

    public void setImag(int imag) {
        this.imag = imag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }
}
