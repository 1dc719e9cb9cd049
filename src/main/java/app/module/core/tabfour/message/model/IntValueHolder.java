/*
 * Wraps one mutable int, read and replaced through a getter and setter.
 */
package app.module.core.tabfour.message.model;

public class IntValueHolder {
    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    private int value;
}
